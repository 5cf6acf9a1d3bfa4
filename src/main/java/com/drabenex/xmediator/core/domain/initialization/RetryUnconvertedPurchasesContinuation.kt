/*
 * Retries unconverted purchases in a new coroutine, returning its Job without waiting for it.
 */
package com.drabenex.xmediator.core.domain.initialization

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.retryUnconvertedPurchases(initializer: SdkInitializer) = launch {
    initializer.purchaseEventRetrier.retryUnconvertedPurchases()
}
