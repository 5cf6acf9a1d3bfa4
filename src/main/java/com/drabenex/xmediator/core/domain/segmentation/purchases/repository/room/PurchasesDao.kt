/*
 * Declares the queries on the purchases table and maps a stored row to the PurchaseStats the
 * reports use; rows whose amount_usd is still NULL can be found and filled in later.
 */
package com.drabenex.xmediator.core.domain.segmentation.purchases.repository.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.drabenex.xmediator.core.domain.segmentation.purchases.PurchaseStats

/** The purchases table (PurchaseEntity) behind RoomPurchaseRepository. */
@Dao
internal interface PurchasesDao {
    /**
     * Both bounds are inclusive, so from == to returns only the purchases at exactly that date.
     */
    @Query("SELECT * FROM purchases WHERE date >= :from AND date <= :to ORDER BY date")
    suspend fun getReport(from: Long, to: Long): List<PurchaseEntity>

    /**
     * Inserting an id that is already stored overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: PurchaseEntity)

    @Query("UPDATE purchases SET amount_usd = :usd WHERE id = :id")
    suspend fun updateUsdAmount(id: String, usd: Double)

    @Query("SELECT * FROM purchases WHERE amount_usd IS NULL ORDER BY date")
    suspend fun getPurchasesWithoutUsdAmount(): List<PurchaseEntity>
}

internal fun PurchaseEntity.toPurchasesStats() = PurchaseStats(
    date = date,
    amount = amount,
    currency = currency,
    usdAmount = usdAmount,
    sku = sku,
    name = name,
)
