package com.drabenex.xmediator.core.domain.fullscreen.listeners

import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError

/** What an adapter reports with a successful load. */
data class AdapterLoadInfo @JvmOverloads constructor(
    val creativeId: String? = null,
    val networkName: String? = null,
    val subNetwork: String? = null,
    val extras: Map<String, Any?> = emptyMap(),
)

/** What an adapter reports with the network's own impression (its price, extras). */
data class AdapterImpressionInfo @JvmOverloads constructor(
    val ecpm: Float? = null,
    val extras: Map<String, Any?> = emptyMap(),
)

/** Load callbacks of an adapter. */
interface LoadableListener {
    fun onLoaded(info: AdapterLoadInfo? = null)
    fun onFailedToLoad(error: AdapterLoadError)
}

/** Show callbacks of an adapter. */
interface AdapterShowListener {
    fun onShowed()
    fun onFailedToShow(adapterShowError: AdapterShowError)
    fun onClicked()
    fun onDismissed()
    fun onNetworkImpression() {}
    fun onNetworkImpression(info: AdapterImpressionInfo) = onNetworkImpression()
}
