/*
 * Pairs a measurement SDK with an EventNameListener and the set of event names that listener
 * checks. Constructing the bridge registers the listener, and the listener reads eventNames and
 * messageSink back through this object.
 */
package analytics;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import e5.a_2;

import java.util.HashSet;
import java.util.Set;

public final class MeasurementBridge {

    public final a_2.b_2 messageSink;
    public final AppMeasurementSdk measurementSdk;
    public final EventNameListener eventListener;
    public final Set<String> eventNames;

    public MeasurementBridge(
            AppMeasurementSdk measurementSdk,
            a_2.b_2 messageSink
    ) {
        this.messageSink = messageSink;
        this.measurementSdk = measurementSdk;
        this.eventListener = new EventNameListener(this);

        measurementSdk.registerOnMeasurementEventListener(eventListener);
        // The set starts empty and is mutable, and the listener reads this same instance on every
        // event.
        this.eventNames = new HashSet<>();
    }

    public final a_2.b_2 getMessageSink() {
        return this.messageSink;
    }
}
