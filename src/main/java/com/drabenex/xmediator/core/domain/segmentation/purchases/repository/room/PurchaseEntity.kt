/*
 * Room row for one purchase in table "purchases", keyed by its id.
 */
package com.drabenex.xmediator.core.domain.segmentation.purchases.repository.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * amount_usd stays null until the converted value is written. Date is indexed, which supports
 * time-range queries.
 */
@Entity(tableName = "purchases")
internal data class PurchaseEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "session_id")
    val sessionId: String,
    @ColumnInfo(name = "date", index = true)
    val date: Long,
    @ColumnInfo(name = "amount")
    val amount: Double,
    @ColumnInfo(name = "currency")
    val currency: String,
    @ColumnInfo(name = "amount_usd")
    val usdAmount: Double?,
    @ColumnInfo(name = "sku")
    val sku: String?,
    @ColumnInfo(name = "name")
    val name: String?
)
