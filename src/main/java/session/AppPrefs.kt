package session

/**
 * Flags of the running app session: whether this is the first run, and whether the pin must be
 * asked before the app is shown again. They live as long as the process.
 */
object AppPrefs {
    private var firstTime = true
    private var pinStatus = false

    @JvmStatic
    fun setFirstTime(value: Boolean) {
        firstTime = value
    }

    @JvmStatic
    fun setPinStatus(value: Boolean) {
        pinStatus = value
    }
}
