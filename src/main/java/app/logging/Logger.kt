package app.logging

import android.util.Log

/** Debug logging of the app, written to logcat under a tag (default "Logger"). */
object Logger {
    private const val DEFAULT_TAG = "Logger"

    /** Logger bound to one tag. */
    class Tagged(private val tag: String) {
        fun log(message: Any?) { Log.d(tag, message.toString()) }
        fun debug(message: Any?) { Log.d(tag, message.toString()) }
    }

    /** The logger itself, as the adapters reach it (Logger.instance / Logger.shared). */
    val instance: Logger get() = this
    val shared: Logger get() = this

    fun tag(tag: String): Tagged = Tagged(tag)
    fun forTag(tag: String): Tagged = Tagged(tag)

    fun log(message: Any?) { Log.d(DEFAULT_TAG, message.toString()) }
    fun d(message: Any?) { Log.d(DEFAULT_TAG, message.toString()) }
    fun debug(message: Any?) { Log.d(DEFAULT_TAG, message.toString()) }
    fun logSize(message: Any?) { Log.d(DEFAULT_TAG, message.toString()) }

    /** [code] tells the call site apart in the log. */
    fun logDetail(message: Any?, code: Int) { Log.d(DEFAULT_TAG, "$code: $message") }
}
