/*
 * Represents one logged entry: the log kind, the value text and the time it was added. The time is
 * kept as text and parsed to LocalTime only on request.
 */
package app.model

import com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum
import org.threeten.bp.LocalTime

data class InnerStatItem(
    val mainLog: AllLogsEnum,
    val itemValue: String,
    val addedTime: String
) {
    /**
     * Any exception from LocalTime.parse on addedTime yields null.
     */
    fun parseLocalTime(): LocalTime? {
        return try {
            // addedTime must be ISO local time, such as 14:30 or 14:30:15, or the method returns
            // null.
            LocalTime.parse(addedTime)
        } catch (_: Exception) {
            null
        }
    }
}
