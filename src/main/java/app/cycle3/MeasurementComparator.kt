package app.cycle3

import java.util.Comparator
import app.measurement.Measurement

internal class MeasurementComparator : Comparator<Measurement> {
    /**
     * Ascending by sortKey. A null argument throws.
     */
    override fun compare(a: Measurement?, b: Measurement?): Int = compareValues(a!!.sortKey(), b!!.sortKey())
}
