/*
 * Ties an AppEventListener to a measurement SDK. Building a forwarder registers its listener with
 * the SDK, so events start flowing to the sink from that point on.
 */
package analytics;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import e5.a_2;

public final class EventForwarder {

    public final a_2.b_2 messageSink;
    public final AppMeasurementSdk measurementSdk;
    public final AppEventListener eventListener;

    public EventForwarder(
            AppMeasurementSdk measurementSdk,
            a_2.b_2 messageSink
    ) {
        this.messageSink = messageSink;
        this.measurementSdk = measurementSdk;
        this.eventListener = new AppEventListener(this);

        // Registration happens inside the constructor after both fields are set, so the SDK holds
        // a reference to this forwarder from construction on.
        measurementSdk.registerOnMeasurementEventListener(eventListener);
    }

    public final a_2.b_2 getMessageSink() {
        return this.messageSink;
    }
}
