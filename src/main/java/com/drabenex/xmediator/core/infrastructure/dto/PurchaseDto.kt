/*
 * Serializes one purchase under snake_case keys. Id, session, timestamp, amount and currency are
 * required, and sku and name may be null. PurchaseReportDto.create fills it with the timestamp in
 * seconds.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

internal class PurchaseDto(

    @SerializedName("id")
    private val id: String,

    @SerializedName("session_id")
    private val sessionId: String,

    @SerializedName("event_timestamp")
    private val eventTimestamp: Long,

    @SerializedName("amount")
    private val amount: Double,

    @SerializedName("currency")
    private val currency: String,

    @SerializedName("sku")
    private val sku: String?,

    @SerializedName("name")
    private val name: String?
)
