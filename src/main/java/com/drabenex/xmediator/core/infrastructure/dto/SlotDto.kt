package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.initialization.entities.BidSlot
import com.drabenex.xmediator.core.domain.initialization.entities.BidType
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.google.gson.annotations.SerializedName

internal data class SlotDto(
    @SerializedName("bid_id") private var bidID: String,
    @SerializedName("instance_id") private var instanceId: String?,
    @SerializedName("ad_type") private var adType: String,
    @SerializedName("bid_type") private var bidType: String?,
    @SerializedName("partners") private var bidPartners: List<BidPartnerDto>?
) {
    fun toBidSlot(): BidSlot {
        return BidSlot(
            adType = when (adType) {
                // An ad_type string that matches none of the four enum values gives a null adType
                // rather than an error.
                AdType.BANNER.value -> AdType.BANNER
                AdType.INTERSTITIAL.value -> AdType.INTERSTITIAL
                AdType.REWARDED.value -> AdType.REWARDED
                AdType.APP_OPEN.value -> AdType.APP_OPEN
                else -> null
            },
            instanceId = instanceId,
            bidId = bidID,
            bidType = bidType?.let {
                // An absent bid_type stays null, but a string that matches neither MRAID nor VAST
                // throws IllegalStateException, so toBidSlot fails for the whole slot.
                when(it) {
                    BidType.MRAID.value -> BidType.MRAID
                    BidType.VAST.value -> BidType.VAST
                    else -> throw IllegalStateException("Unknown BidType: $it")
                }
            },
            bidPartners = bidPartners?.map { it.toDomain() }?.toMutableList()
        )
    }
}
