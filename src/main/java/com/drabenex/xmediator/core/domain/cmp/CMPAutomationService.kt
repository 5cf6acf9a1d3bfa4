package com.drabenex.xmediator.core.domain.cmp

import android.app.Activity
import android.app.Application
import com.drabenex.xmediator.core.api.entities.ConsentInformation
import com.drabenex.xmediator.core.domain.consent.ConsentRepository
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import kotlin.coroutines.resume

/**
 * CMP automation (the locator's cmpRepository): at start, runs the consent flow of the CMP
 * provider that [providerFactory] creates (none when its network is absent) on the app's
 * activity, then stores the outcome in the consent repository, which the requests send.
 */
internal class CMPAutomationService(
    private val consentRepository: ConsentRepository,
    dispatchers: CoroutineDispatchers,
    private val providerFactory: () -> CMPProvider? = CMPProviderLoader::createProvider,
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.background)

    fun start(weakContext: WeakReference<Activity>, application: Application, consentInformation: ConsentInformation?) {
        scope.launch {
            val provider = providerFactory() ?: return@launch
            val result = withContext(Dispatchers.Main) {
                val activity = weakContext.get() ?: return@withContext null
                suspendCancellableCoroutine<CmpAutomationResult> { continuation ->
                    provider.requestConsent(activity, consentInformation) { continuation.resume(it) }
                }
            } ?: return@launch
            XMediatorLogger.debug(Category.consent) { "CMP automation finished (${application.packageName}): $result" }
            consentRepository.applyCmpResult(result)
        }
    }
}
