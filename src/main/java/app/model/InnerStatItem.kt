package app.model

import com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum

data class InnerStatItem(
    val mainLog: AllLogsEnum,
    val itemValue: String,
    val addedTime: String
) {
    /**
     * Any exception from Gb.h.P on addedTime yields null.
     */
    fun parseLocalTime(): Gb.h? {
        return try {
            Gb.h.P(addedTime)
        } catch (_: Exception) {
            null
        }
    }
}
