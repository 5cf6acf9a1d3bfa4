/*
 * Records one interstitial close for a session: call binds timeToClose and sessionId into the
 * DAO's shared interstitial close statement, executes it inside a transaction and returns Unit.
 * SessionStatsDaoImpl passes it to CoroutinesRoom.execute.
 */
package com.drabenex.xmediator.core.domain.segmentation.stats.repository.room;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
public final class InterstitialCloseCallable implements Callable {

    public final SessionStatsDaoImpl dao;
    public final long timeToClose;
    public final String sessionId;

    public InterstitialCloseCallable(SessionStatsDaoImpl dao, long timeToClose, String sessionId) {
        this.dao = dao;
        this.timeToClose = timeToClose;
        this.sessionId = sessionId;
    }

    @NonNull
    @Override
    public final Object call() {
        SupportSQLiteStatement statement = dao.interstitialCloseStatement.acquire();

        // timeToClose is bound as a long to slot 1, because close updates add a duration;
        // sessionId fills slot 2.
        statement.bindLong(1, this.timeToClose);
        statement.bindString(2, this.sessionId);

        try {
            dao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this mark, endTransaction rolls the update back instead of committing
                // it.
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            // The outer finally releases the statement even if beginTransaction itself throws.
            dao.interstitialCloseStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
