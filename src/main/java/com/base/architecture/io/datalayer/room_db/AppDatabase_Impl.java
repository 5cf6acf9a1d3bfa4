/*
 * Tells Room how to build, check and reset the twelve-table schema that AppDatabase declares, and
 * hands out the DAO. On first open of a new file, createAllTables writes every table and stores
 * the schema's identity hash. On later opens, Room compares that stored hash and runs
 * onValidateSchema before anything else. The table names in the CREATE statements are repeated in
 * dropAllTables, the expected-columns map, the invalidation tracker and clearAllTables, so a table
 * added or renamed must change in all five. cycleDao builds the single RoomHealthDao that every
 * caller shares.
 */
package com.base.architecture.io.datalayer.room_db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import app.cycle3.CycleDao;
import app.cycle3.RoomHealthDao;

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
 * The implementation of AppDatabase that Room's annotation processor would generate (Room 2.7
 * style). Room.databaseBuilder finds it by name. The tables and columns are the ones that
 * RoomHealthDao's SQL reads and writes.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Holds the DAO once built; volatile so a thread that skips the lock still sees a fully built
   * RoomHealthDao.
   */
  private volatile CycleDao _cycleDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 1 and the identity hash (passed as both the current and the legacy hash) must equal
    // the value that createAllTables stores; Room treats a stored hash that differs as a schema
    // mismatch when it opens the file.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "89dba2e11974c9f42080eeca8d429c1e", "89dba2e11974c9f42080eeca8d429c1e") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // The entity classes AlarmEntity and NoteEntity map to the tables AlarmIds and
        // NotesEntity, so the table names here are not always the class names; the DAO's SQL uses
        // these table names.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `UserSession` (`id` INTEGER NOT NULL, `preferredGoal` TEXT, `userName` TEXT, `userProfile` TEXT, `dob` TEXT, `weekPregnant` INTEGER NOT NULL, `averageCycleLength` INTEGER NOT NULL, `averagePeriodLength` INTEGER NOT NULL, `menstrualCycle` TEXT, `periodStartDate` TEXT, `pregnancyStartDate` TEXT, `discomfortData` TEXT, `healthPreference` TEXT, `sleepData` TEXT, `reminderItem` TEXT, `fertilityReminder` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `UserData` (`id` INTEGER NOT NULL, `userName` TEXT, `userEmail` TEXT, `userUniqueId` TEXT, `registeredDate` TEXT, `registeredTime` TEXT, `isSignedIn` INTEGER NOT NULL, `isAutoSyncedOn` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CyclePhaseDay` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stringDate` TEXT, `dayType` TEXT, `startCycle` INTEGER NOT NULL, `isHighFertility` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `HormoneEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hormoneName` TEXT, `resultDate` TEXT, `valuePercentage` REAL NOT NULL, `valueReal` REAL NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SurveyEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `survey` TEXT, `surveyDate` TEXT, `surveyTitle` TEXT, `currentQuestion` INTEGER NOT NULL, `questions` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TemperatureEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `addedTime` TEXT, `addedDate` TEXT, `tempInCelsius` REAL NOT NULL, `tempInFaren` REAL NOT NULL, `temperatureUnit` TEXT, `temperatureIntensity` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `WeightEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stringTime` TEXT, `weight` REAL NOT NULL, `weightInLb` REAL, `isWeightIncreased` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LogMainEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mainLog` TEXT, `logGoalName` TEXT, `note` TEXT, `stringDate` TEXT, `stringTime` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LogInnerEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mainLog` TEXT, `itemName` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AlarmIds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `alarmType` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `MedicineItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `medicineName` TEXT, `startedDate` TEXT, `medicinePeriod` INTEGER NOT NULL, `medicineIcon` TEXT, `medicineRemindTime` TEXT, `isSpecificDays` INTEGER NOT NULL, `specificDaysList` TEXT, `isSelected` INTEGER NOT NULL, `spDayStatusList` TEXT, `medicineStatusList` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `NotesEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `noteData` TEXT, `createdDate` TEXT, `createdTime` TEXT, `editedDate` TEXT, `editedTime` TEXT, `isEdited` INTEGER NOT NULL)");
        // Room's own bookkeeping table holds a single row, which keeps the hash of the schema the
        // file was created with.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must stay identical to the one in the delegate's constructor, or
        // the next open of this same file is treated as a schema mismatch.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '89dba2e11974c9f42080eeca8d429c1e')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Drops exactly the tables that createAllTables made, leaving room_master_table in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UserSession`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UserData`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CyclePhaseDay`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `HormoneEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SurveyEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TemperatureEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `WeightEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LogMainEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LogInnerEntity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AlarmIds`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MedicineItem`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `NotesEntity`");
      }

      // Nothing to seed: every table starts empty on a new file.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Runs on every open, so the invalidation tracker can tell observers of a table when that
        // table is written.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Room's standard step before a migration; the schema has no full-text tables, so no sync
        // triggers are expected.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      /**
       * Each table must exist with at least the columns that the DAO's statements name.
       */
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        // Insertion order is kept, so the first missing column is reported table by table in
        // declaration order.
        final Map<String, String[]> _expected = new LinkedHashMap<>();
        _expected.put("UserSession", new String[] {"id", "preferredGoal", "userName", "userProfile", "dob", "weekPregnant", "averageCycleLength", "averagePeriodLength", "menstrualCycle", "periodStartDate", "pregnancyStartDate", "discomfortData", "healthPreference", "sleepData", "reminderItem", "fertilityReminder"});
        _expected.put("UserData", new String[] {"id", "userName", "userEmail", "userUniqueId", "registeredDate", "registeredTime", "isSignedIn", "isAutoSyncedOn"});
        _expected.put("CyclePhaseDay", new String[] {"id", "stringDate", "dayType", "startCycle", "isHighFertility"});
        _expected.put("HormoneEntity", new String[] {"id", "hormoneName", "resultDate", "valuePercentage", "valueReal"});
        _expected.put("SurveyEntity", new String[] {"id", "survey", "surveyDate", "surveyTitle", "currentQuestion", "questions"});
        _expected.put("TemperatureEntity", new String[] {"id", "addedTime", "addedDate", "tempInCelsius", "tempInFaren", "temperatureUnit", "temperatureIntensity"});
        _expected.put("WeightEntity", new String[] {"id", "stringTime", "weight", "weightInLb", "isWeightIncreased"});
        _expected.put("LogMainEntity", new String[] {"id", "mainLog", "logGoalName", "note", "stringDate", "stringTime"});
        _expected.put("LogInnerEntity", new String[] {"id", "mainLog", "itemName"});
        _expected.put("AlarmIds", new String[] {"id", "alarmType"});
        _expected.put("MedicineItem", new String[] {"id", "medicineName", "startedDate", "medicinePeriod", "medicineIcon", "medicineRemindTime", "isSpecificDays", "specificDaysList", "isSelected", "spDayStatusList", "medicineStatusList"});
        _expected.put("NotesEntity", new String[] {"id", "noteData", "createdDate", "createdTime", "editedDate", "editedTime", "isEdited"});
        // Only the presence of each named column is checked, not its type, nullability or key, and
        // extra columns pass. A table absent from the file reads with no columns, so it fails on
        // its first listed column, "id".
        for (Map.Entry<String, String[]> _table : _expected.entrySet()) {
          final TableInfo _existing = TableInfo.read(connection, _table.getKey());
          for (String _column : _table.getValue()) {
            if (!_existing.columns.containsKey(_column)) {
              // Returning false stops the open with this message, naming the table, the missing
              // column and what was actually found.
              return new RoomOpenDelegate.ValidationResult(false, _table.getKey() + ": expected column " + _column + ", found " + _existing);
            }
          }
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views exist, so both maps stay empty.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the CREATE statements exactly; a name that matches no table leaves that
    // table's observers without notice of writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserSession", "UserData", "CyclePhaseDay", "HormoneEntity", "SurveyEntity", "TemperatureEntity", "WeightEntity", "LogMainEntity", "LogInnerEntity", "AlarmIds", "MedicineItem", "NotesEntity");
  }

  @Override
  public void clearAllTables() {
    // Deletes every row of the twelve tables while keeping their schema; the true flag has Room
    // deal with foreign keys during the delete, and room_master_table is untouched.
    super.performClear(true, "UserSession", "UserData", "CyclePhaseDay", "HormoneEntity", "SurveyEntity", "TemperatureEntity", "WeightEntity", "LogMainEntity", "LogInnerEntity", "AlarmIds", "MedicineItem", "NotesEntity");
  }

  @Override
  @NonNull
  protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
    final Map<KClass<?>, List<KClass<?>>> _typeConvertersMap = new HashMap<>();
    // Room checks at build time that the converter classes which RoomHealthDao lists for CycleDao
    // are present.
    _typeConvertersMap.put(JvmClassMappingKt.getKotlinClass(CycleDao.class), RoomHealthDao.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    // No auto-migration specs exist, so the set stays empty.
    final Set<KClass<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> createAutoMigrations(
      @NonNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    // The schema has only version 1, so there are no automatic migration steps to return.
    final List<Migration> _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public CycleDao cycleDao() {
    // Fast path without locking once the DAO exists.
    if (_cycleDao != null) {
      return _cycleDao;
    } else {
      // The lock with a second null check ensures that two threads calling together build only one
      // RoomHealthDao and both receive it.
      synchronized(this) {
        if(_cycleDao == null) {
          _cycleDao = new RoomHealthDao(this);
        }
        return _cycleDao;
      }
    }
  }
}
