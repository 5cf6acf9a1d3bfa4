/*
 * Room data-access contract for the impressions table: one suspending insert of an
 * ImpressionEntity, and one suspending update that sets duration on the row whose id matches,
 * where an unknown id changes no rows.
 */
package com.drabenex.xmediator.core.domain.segmentation.impressions.repository.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface ImpressionDao {
    @Insert
    @Nullable
    Object insert(@NotNull final ImpressionEntity impressionEntity,
            @NotNull final Continuation<? super Unit> continuation);

    @Query("UPDATE impressions SET duration = :duration WHERE id = :id")
    @Nullable
    public abstract Object updateDuration(@NotNull final String id, final long duration,
            @NotNull final Continuation<? super Unit> continuation);
}
