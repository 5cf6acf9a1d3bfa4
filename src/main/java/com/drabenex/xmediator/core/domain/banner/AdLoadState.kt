/*
 * Load states of a banner ad: idle, loading or failed, each a singleton object.
 */
package com.drabenex.xmediator.core.domain.banner

sealed class AdLoadState {
    object Idle : AdLoadState()

    object Loading : AdLoadState()

    object Failed : AdLoadState()
}
