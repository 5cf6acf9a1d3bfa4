package app.cycle3

import java.util.Comparator
import app.entities.WeightEntity

internal class MeasurementComparator : Comparator<WeightEntity> {
    /**
     * Ascending by time (parseStringTime). A null argument throws.
     */
    override fun compare(a: WeightEntity?, b: WeightEntity?): Int = compareValues(a!!.parseStringTime(), b!!.parseStringTime())
}
