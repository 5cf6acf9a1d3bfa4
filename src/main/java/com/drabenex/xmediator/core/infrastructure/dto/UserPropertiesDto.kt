/*
 * Holds user properties for Gson; every key except app_user_id starts with a literal dollar sign,
 * and only customProperties is non-nullable.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

class UserPropertiesDto(
    @SerializedName("app_user_id")
    val appUserId: String?,
    @SerializedName("\$install_date")
    val installDate: Long?,
    @SerializedName("\$lt_iap_count")
    val iapCount: Int?,
    @SerializedName("\$lt_iap_spend")
    val iapSpend: Double?,
    @SerializedName("\$iap_currency")
    val iapCurrency: String?,
    @SerializedName("\$cp")
    val customProperties: Map<String, Any?>,
)
