/*
 * Turns one network configuration map into validated AppLovinParams and records, in shared
 * companion flags, which MAX ad types load without automatic retries. create reads "sdk_key" first
 * and stops with InvalidConfiguration when it is absent. Otherwise it sets the four flags and then
 * builds the params from optional keys, which default to false or null.
 */
package com.drabenex.xmediator.mediation.applovin

import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.utils.logging.Category

/**
 * The AppLovin SDK settings one network configuration (the init params of the waterfall's
 * network entry) asks for; AppLovinInitializer applies them and starts the SDK with them.
 */
internal data class AppLovinParams(
    val sdkKey: String,
    val mediationProvider: String,
    val pluginVersion: String?,
    val logTag: Category,
    val skipSdkInit: Boolean,
    val ignoreReInitialization: Boolean,
    val enableBlackScreenFixes: Boolean,
    val disableB2bAdUnits: Boolean,
    val b2bAdUnitIds: String?,
    val creativeDebuggerEnabled: Boolean,
    val verboseLogging: Boolean,
    val userId: String?,
    val setAdUnitIds: Boolean,
    val adUnitIds: List<String>?,
) {
    /**
     * These flags are shared mutable state. Each successful create overwrites all four of them, so
     * readers see what the last parsed configuration asked for.
     */
    companion object {
        /** Ad types whose MAX ads load without the SDK's automatic retries ("disable_auto_retries"). */
        var interstitialFlag = false
        var rewardedFlag = false
        var bannerFlag = false
        var appOpenFlag = false

        /** A configuration without "sdk_key" is invalid. */
        fun create(
            configuration: Map<String, Any?>,
            partnerVersion: String?,
            partnerName: String,
            tag: Category,
        ): Either<AdapterLoadError, AppLovinParams> {
            // A missing or non-String sdk_key returns before any flag is written, so the four
            // flags keep their previous values.
            val sdkKey = configuration["sdk_key"] as? String
                ?: return AdapterLoadError.InvalidConfiguration.error()
            val disabledRetries = configuration["disable_auto_retries"]
            // disable_auto_retries may be a Boolean that applies to every type, a collection, or a
            // comma-separated string of type names matched case-insensitively after trimming. For
            // example, "Banner, rewarded" sets only bannerFlag and rewardedFlag. Any other kind of
            // value leaves all four flags false.
            fun retriesDisabled(adType: String) = when (disabledRetries) {
                is Boolean -> disabledRetries
                is Collection<*> -> disabledRetries.any { it.toString().equals(adType, ignoreCase = true) }
                is String -> disabledRetries.split(',').any { it.trim().equals(adType, ignoreCase = true) }
                else -> false
            }
            interstitialFlag = retriesDisabled("interstitial")
            rewardedFlag = retriesDisabled("rewarded")
            bannerFlag = retriesDisabled("banner")
            appOpenFlag = retriesDisabled("app_open")
            // A value that is not a collection gives null, which also makes setAdUnitIds false. An
            // empty list still counts as set.
            val adUnitIds = (configuration["ad_unit_ids"] as? Collection<*>)?.map { it.toString() }
            // b2b_ad_unit_ids given as a collection is joined with commas, so ["a","b"] becomes
            // "a,b"; any other value is taken as its toString. Flags parse through
            // toString().toBoolean(), so "TRUE" is true, while 1 or "yes" is false.
            return AppLovinParams(
                sdkKey = sdkKey,
                mediationProvider = partnerName,
                pluginVersion = partnerVersion,
                logTag = tag,
                skipSdkInit = configuration.flag("skip_sdk_init"),
                ignoreReInitialization = configuration.flag("ignore_reinitialization"),
                enableBlackScreenFixes = configuration.flag("enable_black_screen_fixes"),
                disableB2bAdUnits = configuration.flag("disable_b2b_ad_units"),
                b2bAdUnitIds = configuration["b2b_ad_unit_ids"]?.let { ids ->
                    (ids as? Collection<*>)?.joinToString(",") ?: ids.toString()
                },
                creativeDebuggerEnabled = configuration.flag("creative_debugger_enabled"),
                verboseLogging = configuration.flag("verbose_logging"),
                userId = configuration["user_id"] as? String,
                setAdUnitIds = adUnitIds != null,
                adUnitIds = adUnitIds,
            ).success()
        }

        /** true, or a case-insensitive "true" string. */
        private fun Map<String, Any?>.flag(key: String) = this[key]?.toString()?.toBoolean() ?: false
    }
}
