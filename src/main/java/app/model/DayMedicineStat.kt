package app.model

import org.threeten.bp.LocalDate

data class DayMedicineStat(
    val stringDate: String,
    var intensityList: ArrayList<DemoItem> = arrayListOf()
) {
    /**
     * Any exception from LocalDate.parse yields null, not only DateTimeParseException.
     */
    fun parseLocalDate(): LocalDate? {
        return try {
            LocalDate.parse(stringDate)
        } catch (_: Exception) {
            null
        }
    }
}
