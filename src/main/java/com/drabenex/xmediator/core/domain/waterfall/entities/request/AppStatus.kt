/*
 * Describes the app's state at request time: its visibility, the partners already ready and
 * optional memory usage, free memory and threshold. It uses value equality and hashing over all
 * five fields.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.request

class AppStatus(
    val visibility: String,
    val readyPartners: List<String>?,
    val memoryAppUsage: Int?,
    val memoryAppFree: Int?,
    val memoryAppThreshold: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppStatus) return false

        if (visibility != other.visibility) return false
        // A null list and an empty list are unequal, so "unknown" and "none ready" stay distinct
        // states.
        if (readyPartners != other.readyPartners) return false
        if (memoryAppUsage != other.memoryAppUsage) return false
        if (memoryAppFree != other.memoryAppFree) return false
        if (memoryAppThreshold != other.memoryAppThreshold) return false

        return true
    }

    override fun hashCode(): Int {
        var result = visibility.hashCode()
        // A null list adds 0, while an empty list's hash is 1, so the two cases also hash
        // differently.
        result = 31 * result + (readyPartners?.hashCode() ?: 0)
        result = 31 * result + (memoryAppUsage?.hashCode() ?: 0)
        result = 31 * result + (memoryAppFree?.hashCode() ?: 0)
        result = 31 * result + (memoryAppThreshold?.hashCode() ?: 0)
        return result
    }

    /**
     * Absent values print as the text null.
     */
    override fun toString(): String =
        "AppStatus(visibility=$visibility, readyPartners=$readyPartners, " +
                "memoryAppUsage=$memoryAppUsage, memoryAppFree=$memoryAppFree, " +
                "memoryAppThreshold=$memoryAppThreshold)"
}
