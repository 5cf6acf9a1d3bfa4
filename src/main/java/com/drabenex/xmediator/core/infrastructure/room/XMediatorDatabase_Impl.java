/*
 * Builds the Room database of the stats tables: Room calls createOpenDelegate when it opens the
 * file, and that delegate creates, drops and checks the waterfall_results and impressions tables.
 * createAllTables also stores HASH in room_master_table, which Room compares with the delegate's
 * hash on later opens. The invalidation tracker watches both tables, clearAllTables empties them,
 * and waterfallResultDao hands out one WaterfallResultDao_Impl per database, created on first use.
 */
package com.drabenex.xmediator.core.infrastructure.room;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The implementation of XMediatorDatabase that Room's annotation processor would generate (Room 2.7
 * style). Room.databaseBuilder finds it by name. The tables are the waterfall results and the
 * impressions, with the columns WaterfallResultEntity and ImpressionEntity name.
 */
public final class XMediatorDatabase_Impl extends XMediatorDatabase {
  /**
   * Volatile so that the unlocked read in waterfallResultDao sees a DAO fully built by another
   * thread.
   */
  private volatile WaterfallResultDao _waterfallResultDao;

  /**
   * The same string is given to the delegate as both the identity hash and the legacy hash, and it
   * is written into room_master_table.
   */
  private static final String HASH = "6f1d0f3e2b7c4a5d8e9f00112233aa55";

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    return new RoomOpenDelegate(5, HASH, HASH) {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // The id column is AUTOINCREMENT, so ids of deleted rows are not reused; the other columns
        // are NOT NULL, matching the non-null fields of WaterfallResultEntity.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `waterfall_results` (`placement` TEXT NOT NULL, `ad_type` TEXT NOT NULL, `adapter_name` TEXT NOT NULL, `session_count` INTEGER NOT NULL, `ecpm` REAL NOT NULL, `latency` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // This index on (placement, timestamp) serves the DAO's queries that filter by placement
        // and sort or bound by timestamp.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_waterfall_results_placement_timestamp` ON `waterfall_results` (`placement`, `timestamp`)");
        // Here id is a TEXT primary key, session_id defaults to the empty string, and ad_space and
        // duration may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `impressions` (`id` TEXT NOT NULL, `session_id` TEXT NOT NULL DEFAULT '', `date` INTEGER NOT NULL, `placement_id` TEXT NOT NULL, `ad_type` TEXT NOT NULL, `ecpm` REAL NOT NULL, `ad_space` TEXT, `duration` INTEGER, PRIMARY KEY(`id`))");
        // This index on date serves the impressions pruning, which filters and orders by date.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_impressions_date` ON `impressions` (`date`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single hash row, even when this runs again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the two data tables are dropped; room_master_table stays.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `waterfall_results`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `impressions`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // The invalidation tracker is set up on every open, so change tracking covers each
        // connection Room opens.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        // Validation checks only that each listed column exists by name; types, nullability,
        // defaults and indices are not compared, and the first missing column fails the check with
        // the table name and what was found.
        final Map<String, String[]> _expected = new LinkedHashMap<>();
        _expected.put("waterfall_results", new String[] {"placement", "ad_type", "adapter_name", "session_count", "ecpm", "latency", "timestamp", "id"});
        _expected.put("impressions", new String[] {"id", "session_id", "date", "placement_id", "ad_type", "ecpm", "ad_space", "duration"});
        for (Map.Entry<String, String[]> _table : _expected.entrySet()) {
          final TableInfo _existing = TableInfo.read(connection, _table.getKey());
          for (String _column : _table.getValue()) {
            if (!_existing.columns.containsKey(_column)) {
              return new RoomOpenDelegate.ValidationResult(false, _table.getKey() + ": expected column " + _column + ", found " + _existing);
            }
          }
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and the tracker watches just
    // the two tables.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "waterfall_results", "impressions");
  }

  @Override
  public void clearAllTables() {
    // Clears the rows of both tables and leaves the schema in place.
    super.performClear(true, "waterfall_results", "impressions");
  }

  @Override
  @NonNull
  protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
    final Map<KClass<?>, List<KClass<?>>> _typeConvertersMap = new HashMap<>();
    // The DAO is registered with an empty list, as it needs no type converters.
    _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(WaterfallResultDao.class), new ArrayList<KClass<?>>());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    return new HashSet<>();
  }

  @Override
  @NonNull
  public List<Migration> createAutoMigrations(
      @NonNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    // There are no auto-migrations and no specs for them.
    return new ArrayList<>();
  }

  @Override
  public WaterfallResultDao waterfallResultDao() {
    // Fast path without the lock once the DAO exists.
    if (_waterfallResultDao != null) {
      return _waterfallResultDao;
    } else {
      synchronized(this) {
        // The check is repeated under the lock so that two threads racing past the first check
        // still create only one DAO.
        if (_waterfallResultDao == null) {
          _waterfallResultDao = new WaterfallResultDao_Impl(this);
        }
        return _waterfallResultDao;
      }
    }
  }
}
