/*
 * Describes the ways a waterfall request can end without a Waterfall: no fill carrying its load
 * result, an HTTP error, or the placement or app being disabled.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.result

import com.drabenex.xmediator.core.api.entities.HttpError

sealed class WaterfallResult {

    internal data class NoFill(val loadResult: InternalLoadResult) : WaterfallResult() {
        /**
         * Each case prints a fixed label rather than its fields.
         */
        override fun toString(): String = "no_fill"
    }

    internal data class RequestError(
        val httpError: HttpError,
    ) : WaterfallResult() {
        override fun toString(): String = "request_error"
    }

    object PlacementDisabled : WaterfallResult() {
        override fun toString(): String = "placement_disabled"
    }

    object AppDisabled : WaterfallResult() {
        override fun toString(): String = "app_disabled"
    }
}
