package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.tracking.EventsConfig
import com.drabenex.xmediator.core.domain.tracking.EventsSampling
import com.google.gson.annotations.SerializedName

/** The "events_config" block of the init response: event sampling and the batch notifier. */
internal data class EventsConfigDto(
    @SerializedName("sampling") val sampling: SamplingDto?,
    @SerializedName("batch") val batch: BatchNotifierConfigDTO,
) {
    /**
     * A missing sampling block gives a null sampling in EventsConfig. The batch block is always
     * converted, through toTrackingConfig.
     */
    fun toDomain() = EventsConfig(sampling?.toDomain(), batch.toTrackingConfig())

    /**
     * Each list belongs to one ad type, and its elements may be null. The lists are passed on
     * unchanged.
     */
    internal data class SamplingDto(
        @SerializedName("ban") val banner: ArrayList<Int?>?,
        @SerializedName("itt") val interstitial: ArrayList<Int?>?,
        @SerializedName("rew") val rewarded: ArrayList<Int?>?,
        @SerializedName("apo") val appOpen: ArrayList<Int?>?,
    ) {
        // The arguments are positional, so the order banner, interstitial, rewarded, app open must
        // match EventsSampling's constructor.
        fun toDomain() = EventsSampling(banner, interstitial, rewarded, appOpen)
    }
}
