/*
 * Orders WeightEntity items by descending parseStringTime; a null argument throws.
 */
package app.cycle3

import app.entities.WeightEntity
import java.util.Comparator

internal class DescendingScoreComparator : Comparator<WeightEntity> {
    override fun compare(a: WeightEntity?, b: WeightEntity?): Int = compareValues(b!!.parseStringTime(), a!!.parseStringTime())
}
