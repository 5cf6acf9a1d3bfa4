/*
 * Holds the set of toggle names the server enabled and answers every switch by looking a name up
 * in that set. setInternalToggles replaces the whole set in one write, so each check reads one
 * consistent set, and a check made before the first call sees the empty set. Per-network switches
 * build their name by appending the lowercased network name, and the close-detector delay also
 * parses milliseconds from the end of the name. Nothing is cached: every property reads the set at
 * the moment it is called.
 */
package com.drabenex.xmediator.core.utils

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * Feature switches of the SDK. The settings and init responses send the set of enabled toggle
 * names ([setInternalToggles]); each switch below is on when its snake_case name is in that set.
 * "app_disabled" turns the whole SDK off; "logger_disabled" turns logging off.
 */
object XMediatorToggles {

    /**
     * Volatile so that a set replaced on one thread is seen by readers on others; while it is
     * empty every has() is false.
     */
    @Volatile
    private var toggles: Set<String> = emptySet()

    /** Every toggle name the server enabled. */
    val all: Set<String> get() = toggles

    fun setInternalToggles(toggles: Set<String>) {
        // Takes a read-only copy, so later changes to a mutable set passed in do not alter the
        // toggles.
        this.toggles = toggles.toSet()
    }

    /**
     * The match is exact and case-sensitive; only the per-network helpers lowercase anything.
     */
    private fun has(name: String): Boolean = name in toggles

    /**
     * These switches are inverted: with no toggles the app and the logger count as enabled, and
     * only the presence of a name turns either off.
     */
    val isAppDisabled: Boolean get() = has("app_disabled")
    val isAppEnabled: Boolean get() = !isAppDisabled
    val isLoggerEnabled: Boolean get() = !has("logger_disabled")

    /**
     * Delay after which a missing fullscreen close is detected, per network: a toggle
     * "fullscreen_close_detector_delay_<network>_<millis>" sets it, else 5 seconds.
     */
    fun getFullscreenCloseDetectorDelay(networkName: String): Duration {
        // The network is lowercased, so "AdMob" and "admob" build the same prefix
        // "fullscreen_close_detector_delay_admob_".
        val prefix = "fullscreen_close_detector_delay_${networkName.lowercase()}_"
        // Only the first name with this prefix, in the set's iteration order, is parsed: with the
        // toggle "fullscreen_close_detector_delay_admob_2500" this gives 2500, and with a suffix
        // that is not a number it gives null.
        val millis = toggles.firstOrNull { it.startsWith(prefix) }?.removePrefix(prefix)?.toLongOrNull()
        // A missing or unparsable toggle falls back to 5 seconds.
        return millis?.milliseconds ?: 5.seconds
    }

    /**
     * These getters take no snapshot; a value read before setInternalToggles does not follow later
     * changes.
     */
    val adRepositoryResetRetryOnClose: Boolean get() = has("ad_repository_reset_retry_on_close")
    val adapterInitTimeout: Boolean get() = has("adapter_init_timeout")
    /**
     * This toggle and the per-network variant below are different names: neither implies the
     * other, and a null network name always gives false.
     */
    val autorefreshNetworkSdkEnabled: Boolean get() = has("autorefresh_network_sdk_enabled")

    /** Whether the named network's SDK refreshes its banners itself (toggle "autorefresh_network_sdk_enabled_<network>"). */
    fun autorefreshNetworkSdkEnabled(networkName: String?): Boolean =
        networkName != null && has("autorefresh_network_sdk_enabled_${networkName.lowercase()}")
    val bannerImpressionErrorEnabled: Boolean get() = has("banner_impression_error_enabled")
    val bannerNetworkMissingImpression: Boolean get() = has("banner_network_missing_impression")
    val bannerRequestCancellingFixEnabled: Boolean get() = has("banner_request_cancelling_fix_enabled")
    val batchNotificationsEnabled: Boolean get() = has("batch_notifications_enabled")
    val carrierInfoEnabled: Boolean get() = has("carrier_info_enabled")
    /**
     * Names ending in "disabled" are not inverted here: the property is true when the name is
     * present, so true means the feature is switched off.
     */
    val clientSessionResetDisabled: Boolean get() = has("client_session_reset_disabled")
    val closeDelay: Boolean get() = has("close_delay")
    val debuggingSuiteDeveloperSettings: Boolean get() = has("debugging_suite_developer_settings")
    val detectStrictModeViolationsEnabled: Boolean get() = has("detect_strict_mode_violations_enabled")
    val devicePropertiesEnabled: Boolean get() = has("device_properties_enabled")
    val excludeUnknownHostExceptionEnabled: Boolean get() = has("exclude_unknown_host_exception_enabled")
    val ffiLegacyComparisonEnabled: Boolean get() = has("ffi_legacy_comparison_enabled")
    val filterSkippedClientBids: Boolean get() = has("filter_skipped_client_bids")
    val forceTestDevice: Boolean get() = has("force_test_device")
    val fullscreenByPassStateMachine: Boolean get() = has("fullscreen_by_pass_state_machine")
    val fullscreenCheckAdapterIsReady: Boolean get() = has("fullscreen_check_adapter_is_ready")
    val fullscreenCloseRecovery: Boolean get() = has("fullscreen_close_recovery")
    val fullscreenEventMissingRecovery: Boolean get() = has("fullscreen_event_missing_recovery")
    val fullscreenRelaxedStateMachineEnabled: Boolean get() = has("fullscreen_relaxed_state_machine_enabled")
    val fullscreenShowTimeoutHandler: Boolean get() = has("fullscreen_show_timeout_handler")
    val gdprAppliesByEconomicAreaEnabled: Boolean get() = has("gdpr_applies_by_economic_area_enabled")
    val hasConsentByHasUserConsentEnabled: Boolean get() = has("has_consent_by_has_user_consent_enabled")
    val initCallbackWaitsForAdapters: Boolean get() = has("init_callback_waits_for_adapters")
    val interchangeableFullscreenEnabled: Boolean get() = has("interchangeable_fullscreen_enabled")
    val interchangeableFullscreenForcedEnabled: Boolean get() = has("interchangeable_fullscreen_forced_enabled")
    val isAdRepoResultSemaphoreEnabled: Boolean get() = has("is_ad_repo_result_semaphore_enabled")
    val isAdRepositoryForceBannerSizePhoneEnabled: Boolean get() = has("is_ad_repository_force_banner_size_phone_enabled")
    val isAllowBannerReloadingEnabled: Boolean get() = has("is_allow_banner_reloading_enabled")
    val isAppOpenAdEnabled: Boolean get() = has("is_app_open_ad_enabled")
    val isApplicationErrorTrackingEnabled: Boolean get() = has("is_application_error_tracking_enabled")
    val isBannerBlockDescendantsFocusabilityEnabled: Boolean get() = has("is_banner_block_descendants_focusability_enabled")
    /**
     * The name is matched exactly as written in this string; a change to the property name has no
     * effect, but the string must match what the server sends.
     */
    val isCMPEnabled: Boolean get() = has("is_cmpenabled")
    val isCacheFixNoSuchElementEnabled: Boolean get() = has("is_cache_fix_no_such_element_enabled")
    val isCleanSavedIsChildDirectedEnabled: Boolean get() = has("is_clean_saved_is_child_directed_enabled")
    val isCleanWaterfallCacheEnabled: Boolean get() = has("is_clean_waterfall_cache_enabled")
    val isConsentInformationEnabled: Boolean get() = has("is_consent_information_enabled")
    val isDebuggerSuiteEnabled: Boolean get() = has("is_debugger_suite_enabled")
    val isDebuggerSuiteShakeDetectionEnabled: Boolean get() = has("is_debugger_suite_shake_detection_enabled")
    val isFullscreenCloseRecoveryBehavior: Boolean get() = has("is_fullscreen_close_recovery_behavior")
    val isFullscreenCloseRecoveryOnlyTrack: Boolean get() = has("is_fullscreen_close_recovery_only_track")
    val isFullscreenShowTimeoutBehaviorEnabled: Boolean get() = has("is_fullscreen_show_timeout_behavior_enabled")
    val isFullscreenShowTimeoutDestroyEnabled: Boolean get() = has("is_fullscreen_show_timeout_destroy_enabled")
    val isFullscreenShowTimeoutOnlyTrackEnabled: Boolean get() = has("is_fullscreen_show_timeout_only_track_enabled")
    val isIgnoreReportedEcpmZeroEnabled: Boolean get() = has("is_ignore_reported_ecpm_zero_enabled")
    val isInstanceCachingAlreadyLoadedEnabled: Boolean get() = has("is_instance_caching_already_loaded_enabled")
    val isInstanceCachingEnabled: Boolean get() = has("is_instance_caching_enabled")
    /**
     * As with every switch, only this string literal decides the match, whatever the property is
     * called.
     */
    val isInstanceCachingX3MOnlyEnabled: Boolean get() = has("is_instance_caching_x3_monly_enabled")
    val isInstanceSoftTimeoutEnabled: Boolean get() = has("is_instance_soft_timeout_enabled")
    val isNetworkAutorefreshConfigurationEnabled: Boolean get() = has("is_network_autorefresh_configuration_enabled")
    val isPopulateExtrasEnabled: Boolean get() = has("is_populate_extras_enabled")
    val isPurchasesNotificationEnabled: Boolean get() = has("is_purchases_notification_enabled")
    val isPurchasesNotifyUnconvertedEnabled: Boolean get() = has("is_purchases_notify_unconverted_enabled")
    val isPurchasesSegmentationEnabled: Boolean get() = has("is_purchases_segmentation_enabled")
    val isRequestBodyCompressionEnabled: Boolean get() = has("is_request_body_compression_enabled")
    val isResendLoadCallbackEnabled: Boolean get() = has("is_resend_load_callback_enabled")
    val isSegmentationSessionStatsEnabled: Boolean get() = has("is_segmentation_session_stats_enabled")
    val isSendReportsRetryEnabled: Boolean get() = has("is_send_reports_retry_enabled")
    val isSimplifiedAdRepoWorkaroundEnabled: Boolean get() = has("is_simplified_ad_repo_workaround_enabled")
    val isStatsFirstEcpmsEnabled: Boolean get() = has("is_stats_first_ecpms_enabled")
    val isUseSettingsPlacementsEnabled: Boolean get() = has("is_use_settings_placements_enabled")
    val liveTestingEnabled: Boolean get() = has("live_testing_enabled")
    val mediationNameMappingsCacheEnabled: Boolean get() = has("mediation_name_mappings_cache_enabled")
    val reportedEcpmOverride: Boolean get() = has("reported_ecpm_override")
    val resetMediationNameMappingsCache: Boolean get() = has("reset_mediation_name_mappings_cache")
    val retryTimeSupplierSingleIncrementEnabled: Boolean get() = has("retry_time_supplier_single_increment_enabled")
    val sendCacheReport: Boolean get() = has("send_cache_report")
    /**
     * The plain toggle is separate from the per-network banner toggle below, which needs the
     * lowercased network name appended after an underscore.
     */
    val trackNetworkSdkBannerImpressionEnabled: Boolean get() = has("track_network_sdk_banner_impression_enabled")
    /** Whether the named network's own banner impression is tracked (toggle "track_network_sdk_banner_impression_enabled_<network>"). */
    fun trackNetworkSdkBannerImpressionEnabled(networkName: String?): Boolean =
        networkName != null && has("track_network_sdk_banner_impression_enabled_${networkName.lowercase()}")
    /**
     * The fullscreen pair works the same way: the plain name and the per-network name are checked
     * independently.
     */
    val trackNetworkSdkFullscreenImpressionEnabled: Boolean get() = has("track_network_sdk_fullscreen_impression_enabled")

    /** Whether the named network's own fullscreen impression is tracked (toggle "track_network_sdk_fullscreen_impression_enabled_<network>"). */
    fun trackNetworkSdkFullscreenImpressionEnabled(networkName: String?): Boolean =
        networkName != null && has("track_network_sdk_fullscreen_impression_enabled_${networkName.lowercase()}")
    /**
     * The following switches are plain presence checks with no default other than false.
     */
    val trackingErrorEnabled: Boolean get() = has("tracking_error_enabled")
    val viewabilityConfigurationServiceEnabled: Boolean get() = has("viewability_configuration_service_enabled")
    /**
     * Both "disabled" switches read true only when the server sends the name, so with no toggles
     * obstruction and transparency handling count as not disabled.
     */
    val viewabilityObstructionDisabled: Boolean get() = has("viewability_obstruction_disabled")
    val viewabilityTransparencyDisabled: Boolean get() = has("viewability_transparency_disabled")
    val viewabilityTransparencyRestrictiveEnabled: Boolean get() = has("viewability_transparency_restrictive_enabled")
}
