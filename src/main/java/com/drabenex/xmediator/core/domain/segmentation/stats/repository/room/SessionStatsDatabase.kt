/*
 * Declares the Room database that holds the session stats, impressions and purchases tables at
 * schema version 1, with no exported schema. Room supplies sessionStatsDao and impressionDao
 * through the implementing class. purchasesDao is built here on first use and then shared for the
 * database's lifetime.
 */
package com.drabenex.xmediator.core.domain.segmentation.stats.repository.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.drabenex.xmediator.core.domain.segmentation.impressions.repository.room.ImpressionDao
import com.drabenex.xmediator.core.domain.segmentation.impressions.repository.room.ImpressionEntity
import com.drabenex.xmediator.core.domain.segmentation.purchases.repository.room.PurchaseEntity
import com.drabenex.xmediator.core.domain.segmentation.purchases.repository.room.PurchasesDao
import com.drabenex.xmediator.core.domain.segmentation.purchases.repository.room.PurchasesDao_Impl

/** The segmentation database: session statistics, impressions and purchases (SessionStatsDatabase_Impl). */
@Database(entities = [SessionStatsEntity::class, ImpressionEntity::class, PurchaseEntity::class], version = 1, exportSchema = false)
abstract class SessionStatsDatabase : RoomDatabase() {
    abstract fun sessionStatsDao(): SessionStatsDao

    abstract fun impressionDao(): ImpressionDao

    /** Written out as Room's compiler would (PurchasesDao_Impl). */
    internal val purchasesDao: PurchasesDao by lazy { PurchasesDao_Impl(this) }
}
