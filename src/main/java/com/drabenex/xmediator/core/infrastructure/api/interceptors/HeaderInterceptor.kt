/*
 * Adds identifying headers to every outgoing request: app and organization ids parsed from the app
 * key, platform, SDK origin, advertising id, user id, country, session id and the SDK's
 * initialization state. User id, advertising id and country are cached in companion fields shared
 * by all instances. They are fetched only while still empty, blocking the calling thread during
 * the lookup. When the debugging-suite toggle is on, a custom country code also overwrites the
 * existing xcountry and xregion cookies before the headers are set.
 */
package com.drabenex.xmediator.core.infrastructure.api.interceptors

import com.drabenex.xmediator.core.di.XMediatorServiceLocator
import com.drabenex.xmediator.core.domain.initialization.InitializationConfigProvider
import com.drabenex.xmediator.core.domain.initialization.SdkInitializer2
import com.drabenex.xmediator.core.domain.initialization.entities.InitState
import com.drabenex.xmediator.core.domain.tracking.XIfaProvider
import com.drabenex.xmediator.core.domain.userproperties.UserPropertiesUpdater
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatusProvider
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.weldedor.android.xmediator.core.debuggingsuite.debug.DeveloperSettingsHelper
import java.net.CookieManager
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

internal class HeaderInterceptor(
    appKey: String,
    private val xIfaProvider: XIfaProvider,
    private val userPropertiesService: UserPropertiesUpdater,
    private val deviceProvider: AppStatusProvider,
    private val cookieManager: CookieManager,
) : Interceptor {


    private val sessionParamsRepository: InitializationConfigProvider =
        InitializationDefaults.INSTANCE

    private val initializer: SdkInitializer2 =
        XMediatorServiceLocator.sdkInitializer

    private val appId: String
    private val organizationId: String

    /**
     * An empty value means not yet resolved, so a user id that resolves to empty is looked up
     * again on the next request.
     */
    companion object {
        private var userId: String = ""
        private var xifa: String = ""
        private var countryIso: String = ""
    }

    init {
        // Splits at the first dash after removing -android: "org-my-app-android" gives
        // organization "org" and app "my-app". With no dash, both ids get the whole string.
        val (organization, app) = appKey.replace("-android", "").split("-", limit = 2)
            .let { it.first() to it.last() }
        organizationId = organization
        appId = app
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        if (XMediatorToggles.debuggingSuiteDeveloperSettings) {
            DeveloperSettingsHelper.customCountryCode?.let { xcountry ->
                cookieManager.cookieStore.cookies.run {
                    firstOrNull { it.name == "xcountry" }
                        ?.value = xcountry

                    firstOrNull { it.name == "xregion" }
                        ?.value = "1"
                }
            }
        }

        // Values already resolved by an earlier request are reused
        runBlocking {
            userId = userId.ifEmpty { null } ?: userPropertiesService.userProperties.userId ?: ""
            xifa = xifa.ifEmpty { null } ?: xIfaProvider.fetchXifa()
            countryIso = countryIso.ifEmpty { null } ?: deviceProvider.getDevice().country
        }

        val request = chain.request().newBuilder().apply {
            header("x3m-app-id", appId)
            header("x3m-org-id", organizationId)
            header("x3m-platform", "android")
            header("x3m-origin", "xmed-1.126.0")
            header("x3m-xifa", xifa)
            header("x3m-user-id", userId)
            header("x3m-country-iso", countryIso)
            header("x3m-session-id", sessionParamsRepository.sessionId)

            // The when covers every InitState constant, with NOT_STARTED and PENDING both sent as
            // pending.
            val header = when (initializer.state) {
                InitState.PENDING, InitState.NOT_STARTED -> "pending"
                InitState.ERROR -> "error"
                InitState.OK -> "ok"
            }
            header("x3m-init", header)
        }.build()

        return chain.proceed(request)
    }
}
