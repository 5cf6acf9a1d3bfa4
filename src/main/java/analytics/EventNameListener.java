/*
 * Forwards only the events whose name is in the bridge's eventNames set. The output Bundle carries
 * a single "events" string, and it is sent to the message sink with the int 2.
 */
package analytics;

import U4.C_2;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzjm;

import java.util.Objects;

public final class EventNameListener implements AppMeasurementSdk.OnEventListener {

    public final MeasurementBridge relay;

    public EventNameListener(MeasurementBridge bridge) {
        relay = Objects.requireNonNull(bridge);
    }

    @Override
    public final void onEvent(String origin, String eventName, Bundle params, long eventTimestamp) {
        // The match is exact string membership in a HashSet; while the set is empty, no event is
        // forwarded.
        if (relay.eventNames.contains(eventName)) {
            Bundle bundle = new Bundle();

            C_2 filterNames = EventNameFilter.EVENT_NAMES;
            String mappedName = zzjm.zza(eventName);
            // If zzjm.zza returns null, the raw event name is stored instead, so the "events" key
            // is always filled.
            bundle.putString("events", mappedName != null ? mappedName : eventName);
            relay.getMessageSink().onMessageTriggered(2, bundle);
        }
    }
}
