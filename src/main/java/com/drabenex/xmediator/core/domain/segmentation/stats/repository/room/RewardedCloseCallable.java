/*
 * Records one rewarded close for a session: call binds the time to close and the session id into
 * the DAO's shared rewarded close statement, runs it inside a transaction and returns Unit.
 * SessionStatsDaoImpl passes it to CoroutinesRoom.execute.
 */
package com.drabenex.xmediator.core.domain.segmentation.stats.repository.room;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
public final class RewardedCloseCallable implements Callable {

    public final SessionStatsDaoImpl dao;
    public final long timeToClose;
    public final String sessionId;

    public RewardedCloseCallable(SessionStatsDaoImpl dao, long timeToClose, String sessionId) {
        this.dao = dao;
        this.timeToClose = timeToClose;
        this.sessionId = sessionId;
    }

    @NonNull
    @Override
    public final Object call() {
        SupportSQLiteStatement statement = dao.rewardedCloseStatement.acquire();

        // Slot 1 takes the duration added to sum_rew_duration and slot 2 takes the sessionId used
        // in the WHERE clause.
        statement.bindLong(1, this.timeToClose);
        statement.bindString(2, this.sessionId);

        try {
            dao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // An unknown sessionId updates zero rows, yet the transaction still commits
                // without error.
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            // The outer finally returns the statement to its pool after success or failure.
            dao.rewardedCloseStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
