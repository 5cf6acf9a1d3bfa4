/*
 * Adds one app-open impression and its eCPM to a session row: call binds ecpm and sessionId into
 * the DAO's shared app-open impression statement, executes it within a transaction and returns
 * Unit to Room's coroutine executor.
 */
package com.drabenex.xmediator.core.domain.segmentation.stats.repository.room;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
public final class AppOpenImpressionCallable implements Callable {

    public final SessionStatsDaoImpl dao;
    public final double ecpm;
    public final String sessionId;

    public AppOpenImpressionCallable(SessionStatsDaoImpl dao, double ecpm, String sessionId) {
        this.dao = dao;
        this.ecpm = ecpm;
        this.sessionId = sessionId;
    }

    @NonNull
    @Override
    public final Object call() {
        SupportSQLiteStatement statement = dao.appOpenImpressionStatement.acquire();

        // The eCPM goes to slot 1 as a double and the session id to slot 2, in the order the DAO
        // query names them.
        statement.bindDouble(1, this.ecpm);
        statement.bindString(2, this.sessionId);

        try {
            dao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            // Released in finally so the shared statement can be acquired again after a failure.
            dao.appOpenImpressionStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
