package com.drabenex.xmediator.core.utils.logging

/** Log levels, lowest first: a category logs a message whose level is at least its own. */
enum class Level(val priority: Int) {
    VERBOSE(android.util.Log.VERBOSE),
    DEBUG(android.util.Log.DEBUG),
    INFO(android.util.Log.INFO),
    WARN(android.util.Log.WARN),
    ERROR(android.util.Log.ERROR),
    NONE(Int.MAX_VALUE),
}
