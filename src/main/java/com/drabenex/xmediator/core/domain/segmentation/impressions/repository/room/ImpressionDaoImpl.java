/*
 * Implements ImpressionDao over SessionStatsDatabase_Impl by wrapping each operation in a Callable
 * and handing it to CoroutinesRoom.execute, which runs it off the caller and resumes the given
 * continuation with its Unit result. The insertion adapter and the update statement are built once
 * in the constructor and shared by every later call through the public fields that the callables
 * read.
 */
package com.drabenex.xmediator.core.domain.segmentation.impressions.repository.room;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.drabenex.xmediator.core.domain.segmentation.stats.repository.room.SessionStatsDatabase_Impl;

public final class ImpressionDaoImpl implements ImpressionDao {
    public final SessionStatsDatabase_Impl database;
    public final ImpressionInsertionAdapter insertAdapter;
    public final DurationUpdateStatement updateAdapter;

    public ImpressionDaoImpl(@NonNull final SessionStatsDatabase_Impl sessionStatsDatabase_Impl) {
        this.database = sessionStatsDatabase_Impl;
        this.insertAdapter = new ImpressionInsertionAdapter(sessionStatsDatabase_Impl);
        this.updateAdapter = new DurationUpdateStatement(sessionStatsDatabase_Impl);
    }

    @Override
    public final Object insert(final ImpressionEntity impressionEntity,
            final Continuation<? super Unit> addImpressionContinuation) {
        // The true flag asks Room to run the callable within a transaction; the callable itself
        // also begins and ends one.
        return CoroutinesRoom.execute(this.database, true,
                new InsertImpressionCallable(this, impressionEntity),
                addImpressionContinuation);
    }

    @Override
    public final Object updateDuration(final String id, final long duration,
            final Continuation<? super Unit> durationContinuation) {
        return CoroutinesRoom.execute(this.database, true,
                new UpdateDurationCallable(this, duration, id),
                durationContinuation);
    }
}
