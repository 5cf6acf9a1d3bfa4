/*
 * Inserts one SessionStatsEntity through the DAO's insert adapter inside a transaction. It is the
 * Callable that SessionStatsDaoImpl.insertSession passes to Room's coroutine executor.
 */
package com.drabenex.xmediator.core.domain.segmentation.stats.repository.room;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;
public final class SessionInsertCallable implements Callable {

    public final SessionStatsDaoImpl dao;
    public final SessionStatsEntity session;

    public SessionInsertCallable(SessionStatsDaoImpl dao, SessionStatsEntity session) {
        this.dao = dao;
        this.session = session;
    }

    @NonNull
    @Override
    public final Object call() {
        dao.database.beginTransaction();
        try {
            dao.insertAdapter.insert(session);
            // If insert throws, this line is skipped and endTransaction rolls the insert back.
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
