package com.drabenex.xmediator.mediation.google_ads.internal

import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

/**
 * Logs of one Google ad: each message is prefixed with the ad unit (and test device, when set).
 * The short names (d, i, w) and the long ones log the same way.
 */
internal class AdLogger(
    private val category: Category,
    private val adUnitId: String?,
    private val testDeviceId: String?,
    private val trackingId: String?,
) {
    private fun prefixed(message: () -> String): () -> String = {
        buildString {
            adUnitId?.let { append("[$it] ") }
            trackingId?.let { append("[$it] ") }
            testDeviceId?.let { append("[test device $it] ") }
            append(message())
        }
    }

    fun debug(message: () -> String) = XMediatorLogger.debug(category, prefixed(message))
    fun info(message: () -> String) = XMediatorLogger.info(category, prefixed(message))
    fun warn(message: () -> String) = XMediatorLogger.warning(category, prefixed(message))
    fun error(message: () -> String) = XMediatorLogger.error(category, prefixed(message))

    fun d(message: () -> String) = debug(message)
    fun i(message: () -> String) = info(message)
    fun w(message: () -> String) = warn(message)
}
