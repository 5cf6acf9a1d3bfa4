/*
 * Describes one tracked ad event as Gson serializes it: ids for the session, placement, lifecycle
 * and waterfall, the waterfall results and winning instance, and device, consent and user context.
 * It also carries show details and scope snapshots. Every field is a private constructor property,
 * so code outside can only build and serialize the event. Each JSON key comes from its
 * SerializedName, and some keys are abbreviated (lcs, lts, sns).
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.tracking.SessionScope
import com.google.gson.annotations.SerializedName

/**
 * The waterfall, waterfallPosition, winningInstance, showDetails, lts, sns,
 * discarded_bid_instances, waterfall_info and swapped fields may be null, and default Gson
 * settings leave null fields out of the JSON. The sns field holds the domain SessionScope directly
 * rather than a DTO, so that class's own fields shape its JSON.
 */
internal data class BatchEventDTO(
    @SerializedName("id") private val id: String,
    @SerializedName("name") private val name: String,
    @SerializedName("elapsed_ms") private val elapsedMs: Long,
    @SerializedName("session_id") private val sessionId: String,
    @SerializedName("placement_id") private val placementId: String,
    @SerializedName("lifecycle_id") private val lifecycleId: String,
    @SerializedName("waterfall_id") private val waterfallId: String,
    @SerializedName("waterfall_result") private val waterfall: List<InstanceResultDTO>?,
    @SerializedName("extra_instances") private val extraInstances: List<InstanceResultDTO>,
    @SerializedName("waterfall_position") private val waterfallPosition: Int?,
    @SerializedName("winning_instance") private val winningInstance: InstanceResultDTO?,
    @SerializedName("instance_result_type") private val waterfallResultType: String,
    @SerializedName("extra_instances_type") private val extraInstanceType: String,
    @SerializedName("custom_event_properties") private val customEventProperties: Map<String, Any?>,
    @SerializedName("user_properties") private val userProperties: UserPropertiesDto,
    @SerializedName("type") private val type: String,
    @SerializedName("device") private val device: DeviceDto,
    @SerializedName("stats") private val stats: Map<String, Any>,
    @SerializedName("consent") private val consentInformation: ConsentDto,
    @SerializedName("notify_params") private val notifyParams: Map<String, Any>,
    @SerializedName("show_details") private val showDetails: ShowDetailsDto?,
    @SerializedName("lcs") private val lifecycleScope: AdLifecycleDto,
    @SerializedName("lts") private val lifetimeScope: LifetimeScopeDto?,
    @SerializedName("sns") private val sessionScope: SessionScope?,
    @SerializedName("discarded_bid_instances") private val discardedCachedInstances: List<DiscardedBidInstance>?,
    @SerializedName("waterfall_info") private val waterfallInfoDto: WaterfallInfoDto?,
    @SerializedName("swapped") private val swapped: Boolean?
)
