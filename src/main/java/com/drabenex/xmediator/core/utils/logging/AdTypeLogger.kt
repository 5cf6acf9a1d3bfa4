package com.drabenex.xmediator.core.utils.logging

/** Logs for one ad object under its category, prefixing its placement. */
class AdTypeLogger(val category: Category, val placementId: String) {
    fun log(level: Level, function: () -> String) {
        XMediatorLogger.log(level, category) { "[$placementId] ${function()}" }
    }
}
