/*
 * Describes the JSON body of a waterfall request, which Gson writes using the snake_case or short
 * key in each SerializedName. It gathers session, app, SDK, placement and lifecycle identifiers
 * together with device, consent, user, scope, cache and time-series data in one immutable value.
 * The nullable fields may be left null by the caller. Gson's default output omits them when they
 * are null. The constructor requires stats, prebids, userProperties, customProperties,
 * consentInformation and lifecycleScopeDto.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.tracking.SessionScope
import com.google.gson.annotations.SerializedName
/**
 * The JSON names come only from the SerializedName values, so renaming a property or reordering
 * properties leaves the wire format unchanged.
 */
internal data class WaterfallRequestDto(
    @SerializedName("session_id") val sessionId: String,
    @SerializedName("app") val app: AppDto,
    @SerializedName("sdk") val sdk: SdkInfoDto,
    @SerializedName("placement_id") val placementId: String,
    @SerializedName("lifecycle_id") val lifecycleId: String,
    @SerializedName("type") val type: String,
    @SerializedName("test") val test: Boolean,
    @SerializedName("verbose") val verbose: Boolean,
    @SerializedName("stats") val stats: Map<String, Any>,
    @SerializedName("prebids") val prebids: List<PrebidDTO>,
    @SerializedName("device") val device: DeviceDto?,
    @SerializedName("app_status") val appStatus: MemoryStatusDto?,
    @SerializedName("placement_size") val placementSize: PlacementSizeDto?,
    @SerializedName("user_properties") val userProperties: UserPropertiesDto,
    @SerializedName("custom_event_properties") val customProperties: Map<String, Any?>,
    @SerializedName("consent") val consentInformation: ConsentDto,
    @SerializedName("lts") val lifetimeScopeDto: LifetimeScopeDto?,
    @SerializedName("lcs") val lifecycleScopeDto: AdLifecycleDto,
    @SerializedName("sns") val sessionScopeDto: SessionScope?,
    @SerializedName("cache") val cachesState: CachesStateDTO?,
    @SerializedName("tfs") val behavioralStatsReportTimeSeries: List<BehavioralStatsDto>?,
    @SerializedName("debugging") val debugging: DebuggingDTO?
) {
    /**
     * This override replaces the generated data-class text. A property added later will not appear
     * here unless it is listed by hand. Nested values print through their own toString.
     */
    override fun toString(): String {
        return "WaterfallRequestDTO(sessionId=$sessionId, app=$app, sdk=$sdk, placementId=$placementId, lifecycleId=$lifecycleId, type=$type, test=$test, verbose=$verbose, stats=$stats, prebids=$prebids, device=$device, appStatus=$appStatus, placementSize=$placementSize, userProperties=$userProperties, customProperties=$customProperties, consentInformation=$consentInformation, lifetimeScopeDto=$lifetimeScopeDto, lifecycleScopeDto=$lifecycleScopeDto, sessionScopeDto=$sessionScopeDto, cachesState=$cachesState, behavioralStatsReportTimeSeries=$behavioralStatsReportTimeSeries, debugging=$debugging)"
    }
}
