package com.drabenex.xmediator.core.domain.waterfall.entities.result

/** Where a resolved instance came from: a fresh waterfall result or an instance already loaded. */
enum class AdType {
    WATERFALL_RESULT,
    ALREADY_LOADED,
}
