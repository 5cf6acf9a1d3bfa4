/*
 * Passes the stored mediation result to the callback; does nothing when the result is null.
 */
package com.drabenex.xmediator.core.domain.initialization

internal fun notifyMediation(
    initializer: DefaultInitializer,
    resultCallback: Callback
) {
    initializer.state.mediationResult?.let { resultCallback(it) }
}
