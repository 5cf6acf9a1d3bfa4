package com.drabenex.xmediator.mediation.google_ads.internal

import android.app.Activity
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import java.lang.ref.WeakReference

/**
 * Builds the request of one bid's load from its params: extras, request agent, content URL,
 * keywords and consent. An empty ad unit can't be requested: the callback gets
 * InvalidConfiguration and no request.
 */
internal class AdRequestResolver(
    private val adFormat: AdFormat,
    val loadParams: AdLoadParams,
    val activityWeakReference: WeakReference<Activity?>,
) {
    fun resolve(callback: (Either<AdapterLoadError, AdRequest>) -> Unit) {
        if (loadParams.adUnitId.isBlank()) {
            callback(AdapterLoadError.InvalidConfiguration.error())
            return
        }
        val builder = AdManagerAdRequest.Builder()
            .applyExtraParameters(loadParams.extraParameters)
            .setRequestAgent(loadParams.requestAgent)
        loadParams.contentUrl?.let { builder.setContentUrl(it) }
        loadParams.keywords?.forEach { builder.addKeyword(it) }
        builder.setConsent(activityWeakReference, loadParams.consent)
        callback(builder.build().success())
    }

    override fun toString() = "AdRequestResolver(${adFormat.value}, ${loadParams.adUnitId})"
}
