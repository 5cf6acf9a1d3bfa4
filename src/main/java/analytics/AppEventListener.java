/*
 * Repackages measurement SDK events for the forwarder's message sink. An event passes only when
 * its origin is non-null and EventNameFilter.isAllowedEvent accepts its name; it is then sent to
 * onMessageTriggered with the int 3.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.Objects;

public final class AppEventListener implements AppMeasurementSdk.OnEventListener {

    public final EventForwarder forwarder;

    public AppEventListener(EventForwarder eventForwarder) {
        // A null forwarder fails here at construction rather than later, when the first event
        // arrives.
        this.forwarder = Objects.requireNonNull(eventForwarder);
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        if (origin != null && EventNameFilter.isAllowedEvent(name)) {

            Bundle paramsBundle = new Bundle();

            paramsBundle.putString("name", name);
            paramsBundle.putLong("timestampInMillis", timestampInMillis);
            // The original params Bundle is nested whole under "params" rather than copied key by
            // key.
            paramsBundle.putBundle("params", params);

            forwarder.getMessageSink().onMessageTriggered(3, paramsBundle);
        }
    }
}
