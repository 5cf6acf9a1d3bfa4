package com.drabenex.xmediator.core.domain.banner.impressiontracking

/** How a banner impression check ended: an impression (viewable or reported by the network), or an error. */
sealed class ImpressionResult {

    /** The banner was seen; [Success] itself stands for a viewable impression. */
    sealed class Success : ImpressionResult() {
        companion object Viewable : Success()
    }

    /** The network reported the impression. */
    object Network : Success()

    /** No impression, with the code reported to the server. */
    sealed class Error(val code: Int, val message: String) : ImpressionResult() {
        object Cancelled : Error(1, "Impression check cancelled")
        object Unknown : Error(2, "Unknown impression error")
    }

    /** The network never reported the impression it was expected to. */
    object MissingImpression : Error(3, "Missing network impression")

    /** The banner was not visible enough. */
    object NotImpressed : Error(4, "Banner not viewable")

    /** The viewability check failed. */
    object Failed : Error(5, "Viewability check failed")
}
