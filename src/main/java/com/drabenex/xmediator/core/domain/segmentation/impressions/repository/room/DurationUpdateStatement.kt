/*
 * Holds the single UPDATE that sets an impression's on-screen duration by its id;
 * SharedSQLiteStatement lets callers reuse the compiled statement.
 */
package com.drabenex.xmediator.core.domain.segmentation.impressions.repository.room

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** ImpressionDao.updateDuration's query, bound by UpdateDurationCallable (1 = duration, 2 = id). */
class DurationUpdateStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery() = "UPDATE impressions SET duration = ? WHERE id = ?"
}
