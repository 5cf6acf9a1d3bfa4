/*
 * Records one interstitial impression and its eCPM for a session: call binds both values into the
 * DAO's shared interstitial impression statement, executes the update in a transaction and returns
 * Unit to Room's coroutine executor.
 */
package com.drabenex.xmediator.core.domain.segmentation.stats.repository.room;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
public final class InterstitialImpressionCallable implements Callable {

    public final SessionStatsDaoImpl dao;
    public final double ecpm;
    public final String sessionId;

    public InterstitialImpressionCallable(SessionStatsDaoImpl dao, double ecpm, String sessionId) {
        this.dao = dao;
        this.ecpm = ecpm;
        this.sessionId = sessionId;
    }

    @NonNull
    @Override
    public final Object call() {
        SupportSQLiteStatement statement = dao.interstitialImpressionStatement.acquire();

        // Order matches the query: the ecpm added to sum_itt_ecpm goes first and the sessionId
        // that selects the row goes second.
        statement.bindDouble(1, this.ecpm);
        statement.bindString(2, this.sessionId);

        try {
            dao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Committing here keeps both the count and the eCPM sum changes; without it,
                // endTransaction discards them together.
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            // Released in finally so a failed update still frees the pooled statement.
            dao.interstitialImpressionStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
