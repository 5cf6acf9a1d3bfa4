/*
 * Implements SessionStatsDatabase for Room. The open delegate creates the three tables and two
 * date indexes, records the identity hash, checks the columns on open and starts invalidation
 * tracking; the two abstract DAOs are each built once, on first request. The table names appear in
 * createAllTables, dropAllTables, onValidateSchema, the invalidation tracker and clearAllTables,
 * so a new table has to be added to all five together.
 */
package com.drabenex.xmediator.core.domain.segmentation.stats.repository.room;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.drabenex.xmediator.core.domain.segmentation.impressions.repository.room.ImpressionDao;
import com.drabenex.xmediator.core.domain.segmentation.impressions.repository.room.ImpressionDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

/**
 * The implementation of SessionStatsDatabase that Room's annotation processor would generate (Room
 * 2.7 style, as XMediatorDatabase_Impl): tables segmentation_session_stats (SessionStatsEntity) and
 * impressions (ImpressionEntity); the DAOs are SessionStatsDaoImpl and ImpressionDaoImpl.
 */
public final class SessionStatsDatabase_Impl extends SessionStatsDatabase {
  /**
   * volatile pairs with the double-checked locking in sessionStatsDao and impressionDao, so a
   * thread that sees a non-null field also sees a fully built DAO.
   */
  private volatile SessionStatsDao _sessionStatsDao;
  private volatile ImpressionDao _impressionDao;

  /**
   * Passed to RoomOpenDelegate as both the identity hash and the legacy hash, and written into
   * room_master_table; Room compares the stored value with it on each open.
   */
  private static final String HASH = "5e55105e57a7500000000000000000a1";

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    return new RoomOpenDelegate(1, HASH, HASH) {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // One row per session_id. Each of the four prefixes has an impression count and an ecpm
        // sum; three of them also have a close count and a duration sum. Every column is NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `segmentation_session_stats` (`session_id` TEXT NOT NULL, `started_at` INTEGER NOT NULL, `active_duration` INTEGER NOT NULL, `total_duration` INTEGER NOT NULL, `ban_imps` INTEGER NOT NULL, `itt_imps` INTEGER NOT NULL, `rew_imps` INTEGER NOT NULL, `apo_imps` INTEGER NOT NULL, `sum_ban_ecpm` REAL NOT NULL, `sum_itt_ecpm` REAL NOT NULL, `sum_rew_ecpm` REAL NOT NULL, `sum_apo_ecpm` REAL NOT NULL, `itt_closes` INTEGER NOT NULL, `rew_closes` INTEGER NOT NULL, `apo_closes` INTEGER NOT NULL, `sum_itt_duration` INTEGER NOT NULL, `sum_rew_duration` INTEGER NOT NULL, `sum_apo_duration` INTEGER NOT NULL, PRIMARY KEY(`session_id`))");
        // ad_space and duration are this table's only nullable columns.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `impressions` (`id` TEXT NOT NULL, `session_id` TEXT NOT NULL DEFAULT '', `date` INTEGER NOT NULL, `placement_id` TEXT NOT NULL, `ad_type` TEXT NOT NULL, `ecpm` REAL NOT NULL, `ad_space` TEXT, `duration` INTEGER, PRIMARY KEY(`id`))");
        // Indexes date for impression queries that filter or order by it.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_impressions_date` ON `impressions` (`date`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `purchases` (`id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `date` INTEGER NOT NULL, `amount` REAL NOT NULL, `currency` TEXT NOT NULL, `amount_usd` REAL, `sku` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        // Backs PurchasesDao's date-range and date-ordered queries.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_purchases_date` ON `purchases` (`date`)");
        // Room's bookkeeping table; the row with id 42 holds the identity hash that is checked on
        // open.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Drops only the three data tables and leaves room_master_table in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `segmentation_session_stats`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `impressions`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `purchases`");
      }

      // Nothing to seed on creation, so the tables start empty.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Sets up the invalidation tracker on the opened connection; without this, changes to the
        // three tables would not reach observers.
        internalInitInvalidationTracker(connection);
      }

      // No migration work before or after: version 1 has no migrations supplied
      // (createAutoMigrations returns none).
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        // LinkedHashMap keeps insertion order, so the tables are checked as session stats,
        // impressions, then purchases, and the first missing column reported is always the same
        // one.
        final Map<String, String[]> _expected = new LinkedHashMap<>();
        _expected.put("segmentation_session_stats", new String[] {"session_id", "started_at", "active_duration", "total_duration", "ban_imps", "itt_imps", "rew_imps", "apo_imps", "sum_ban_ecpm", "sum_itt_ecpm", "sum_rew_ecpm", "sum_apo_ecpm", "itt_closes", "rew_closes", "apo_closes", "sum_itt_duration", "sum_rew_duration", "sum_apo_duration"});
        _expected.put("impressions", new String[] {"id", "session_id", "date", "placement_id", "ad_type", "ecpm", "ad_space", "duration"});
        _expected.put("purchases", new String[] {"id", "session_id", "date", "amount", "currency", "amount_usd", "sku", "name"});
        for (Map.Entry<String, String[]> _table : _expected.entrySet()) {
          final TableInfo _existing = TableInfo.read(connection, _table.getKey());
          for (String _column : _table.getValue()) {
            // Only the presence of each column is checked, not its type, nullability, default or
            // key, and extra columns pass. The first missing column fails the whole check; for
            // example, a purchases table without amount_usd gives "purchases: expected column
            // amount_usd, found …".
            if (!_existing.columns.containsKey(_column)) {
              return new RoomOpenDelegate.ValidationResult(false, _table.getKey() + ": expected column " + _column + ", found " + _existing);
            }
          }
        }
        // Reached only when every expected column of all three tables exists.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps stay empty.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches the three tables by name and notifies observers of queries on them when
    // any of them changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "segmentation_session_stats", "impressions", "purchases");
  }

  @Override
  public void clearAllTables() {
    // Deletes every row of the three data tables; room_master_table is not listed, so the identity
    // hash stays.
    super.performClear(true, "segmentation_session_stats", "impressions", "purchases");
  }

  @Override
  @NonNull
  protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
    // No type converters are needed: every column maps directly to a SQL primitive.
    return new HashMap<>();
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
    // No auto-migrations, so no schema change is handled automatically.
    return new ArrayList<>();
  }

  @Override
  public SessionStatsDao sessionStatsDao() {
    // The first check skips the lock once the DAO exists; the second check, under the lock, keeps
    // two threads from each building one.
    if (_sessionStatsDao == null) {
      synchronized (this) {
        if (_sessionStatsDao == null) {
          _sessionStatsDao = new SessionStatsDaoImpl(this);
        }
      }
    }
    return _sessionStatsDao;
  }

  @Override
  public ImpressionDao impressionDao() {
    // Same double-checked creation as sessionStatsDao, guarded by the same monitor.
    if (_impressionDao == null) {
      synchronized (this) {
        if (_impressionDao == null) {
          _impressionDao = new ImpressionDaoImpl(this);
        }
      }
    }
    return _impressionDao;
  }
}
