/*
 * Configures and starts the AppLovin SDK for the adapter, keeping shared state in a singleton. The
 * suspending path stores the params, then under a mutex builds a start configuration and waits for
 * the SDK's completion callback, which sets the initialized flag. The non-suspending path only
 * applies settings and reports the current state. Both paths first reject a key or provider that
 * differs from the last suspending call.
 */
package com.drabenex.xmediator.mediation.applovin.internal

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.utils.wrapCallback
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.drabenex.xmediator.mediation.applovin.AppLovinParams
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

internal object AppLovinInitializer {

    /**
     * Serializes configuration-based SDK starts so concurrent suspending calls run one at a time.
     */
    private val initMutex = Mutex()
    /**
     * Set only from the SDK's completion callback and never reset; it also gates the B2B ad unit
     * setting.
     */
    private var initialized = false
    /**
     * Params of the latest suspending initialization, read by the re-initialization check and the
     * creative debugger setting.
     */
    private var lastParams: AppLovinParams? = null
    /**
     * Updated by each non-suspending initialize that passes the check, and used by setUserId.
     */
    private var logTag = AdapterLogTags.ADAPTER

    /**
     * Not suspending function.
     */
    internal fun initialize(
        context: Context,
        params: AppLovinParams,
    ): Either<AdapterLoadError, Boolean> {
        // A key or provider change against the last suspending call fails here, before any setting
        // is applied.
        checkReInitialization(params)?.let { return error(it) }

        logTag = params.logTag
        val sdk = AppLovinSdk.getInstance(context)
        sdk.applySettings(params)
        // Here the result reflects only this object's flag, so it stays false until a suspending
        // initialization finishes, even if the SDK was started elsewhere.
        if (params.skipSdkInit) {
            return success(initialized)
        }
        if (sdk.sdkKey != null && sdk.sdkKey != params.sdkKey) {
            XMediatorLogger.warning(logTag) {
                "Sdk was initialized with key: ${sdk.sdkKey} so current key: ${params.sdkKey} will not be used."
            }
        }
        if (!initialized && sdk.isInitialized) {
            XMediatorLogger.warning(logTag) { "Sdk was possibly initialized outside of X3M." }
        }
        return success(sdk.isInitialized)
    }

    internal fun applySettings(sdk: AppLovinSdk, params: AppLovinParams) = sdk.applySettings(params)

    private fun AppLovinSdk.applySettings(params: AppLovinParams) {
        // enabled through an extra parameter
        if (params.enableBlackScreenFixes) {
            settings.setExtraParameter("enable_black_screen_fixes", "true")
        }

        // Once the initialized flag is set, the B2B ad unit list is skipped.
        if (!initialized && params.disableB2bAdUnits && params.b2bAdUnitIds != null) {
            XMediatorLogger.debug(params.logTag) { "Disabling B2B ad units: ${params.b2bAdUnitIds}" }
            settings.setExtraParameter("disable_b2b_ad_unit_ids", params.b2bAdUnitIds)
        }
        // taken from the params stored by the last suspending initialization
        settings.setCreativeDebuggerEnabled(lastParams?.creativeDebuggerEnabled ?: false)

        settings.setVerboseLogging(params.verboseLogging)

        settings.setShouldFailAdDisplayIfDontKeepActivitiesIsEnabled(false)

        params.userId?.let {
            settings.setUserIdentifier(it)
        }
    }

    @Suppress("MagicNumber")
    internal fun checkChildDirected(params: Map<String, Any?>): Either<AdapterLoadError, Unit> {
        // Any value is stringified and parsed case-insensitively, so true or "TRUE" give true,
        // while a missing key becomes "null" and so false.
        val isChildDirected = params["com_weldedor_xmediator_is_child_directed"].let {
            it.toString().toBoolean()
        }
        return if (isChildDirected) {
            error(
                AdapterLoadError.RequestFailed(
                    100200,
                    "coppa_not_supported",
                    "Is child directed set to true but not supported by the network"
                )
            )
        } else {
            success(Unit)
        }
    }

    internal suspend fun initializeSuspend(
        context: Context,
        params: AppLovinParams
    ): Either<AdapterLoadError, Unit> {
        checkReInitialization(params)?.let { return error(it) }

        // Stored before waiting on the mutex, so a caller with a different key is rejected even
        // while the first start is still running.
        lastParams = params
        return initMutex.withLock {
            initializeWithConfig(context, params)
        }
    }

    /**
     * Returns null when the check is disabled, nothing is stored yet, or both key and provider
     * match the stored params. For example, stored key A with provider P against new key A with
     * provider Q yields the error.
     */
    private fun checkReInitialization(params: AppLovinParams): AdapterLoadError.ReInitialization? {
        if (params.ignoreReInitialization) return null
        val error = AdapterLoadError.ReInitialization
        lastParams?.let {
            it.takeIf { it.sdkKey != params.sdkKey }?.let {
                return error
            }
        }
        return lastParams?.let {
            it.takeIf { it.mediationProvider != params.mediationProvider }?.let {
                return error
            }
        }
    }

    @SuppressLint("NewApi")
    private suspend fun initializeWithConfig(
        context: Context,
        params: AppLovinParams
    ): Either<AdapterLoadError, Unit> {
        XMediatorLogger.debug(params.logTag) { "Init Applovin Sdk" }

        val configuration = createInitializationConfiguration(context, params)

        val sdk = AppLovinSdk.getInstance(context)

        // The SDK's completion callback sets the flag and hands success, the only result produced
        // here, to the suspended caller.
        return wrapCallback<Either<AdapterLoadError, Unit>>(coroutineContext) { safeContinuation ->
            sdk.initialize(configuration) {
                initialized = true
                XMediatorLogger.info(params.logTag) { "Applovin Sdk initialized with config: $it" }
                safeContinuation.resume(success(Unit))
            }
        }
    }

    /**
     * Test device ids are requested only with the creative debugger on, and ad unit ids are passed
     * only when setAdUnitIds is true and a list is present.
     */
    private suspend fun createInitializationConfiguration(
        context: Context,
        params: AppLovinParams
    ): AppLovinSdkInitializationConfiguration =
        AppLovinSdkInitializationConfiguration
            .builder(params.sdkKey)
            .setMediationProvider(params.mediationProvider)
            .setTestDeviceAdvertisingIds(fetchTestDeviceIds(context, params.creativeDebuggerEnabled))
            .apply { params.pluginVersion?.let { setPluginVersion(it) } }
            .apply {
                if (params.setAdUnitIds && params.adUnitIds != null) {
                    XMediatorLogger.debug(params.logTag) { "Init ad units: ${params.adUnitIds}" }
                    setAdUnitIds(params.adUnitIds.toList())
                }
            }
            .build()

    /**
     *  Not suspending function.
     */
    internal fun setUserId(context: Activity, userId: String) {
        XMediatorLogger.debug(logTag) { "Updating user id to: $userId" }
        val sdk = AppLovinSdk.getInstance(context)
        sdk.settings.setUserIdentifier(userId)
    }

    private suspend fun fetchTestDeviceIds(context: Context, isCreativeDebuggerEnabled: Boolean) =
        if (isCreativeDebuggerEnabled) {
            // The advertising id lookup blocks and is not allowed on the main thread, so it runs
            // on the IO dispatcher and yields a one-element list.
            listOf(
                withContext(Dispatchers.IO) {
                    AdvertisingIdClient.getAdvertisingIdInfo(context).id
                }
            )
        } else {
            emptyList()
        }

    @SuppressLint("NewApi")
    internal fun applyPrivacySettings(params: Map<String, Any?>, context: Context, category: Category) {
        // Consent is applied first; do-not-sell is set only when the map holds an actual Boolean,
        // so a string "true" is ignored.
        AppLovinConsentHelper.setConsent(params, context, category)

        (params["com_drabenex_xmediator_do_not_sell"] as? Boolean)?.let {
            XMediatorLogger.debug(category) { "Setting setDoNotSell with value: $it" }
            AppLovinPrivacySettings.setDoNotSell(it, context)
        }
    }
}
