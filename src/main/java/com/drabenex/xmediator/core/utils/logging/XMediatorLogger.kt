package com.drabenex.xmediator.core.utils.logging

import android.util.Log
import com.drabenex.xmediator.core.utils.logging.config.CategoryLoggerConfiguration
import com.drabenex.xmediator.core.utils.logging.config.LoggersConfiguration

/** A message under a category, built lazily. */
class LogEntry(val category: Category, val message: () -> String)

/**
 * The SDK's logger. Until [startWith] runs, messages of level INFO and above go to logcat; the
 * init/settings response then sets the levels per category (or turns logging off).
 */
object XMediatorLogger {

    @Volatile
    private var configuration: CategoryLoggerConfiguration? = CategoryLoggerConfiguration(defaultLevel = Level.INFO)

    @Volatile
    private var messageMaxLength: Int? = null

    /** Starts logging by the app's flags: test or verbose mode logs everything, debug logs DEBUG. */
    fun startWith(test: Boolean, verbose: Boolean, debugEnabled: Boolean) {
        val level = when {
            verbose || test -> Level.VERBOSE
            debugEnabled -> Level.DEBUG
            else -> Level.INFO
        }
        configuration = CategoryLoggerConfiguration(defaultLevel = level)
    }

    /** Starts logging as the server's configuration says; test/verbose mode still logs everything. */
    fun startWith(test: Boolean, verbose: Boolean, loggersConfiguration: LoggersConfiguration) {
        val local = loggersConfiguration.local
        configuration = when {
            verbose || test -> CategoryLoggerConfiguration(defaultLevel = Level.VERBOSE)
            local != null -> local.configuration
            else -> null
        }
        messageMaxLength = local?.messageMaxLength
    }

    /** Init failed: only errors are logged from now on. */
    fun startWithInitFailed() {
        configuration = CategoryLoggerConfiguration(defaultLevel = Level.ERROR)
    }

    fun isLoggable(category: Category, level: Level): Boolean {
        val config = configuration ?: return false
        return level.priority >= config.levelOf(category).priority
    }

    fun log(level: Level, category: Category, function: () -> String) {
        if (!isLoggable(category, level)) return
        var message = try { function() } catch (e: Exception) { "log message failed: $e" }
        messageMaxLength?.let { if (it > 0 && message.length > it) message = message.take(it) }
        try {
            Log.println(level.priority.coerceIn(Log.VERBOSE, Log.ASSERT), "XMediator-${category.value}", message)
        } catch (e: RuntimeException) {
            // android.util.Log is not mocked in plain JVM runs
            println("[${level.name}] XMediator-${category.value}: $message")
        }
    }

    fun debug(category: Category, function: () -> String) = log(Level.DEBUG, category, function)
    fun info(category: Category, function: () -> String) = log(Level.INFO, category, function)
    fun warning(category: Category, function: () -> String) = log(Level.WARN, category, function)
    fun error(category: Category, function: () -> String) = log(Level.ERROR, category, function)

    fun debug(entry: LogEntry) = log(Level.DEBUG, entry.category, entry.message)
    fun info(entry: LogEntry) = log(Level.INFO, entry.category, entry.message)
    fun warning(entry: LogEntry) = log(Level.WARN, entry.category, entry.message)
    fun error(entry: LogEntry) = log(Level.ERROR, entry.category, entry.message)

    /** Messages with no category of their own go under the default one. */
    fun error(function: () -> String) = log(Level.ERROR, Category.default, function)
    fun warning(function: () -> String) = log(Level.WARN, Category.default, function)
    fun debug(function: () -> String) = log(Level.DEBUG, Category.default, function)
}
