/*
 * Runs the purchases queries directly on Room's connections: each method prepares its SQL, binds
 * the arguments by position, steps the statement and closes it through use. Reads go through
 * performSuspending as read-only, and writes as transactions. readAll turns the rows of either
 * SELECT into PurchaseEntity values.
 */
package com.drabenex.xmediator.core.domain.segmentation.purchases.repository.room

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * PurchasesDao as Room's compiler would implement it (Room 2.7 style: each call runs on a pooled
 * connection of [database]; the purchases table lives in SessionStatsDatabase).
 */
internal class PurchasesDao_Impl(private val database: RoomDatabase) : PurchasesDao {

    override suspend fun getReport(from: Long, to: Long): List<PurchaseEntity> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM purchases WHERE date >= ? AND date <= ? ORDER BY date").use {
                // Positions start at 1 and follow the order of the ? marks: 1 is the lower date
                // bound and 2 the upper.
                it.bindLong(1, from)
                it.bindLong(2, to)
                readAll(it)
            }
        }

    override suspend fun insert(entity: PurchaseEntity) =
        performSuspending(database, false, true) { connection ->
            connection.prepare(
                "INSERT OR REPLACE INTO `purchases` (`id`,`session_id`,`date`,`amount`,`currency`,`amount_usd`,`sku`,`name`) VALUES (?,?,?,?,?,?,?,?)"
            ).use {
                it.bindText(1, entity.id)
                it.bindText(2, entity.sessionId)
                it.bindLong(3, entity.date)
                it.bindDouble(4, entity.amount)
                it.bindText(5, entity.currency)
                // The three nullable columns bind SQL NULL when their field is null; bindDouble
                // and bindText return Unit, so the elvis branch runs only for null.
                entity.usdAmount?.let { usd -> it.bindDouble(6, usd) } ?: it.bindNull(6)
                entity.sku?.let { sku -> it.bindText(7, sku) } ?: it.bindNull(7)
                entity.name?.let { name -> it.bindText(8, name) } ?: it.bindNull(8)
                // A single step runs the insert; no row is read back.
                it.step()
            }
            // Unit is the block's result, which gives the method the Unit return type that
            // PurchasesDao declares.
            Unit
        }

    override suspend fun updateUsdAmount(id: String, usd: Double) =
        performSuspending(database, false, true) { connection ->
            connection.prepare("UPDATE purchases SET amount_usd = ? WHERE id = ?").use {
                it.bindDouble(1, usd)
                it.bindText(2, id)
                it.step()
            }
            Unit
        }

    override suspend fun getPurchasesWithoutUsdAmount(): List<PurchaseEntity> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM purchases WHERE amount_usd IS NULL ORDER BY date").use { readAll(it) }
        }

    /**
     * Columns are looked up by name, not by position, so the mapping holds whatever column order
     * SELECT * returns.
     */
    private fun readAll(statement: SQLiteStatement): List<PurchaseEntity> {
        val names = statement.getColumnNames()
        fun col(name: String) = names.indexOf(name)
        val rows = mutableListOf<PurchaseEntity>()
        // step() returns true while a row is available, so an empty result gives an empty list.
        while (statement.step()) {
            // Nullable columns are checked with isNull first; reading a NULL amount_usd with
            // getDouble would give 0.0 instead of null.
            rows += PurchaseEntity(
                id = statement.getText(col("id")),
                sessionId = statement.getText(col("session_id")),
                date = statement.getLong(col("date")),
                amount = statement.getDouble(col("amount")),
                currency = statement.getText(col("currency")),
                usdAmount = col("amount_usd").let { if (statement.isNull(it)) null else statement.getDouble(it) },
                sku = col("sku").let { if (statement.isNull(it)) null else statement.getText(it) },
                name = col("name").let { if (statement.isNull(it)) null else statement.getText(it) },
            )
        }
        return rows
    }
}
