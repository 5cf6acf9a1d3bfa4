package app.model

data class DayMedicineStat(
    val stringDate: String,
    var intensityList: ArrayList<Int> = arrayListOf()
) {
    /**
     * Any exception from Gb.f.k0 yields null, not only Gb.b_2.
     */
    fun parseLocalDate(): Gb.f? {
        return try {
            Gb.f.k0(stringDate)
        } catch (_: Exception) {
            null
        }
    }
}
