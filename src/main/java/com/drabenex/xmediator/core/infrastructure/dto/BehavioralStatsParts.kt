package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

/** One ad type's figures in a behavioral stats timeframe ("by_type"). */
internal class AdTypeStatsDto(
    @SerializedName("open") val open: Int,
    @SerializedName("sum_ecpm") val sumEcpm: Double,
    @SerializedName("closed") val closed: Int?,
    @SerializedName("sum_duration") val sumDuration: Long?,
)

/** One purchase in a behavioral stats timeframe ("iap"). */
internal class PurchaseStatsDto(
    @SerializedName("date") val date: Long,
    @SerializedName("amount") val amount: Double,
    @SerializedName("currency") val currency: String,
    @SerializedName("usd_amount") val usdAmount: Double?,
    @SerializedName("sku") val sku: String?,
    @SerializedName("name") val name: String?,
)
