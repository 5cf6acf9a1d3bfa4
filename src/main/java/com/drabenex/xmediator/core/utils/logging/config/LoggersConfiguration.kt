package com.drabenex.xmediator.core.utils.logging.config

import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.Level

/** Level per category; categories not named use [defaultLevel]. */
data class CategoryLoggerConfiguration(
    val levels: Map<Category, Level> = emptyMap(),
    val defaultLevel: Level = Level.INFO,
) {
    constructor(categories: Map<Category, Level>) : this(levels = categories, defaultLevel = Level.INFO)

    fun levelOf(category: Category): Level = levels[category] ?: defaultLevel
}

/** Logging to logcat, as the settings/init response configures it. */
data class LocalLoggerConfiguration(
    val pattern: String,
    val configuration: CategoryLoggerConfiguration,
    val messageMaxLength: Int?,
)

data class ServerConfiguration(val url: String)

/** Logging sent to a remote server. */
data class RemoteLoggerConfiguration(
    val server: ServerConfiguration,
    val pattern: String,
    val categories: CategoryLoggerConfiguration,
    val messageMaxLength: Int?,
)

/** What the server asks to be logged; [disabled] logs nothing. */
data class LoggersConfiguration(
    val local: LocalLoggerConfiguration? = null,
    val remote: RemoteLoggerConfiguration? = null,
) {
    companion object {
        val disabled = LoggersConfiguration(null, null)
    }
}
