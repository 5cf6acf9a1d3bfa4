/*
 * Unit of work for ImpressionDaoImpl.updateDuration: borrows the DAO's shared UPDATE statement,
 * binds duration and id, runs it in a transaction and returns Unit.
 */
package com.drabenex.xmediator.core.domain.segmentation.impressions.repository.room;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
public final class UpdateDurationCallable implements Callable<Unit> {
    public final long duration;
    public final String id;
    public final ImpressionDaoImpl dao;

    public UpdateDurationCallable(final ImpressionDaoImpl dao, final long durationArg, final String id) {
        this.dao = dao;
        this.duration = durationArg;
        this.id = id;
    }

    @NonNull
    @Override
    public final Unit call() {
        // The statement is shared across calls, so the outer finally hands it back whether
        // binding, execution or commit succeeds or throws.
        SupportSQLiteStatement supportSQLiteStatement = this.dao.updateAdapter.acquire();
        // Placeholder 1 takes duration and 2 takes id, following the order of duration then id in
        // the UPDATE declared on ImpressionDao.
        supportSQLiteStatement.bindLong(1, this.duration);
        supportSQLiteStatement.bindString(2, this.id);

        try {
            this.dao.database.beginTransaction();

            try {
                // An id with no matching row changes nothing and the transaction still commits.
                supportSQLiteStatement.executeUpdateDelete();
                this.dao.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.dao.database.endTransaction();
            }
        } finally {
            this.dao.updateAdapter.release(supportSQLiteStatement);
        }
    }

}
