/*
 * Models the server's waterfall response that Gson reads. It holds a waterfall id, optional timing
 * and confidence values, the adapter instances, and optional notify parameters, fast-impression
 * instances, next phase and caching flag and reason. The companion builds a modified copy that
 * carries a supplied instance list.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName
internal data class WaterfallResponseDto(
    @SerializedName("waterfall_id") val waterfallId: String,
    @SerializedName("auto_refresh") val autoRefresh: Long?,
    @SerializedName("auto_load_delay") val autoLoadDelay: Long?,
    @SerializedName("confidence") val confidence: ConfidenceDto?,
    @SerializedName("instances") val instances: List<WaterfallAdapterConfigurationDTO>,
    @SerializedName("notify_params") val notifyParams: Map<String, Any?>?,
    @SerializedName("fast_impression_instances") val fastImpressionInstances: List<WaterfallAdapterConfigurationDTO>?,
    @SerializedName("next_phase") val nextPhase: PhaseDto?,
    @SerializedName("sbic") val serverBidsInstanceCaching: Boolean?,
    @SerializedName("cache_reason") val cacheReason: String?
) {
    /**
     * The text spells the key autoloadDelay in lowercase, while the property is autoLoadDelay.
     */
    override fun toString(): String {
        return "WaterfallResponseDTO(waterfallId=$waterfallId, autoRefresh=$autoRefresh, autoloadDelay=$autoLoadDelay, confidence=$confidence, instances=$instances, notifyParams=$notifyParams, fastImpressionInstances=$fastImpressionInstances, nextPhase=$nextPhase, serverBidsInstanceCaching=$serverBidsInstanceCaching, cacheReason=$cacheReason)"
    }

    companion object {
        /**
         * Copies every field of dto except four: instances becomes the given list,
         * fastImpressionInstances and nextPhase become null, and cacheReason is always "cr". For
         * example, a response with a next phase yields a copy without one, and its earlier reason
         * is replaced.
         */
        fun withCachingInstances(
            dto: WaterfallResponseDto,
            instances: ArrayList<WaterfallAdapterConfigurationDTO>
        ) =
            WaterfallResponseDto(
                waterfallId = dto.waterfallId,
                autoRefresh = dto.autoRefresh,
                autoLoadDelay = dto.autoLoadDelay,
                confidence = dto.confidence,
                instances = instances,
                notifyParams = dto.notifyParams,
                fastImpressionInstances = null,
                nextPhase = null,
                serverBidsInstanceCaching = dto.serverBidsInstanceCaching,
                cacheReason = "cr"
            )
    }
}
