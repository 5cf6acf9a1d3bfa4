package com.drabenex.xmediator.core.domain.waterfall.entities.result

/** How a waterfall is resolved: instance by instance, or the fast way (all at once). */
enum class WaterfallType(val value: String) {
    DEFAULT("default"),
    FAST("fast");

    companion object {
        fun fromValue(value: String?): WaterfallType = entries.find { it.value == value } ?: DEFAULT
    }
}
