package app.model

import org.threeten.bp.LocalDate

data class FlowStartDateModel(
    var stringDate: String? = null, var dateStatus: Int = 2
) {
    /**
     * A null stringDate returns null before LocalDate.parse runs; any thrown exception also yields null.
     */
    fun parseLocalDate(): LocalDate? {
        return try {
            LocalDate.parse(stringDate ?: return null)
        } catch (_: Exception) {
            null
        }
    }

    companion object
}
