package app.entities

import org.threeten.bp.LocalDateTime
import app.logs.kgToPounds

data class WeightEntity(
    val id: Int = 0,
    val stringTime: String?,
    val weight: Float,
    val weightInLb: Float?,
    val isWeightIncreased: Boolean = false
) {
    // Returns null when there is no time string or it cannot be parsed
    fun parseStringTime(): LocalDateTime? {
        return try {
            // A null time returns early without attempting a parse.
            LocalDateTime.parse(stringTime ?: return null)
        } catch (e: Exception) {
            null
        }
    }

    val weightInLbResolved: Float
        // Without a stored pound value, weight is converted as kilograms.
        get() = weightInLb ?: weight.kgToPounds()
}
