/*
 * Tells Room how to write one ImpressionEntity as a row of impressions: createQuery supplies the
 * parameterised INSERT, and bind fills its eight placeholders in column order from the entity's
 * getters.
 */
package com.drabenex.xmediator.core.domain.segmentation.impressions.repository.room;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.drabenex.xmediator.core.domain.segmentation.stats.repository.room.SessionStatsDatabase_Impl;

public final class ImpressionInsertionAdapter extends EntityInsertionAdapter<ImpressionEntity> {
    public ImpressionInsertionAdapter(final SessionStatsDatabase_Impl database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // OR ABORT makes a conflicting row, such as one breaking a unique key, abort the statement
        // instead of replacing or skipping the stored row.
        return "INSERT OR ABORT INTO `impressions` (`id`,`session_id`,`date`,`placement_id`,`ad_type`,`ecpm`,`ad_space`,`duration`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull final SupportSQLiteStatement supportSQLiteStatement,
            @NonNull final ImpressionEntity impressionEntity) {
        // Indices start at 1 and follow the column list in createQuery; reordering one side
        // without the other writes values into the wrong columns.
        supportSQLiteStatement.bindString(1, impressionEntity.getId());
        supportSQLiteStatement.bindString(2, impressionEntity.getSessionId());
        supportSQLiteStatement.bindLong(3, impressionEntity.getDate());
        supportSQLiteStatement.bindString(4, impressionEntity.getPlacementId());
        supportSQLiteStatement.bindString(5, impressionEntity.getAdType());
        supportSQLiteStatement.bindDouble(6, impressionEntity.getEcpm());
        // App ad space and duration may be null, so each gets an explicit SQL NULL instead of a
        // string or number.
        if (impressionEntity.getAppAdSpace() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, impressionEntity.getAppAdSpace());
        }

        if (impressionEntity.getDuration() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindLong(8, impressionEntity.getDuration());
        }
    }
}
