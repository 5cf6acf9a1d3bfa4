/*
 * Defines the Room database that holds the waterfall result and impression tables at schema
 * version 5, with no schema export, and exposes the waterfall result DAO.
 */
package com.drabenex.xmediator.core.infrastructure.room

import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import androidx.room.Database
import androidx.room.RoomDatabase
import com.drabenex.xmediator.core.domain.segmentation.impressions.repository.room.ImpressionEntity

@Database(
    entities = [
        WaterfallResultEntity::class,
        ImpressionEntity::class
    ], version = 5, exportSchema = false
)
abstract class XMediatorDatabase : RoomDatabase() {

    abstract fun waterfallResultDao(): WaterfallResultDao

    companion object {

        init {
            // The created scope is not kept.
            CoroutineScope(CoroutineDispatchers.dispatcher())
        }

        @JvmField
        var instance: XMediatorDatabase? = null

    }
}
