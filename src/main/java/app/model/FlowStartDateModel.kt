package app.model

data class FlowStartDateModel(
    var stringDate: String? = null, var dateStatus: Int = 2
) {
    /**
     * A null stringDate returns null before Gb.f.k0 runs; any thrown exception also yields null.
     */
    fun parseLocalDate(): Gb.f? {
        return try {
            Gb.f.k0(stringDate ?: return null)
        } catch (_: Exception) {
            null
        }
    }

    companion object
}
