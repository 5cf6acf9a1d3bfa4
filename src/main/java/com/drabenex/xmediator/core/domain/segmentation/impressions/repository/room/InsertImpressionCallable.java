/*
 * Unit of work that CoroutinesRoom runs for ImpressionDaoImpl.insert, writing one entity through
 * the DAO's shared insertion adapter inside a database transaction.
 */
package com.drabenex.xmediator.core.domain.segmentation.impressions.repository.room;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;
public final class InsertImpressionCallable implements Callable<Unit> {
    public final ImpressionEntity entity;
    public final ImpressionDaoImpl dao;

    public InsertImpressionCallable(final ImpressionDaoImpl dao, final ImpressionEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @NonNull
    @Override
    public final Unit call() {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // rolls the write back before the exception propagates.
        this.dao.database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.entity);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
