/*
 * Stores a logged mood name with its added time kept as text.
 */
package app.model

import org.threeten.bp.LocalDateTime

data class MoodSelectedLog(
    val moodName : String,
    val addedTime : String
) {
    /**
     * Any parse failure yields null rather than throwing.
     */
    fun parseAddedTime(): LocalDateTime? {
        return try {
            LocalDateTime.parse(addedTime)
        } catch (e: Exception) {
            null
        }
    }
}
