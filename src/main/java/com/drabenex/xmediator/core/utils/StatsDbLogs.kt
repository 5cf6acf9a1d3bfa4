package com.drabenex.xmediator.core.utils

import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.LogEntry

/** Log entries of a failed stats database write (the write is dropped). */
fun warningLog(throwable: Throwable) = LogEntry(Category.default) { "Failed to write stats: ${throwable.message}" }
fun debugLog(throwable: Throwable) = LogEntry(Category.default) { "Stats write failure: ${throwable.stackTraceToString()}" }

/** Log entries of a failed stats database read (the read answers its default). */
fun warningLogOnGet(throwable: Throwable) = LogEntry(Category.default) { "Failed to read stats: ${throwable.message}" }
fun debugLogOnGet(throwable: Throwable) = LogEntry(Category.default) { "Stats read failure: ${throwable.stackTraceToString()}" }
