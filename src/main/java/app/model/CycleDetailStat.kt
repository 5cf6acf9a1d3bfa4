/*
 * Holds an icon resource, title and description for one statistic, with value equality written out
 * by hand rather than via a data class.
 */
package app.model

class CycleDetailStat(
    val statIcon: Int,
    val title: String,
    val description: String
){
    /**
     * Two instances are equal only when icon, title and description all match, so lists can be
     * compared item by item.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is CycleDetailStat) return false
        if(statIcon != other.statIcon) return false
        if(title != other.title) return false
        if(description != other.description) return false
        return true
    }

    /**
     * Mixes the same three fields equals checks: 31*(31*icon + title hash) + description hash,
     * wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = statIcon.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "CycleDetailStatModel1(ivStat=$statIcon, title=$title, description=$description)"
    }
}
