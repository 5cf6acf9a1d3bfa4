/*
 * Records one rewarded impression and its eCPM for a session: call binds both values into the
 * DAO's shared rewarded impression statement, executes the update in a transaction and returns
 * Unit to Room's coroutine executor.
 */
package com.drabenex.xmediator.core.domain.segmentation.stats.repository.room;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
public final class RewardedImpressionCallable implements Callable {

    public final SessionStatsDaoImpl dao;
    public final double ecpm;
    public final String sessionId;

    public RewardedImpressionCallable(SessionStatsDaoImpl dao, double ecpm, String sessionId) {
        this.dao = dao;
        this.ecpm = ecpm;
        this.sessionId = sessionId;
    }

    @NonNull
    @Override
    public final Object call() {
        SupportSQLiteStatement statement = dao.rewardedImpressionStatement.acquire();

        // The eCPM fills slot 1 as a double and the session id fills slot 2, matching the
        // placeholder order in the DAO query.
        statement.bindDouble(1, this.ecpm);
        statement.bindString(2, this.sessionId);

        try {
            dao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this mark, endTransaction rolls back both the count and the eCPM sum.
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            // The statement is released in finally so later impressions can acquire it.
            dao.rewardedImpressionStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
