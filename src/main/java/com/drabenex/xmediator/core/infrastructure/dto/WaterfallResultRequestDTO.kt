/*
 * Gathers a waterfall's result, its context and session data into one Gson-serialized object, each
 * property written under its SerializedName key. Some keys are abbreviated, such as lcs, lts, sns
 * and tfs. Nested DTOs such as ConsentDto and CachesStateDTO bring their own key names into this
 * payload. The free-form maps for custom event properties, stats and notify params are serialized
 * by Gson from the runtime types of their values.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.tracking.SessionScope
import com.google.gson.annotations.SerializedName

/**
 * Several Kotlin names differ from their keys: waterfall is written as waterfall_result,
 * waterfallResultType as instance_result_type and discardedCachedInstances as
 * discarded_bid_instances. Match the wire format by key, not by property name. With Gson's default
 * settings, null properties are left out of the JSON. Non-null lists and maps are written even
 * when empty, as [] or {}.
 */
internal data class WaterfallResultRequestDTO(
    @SerializedName("session_id") val sessionId: String,
    @SerializedName("app") val appInfo: AppDto,
    @SerializedName("sdk") val sdkInfo: SdkInfoDto,
    @SerializedName("placement_id") val placementId: String,
    @SerializedName("lifecycle_id") val lifecycleId: String,
    @SerializedName("waterfall_id") val waterfallId: String,
    @SerializedName("test") val test: Boolean,
    @SerializedName("verbose") val verbose: Boolean,
    @SerializedName("waterfall_result") val waterfall: List<InstanceResultDTO>,
    @SerializedName("winning_instance") val winningInstance: InstanceResultDTO?,
    @SerializedName("custom_event_properties") val customEventProperties: Map<String, Any?>,
    @SerializedName("user_properties") val userProperties: UserPropertiesDto,
    @SerializedName("type") val type: String,
    @SerializedName("device") val device: DeviceDto,
    @SerializedName("stats") val stats: Map<String, Any?>,
    @SerializedName("notify_params") val notifyParams: Map<String, Any?>,
    @SerializedName("extra_instances") val extraInstances: List<InstanceResultDTO>,
    @SerializedName("extra_instances_type") val extraInstanceType: String,
    @SerializedName("instance_result_type") val waterfallResultType: String,
    @SerializedName("consent") val consentInformation: ConsentDto,
    @SerializedName("lcs") val lifecycleScope: AdLifecycleDto,
    @SerializedName("lts") val lifetimeScope: LifetimeScopeDto?,
    @SerializedName("next_phase") val nextPhase: PhaseDto,
    @SerializedName("discarded_bid_instances") val discardedCachedInstances: List<DiscardedBidInstance>?,
    @SerializedName("sns") val sessionScopeDto: SessionScope?,
    @SerializedName("cache") val cachesState: CachesStateDTO?,
    @SerializedName("waterfall_info") val waterfallInfo: WaterfallInfoDto?,
    @SerializedName("tfs") val behavioralStatsReportTimeSeries: List<BehavioralStatsDto>?
)
