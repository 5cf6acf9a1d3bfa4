/*
 * Implements CycleDao on a Room database. It covers user session and account rows, cycle phase
 * days, hormone results, surveys, temperature and weight readings, main and inner log entries,
 * alarm ids, medicines and notes. Each table's insert adapter turns an entity into positional SQL
 * parameters, and converter fields turn enums, models and lists into text. Static and instance
 * helpers run one statement on a given SQLiteConnection and map result rows back into entities.
 * Public interface methods hand those helpers to DBUtil.performBlocking or performSuspending:
 * reads run read-only outside a transaction, and writes run on a writable connection inside one.
 * The same converter instances serve both directions, so what a converter writes must be something
 * its reading counterpart can parse.
 */
package app.cycle3;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.converters.EnumConverters;
import app.converters.ListTypeConverters;
import app.converters.ModelConverters;
import app.converters.NetworkTypeConverter;
import app.converters.SurveyQuestionConverter;

import app.entities.AlarmEntity;
import app.entities.CyclePhaseDay;
import app.entities.HormoneEntity;
import app.entities.LogInnerEntity;
import app.entities.LogMainEntity;
import app.entities.MedicineItem;
import app.entities.NoteEntity;
import app.entities.SurveyEntity;
import app.entities.TemperatureEntity;
import app.entities.UserSession;
import app.entities.WeightEntity;

import app.enums.CyclePhase;
import app.enums.IconItem;
import app.enums.ProfileImage;
import app.enums.RiskLevel;

import app.model.FlowStartDateModel;
import app.model.MainLogItem;
import app.model.ReminderItem;

import app.enums.CycleStatus;
import app.enums.Goal;
import app.enums.HealthPreference;

import com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum;
import com.base.architecture.io.datalayer.room_db.converters.LogsConverters;
import com.base.architecture.io.datalayer.room_db.entity.UserData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class RoomHealthDao implements CycleDao {
   /**
    * The Room database that every interface method passes to DBUtil. The helper methods never
    * touch it directly; they work only on the connection DBUtil hands them.
    */
   public final RoomDatabase database;
   /**
    * Serves the UserSession columns in both directions: goal, profile image, cycle status and
    * health preference as names, start-date models and reminder options as JSON, and the two
    * string lists.
    */
   public final ModelConverters converters = new ModelConverters();
   /**
    * Writes CyclePhaseDay.dayType with enumToName. Both cycle-day readers turn the stored text
    * back into a CyclePhase with nameToEnum.
    */
   public final EnumConverters cyclePhaseConverters = new EnumConverters();
   /**
    * Converts SurveyEntity.questions to text on insert (questionListToJson) and back with
    * parseQuestionList in queryAllSurveys.
    */
   public final SurveyQuestionConverter surveyConverters = new SurveyQuestionConverter();
   /**
    * Handles TemperatureEntity.temperatureIntensity only: enumToName on insert, nameToEnum
    * returning a RiskLevel on read.
    */
   public final NetworkTypeConverter temperatureConverters = new NetworkTypeConverter();
   /**
    * Each insert adapter owns one fixed statement from createQuery and binds one entity per insert
    * call. The statement's OR REPLACE or OR ABORT clause decides what happens when a row clashes
    * with a table constraint.
    */
   public final EntityInsertAdapter userSessionInsertAdapter;
   public final EntityInsertAdapter userDataInsertAdapter;
   public final EntityInsertAdapter cyclePhaseDayInsertAdapter;
   public final EntityInsertAdapter hormoneInsertAdapter;
   public final EntityInsertAdapter surveyInsertAdapter;
   public final EntityInsertAdapter temperatureInsertAdapter;
   public final EntityInsertAdapter weightInsertAdapter;
   public final EntityInsertAdapter logMainInsertAdapter;
   /**
    * Serves both log tables with different methods. LogMainEntity.mainLog is a list written with
    * logListToJson and read with logJsonToList. LogInnerEntity.mainLog is a single enum written
    * with fromLogEnum and read with toLogEnum.
    */
   public final LogsConverters logsConverters = new LogsConverters();
   public final EntityInsertAdapter logInnerInsertAdapter;
   public final EntityInsertAdapter alarmIdInsertAdapter;
   public final EntityInsertAdapter medicineInsertAdapter;
   /**
    * Covers five MedicineItem columns: the icon name and four JSON lists (remind times, specific
    * days, day statuses, medicine statuses), each with its own write and parse pair.
    */
   public final ListTypeConverters medicineConverters = new ListTypeConverters();
   public final EntityInsertAdapter notesInsertAdapter;
   /**
    * Deletes MedicineItem rows by id alone; no other field of the passed entity takes part in the
    * match.
    */
   public final EntityDeleteOrUpdateAdapter medicineDeleteAdapter;

   /**
    * Builds every adapter once per DAO. The anonymous adapters reach the converter fields through
    * RoomHealthDao.this when they bind, not when they are built, so the field initializers above
    * are already set by then.
    */
   public RoomHealthDao(RoomDatabase __db) {
      this.database = __db;
      this.userSessionInsertAdapter = new EntityInsertAdapter<UserSession>() {
         public String createQuery() {
            // OR REPLACE with the id bound as given and no nullif. Writing a session whose id
            // matches an existing row replaces that row instead of adding one. The sixteen column
            // names and sixteen placeholders line up in order with bindEntity's indexes 1 to 16,
            // so any column change must move all three together.
            return "INSERT OR REPLACE INTO `UserSession` (`id`,`preferredGoal`,`userName`,`userProfile`,`dob`,`weekPregnant`,`averageCycleLength`,`averagePeriodLength`,`menstrualCycle`,`periodStartDate`,`pregnancyStartDate`,`discomfortData`,`healthPreference`,`sleepData`,`reminderItem`,`fertilityReminder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SQLiteStatement statement, UserSession entity) {
            // Room calls bind for each entity passed to insert. It forwards to bindEntity, which
            // holds the field-to-index mapping; the other adapters follow the same pattern.
            this.bindEntity(statement, entity);
         }

         protected void bindEntity(SQLiteStatement statement, UserSession entity) {
            // The int id widens to long without loss, since SQLite integers are 64-bit.
            statement.bindLong(1, (long)entity.getId());
            // A converter result is null-checked before binding. A null converted value is stored
            // as SQL NULL, which queryUserSession later reads back as a null string before handing
            // it to nameToGoal.
            String _tmp = RoomHealthDao.this.converters.goalToName(entity.getPreferredGoal());
            if (_tmp == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, _tmp);
            }

            if (entity.getUserName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, entity.getUserName());
            }

            String _tmp_1 = RoomHealthDao.this.converters.nullableEnumToName(entity.getUserProfile());
            if (_tmp_1 == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, _tmp_1);
            }

            if (entity.getDob() == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, entity.getDob());
            }

            // These three fields are primitives, so they have no null branch and always bind as
            // integers; a session always stores a number for each.
            statement.bindLong(6, (long)entity.getWeekPregnant());
            statement.bindLong(7, (long)entity.getAverageCycleLength());
            statement.bindLong(8, (long)entity.getAveragePeriodLength());
            String _tmp_2 = RoomHealthDao.this.converters.cycleStatusToName(entity.getMenstrualCycle());
            if (_tmp_2 == null) {
               statement.bindNull(9);
            } else {
               statement.bindText(9, _tmp_2);
            }

            // The period and pregnancy start dates both go through modelToJson; queryUserSession
            // reads both with jsonToModel into FlowStartDateModel.
            String _tmp_3 = RoomHealthDao.this.converters.modelToJson(entity.getPeriodStartDate());
            if (_tmp_3 == null) {
               statement.bindNull(10);
            } else {
               statement.bindText(10, _tmp_3);
            }

            String _tmp_4 = RoomHealthDao.this.converters.modelToJson(entity.getPregnancyStartDate());
            if (_tmp_4 == null) {
               statement.bindNull(11);
            } else {
               statement.bindText(11, _tmp_4);
            }

            // discomfortData here and sleepData below share stringListToJson; the reader parses
            // both with parseStringList.
            String _tmp_5 = RoomHealthDao.this.converters.stringListToJson(entity.getDiscomfortData());
            if (_tmp_5 == null) {
               statement.bindNull(12);
            } else {
               statement.bindText(12, _tmp_5);
            }

            String _tmp_6 = RoomHealthDao.this.converters.healthPreferenceToName(entity.getHealthPreference());
            if (_tmp_6 == null) {
               statement.bindNull(13);
            } else {
               statement.bindText(13, _tmp_6);
            }

            String _tmp_7 = RoomHealthDao.this.converters.stringListToJson(entity.getSleepData());
            if (_tmp_7 == null) {
               statement.bindNull(14);
            } else {
               statement.bindText(14, _tmp_7);
            }

            // reminderItem and fertilityReminder both use optionsToJson, and both come back as
            // ReminderItem through jsonToOptions.
            String _tmp_8 = RoomHealthDao.this.converters.optionsToJson(entity.getReminderItem());
            if (_tmp_8 == null) {
               statement.bindNull(15);
            } else {
               statement.bindText(15, _tmp_8);
            }

            String _tmp_9 = RoomHealthDao.this.converters.optionsToJson(entity.getFertilityReminder());
            if (_tmp_9 == null) {
               statement.bindNull(16);
            } else {
               statement.bindText(16, _tmp_9);
            }
         }
      };
      this.userDataInsertAdapter = new EntityInsertAdapter<UserData>() {
         public String createQuery() {
            // OR REPLACE with a literal id, like UserSession. Re-inserting the same id overwrites
            // the old account row, which keeps selectUserData's single-row read meaningful.
            return "INSERT OR REPLACE INTO `UserData` (`id`,`userName`,`userEmail`,`userUniqueId`,`registeredDate`,`registeredTime`,`isSignedIn`,`isAutoSyncedOn`) VALUES (?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SQLiteStatement statement, UserData entity) {
            this.bindEntity(statement, entity);
         }

         protected void bindEntity(SQLiteStatement statement, UserData entity) {
            statement.bindLong(1, (long)entity.getId());
            if (entity.getUserName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, entity.getUserName());
            }

            if (entity.getUserEmail() == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, entity.getUserEmail());
            }

            if (entity.getUserUniqueId() == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, entity.getUserUniqueId());
            }

            if (entity.getRegisteredDate() == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, entity.getRegisteredDate());
            }

            if (entity.getRegisteredTime() == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, entity.getRegisteredTime());
            }

            // Booleans are stored as 1 or 0. Every reader in this class turns any nonzero value
            // into true, so a stored 2 would also read as true.
            long _tmp = (long)(entity.isSignedIn() ? 1 : 0);
            statement.bindLong(7, _tmp);
            long _tmp_1 = (long)(entity.isAutoSyncedOn() ? 1 : 0);
            statement.bindLong(8, _tmp_1);
         }
      };
      this.cyclePhaseDayInsertAdapter = new EntityInsertAdapter<CyclePhaseDay>() {
         public String createQuery() {
            // nullif(?, 0) means an id of 0 reaches the table as NULL, while any other id is
            // inserted as given. With OR REPLACE, a nonzero id that already exists replaces that
            // row.
            return "INSERT OR REPLACE INTO `CyclePhaseDay` (`id`,`stringDate`,`dayType`,`startCycle`,`isHighFertility`) VALUES (nullif(?, 0),?,?,?,?)";
         }

         @Override
         public void bind(SQLiteStatement statement, CyclePhaseDay entity) {
            this.bindEntity(statement, entity);
         }

         protected void bindEntity(SQLiteStatement statement, CyclePhaseDay entity) {
            statement.bindLong(1, (long)entity.getId());
            if (entity.getStringDate() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, entity.getStringDate());
            }

            // dayType is stored as the enum's name from EnumConverters. A null result stores NULL,
            // which the readers pass to nameToEnum as a null string.
            String _tmp = RoomHealthDao.this.cyclePhaseConverters.enumToName(entity.getDayType());
            if (_tmp == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, _tmp);
            }

            // The column is named startCycle even though the getter is isStartCycle. Both
            // cycle-day readers look up "startCycle", so the names must stay matched.
            long _tmp_1 = (long)(entity.isStartCycle() ? 1 : 0);
            statement.bindLong(4, _tmp_1);
            long _tmp_2 = (long)(entity.isHighFertility() ? 1 : 0);
            statement.bindLong(5, _tmp_2);
         }
      };
      this.hormoneInsertAdapter = new EntityInsertAdapter<HormoneEntity>() {
         public String createQuery() {
            // OR REPLACE plus nullif: a new result with id 0 gets a key from the database, and a
            // nonzero id overwrites its row.
            return "INSERT OR REPLACE INTO `HormoneEntity` (`id`,`hormoneName`,`resultDate`,`valuePercentage`,`valueReal`) VALUES (nullif(?, 0),?,?,?,?)";
         }

         @Override
         public void bind(SQLiteStatement statement, HormoneEntity entity) {
            this.bindEntity(statement, entity);
         }

         protected void bindEntity(SQLiteStatement statement, HormoneEntity entity) {
            statement.bindLong(1, (long)entity.getId());
            if (entity.getHormoneName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, entity.getHormoneName());
            }

            if (entity.getResultDate() == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, entity.getResultDate());
            }

            // Floats widen to double exactly. For example, 0.1f binds as 0.10000000149011612, and
            // selectHormoneByNameAndDate's (float) cast turns it back into 0.1f.
            statement.bindDouble(4, (double)entity.getValuePercentage());
            statement.bindDouble(5, (double)entity.getValueReal());
         }
      };
      this.surveyInsertAdapter = new EntityInsertAdapter<SurveyEntity>() {
         public String createQuery() {
            // The first column is named id, but its value comes from getSurveyId below; nullif
            // treats a survey id of 0 as a fresh row.
            return "INSERT OR REPLACE INTO `SurveyEntity` (`id`,`survey`,`surveyDate`,`surveyTitle`,`currentQuestion`,`questions`) VALUES (nullif(?, 0),?,?,?,?,?)";
         }

         @Override
         public void bind(SQLiteStatement statement, SurveyEntity entity) {
            this.bindEntity(statement, entity);
         }

         protected void bindEntity(SQLiteStatement statement, SurveyEntity entity) {
            // queryAllSurveys passes the id column back as the first SurveyEntity constructor
            // argument, so getSurveyId and that argument must stay aligned.
            statement.bindLong(1, (long)entity.getSurveyId());
            if (entity.getSurvey() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, entity.getSurvey());
            }

            if (entity.getSurveyDate() == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, entity.getSurveyDate());
            }

            if (entity.getSurveyTitle() == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, entity.getSurveyTitle());
            }

            // currentQuestion is a primitive int, so it is always stored as a number, with no NULL
            // case.
            statement.bindLong(5, (long)entity.getCurrentQuestion());
            // The whole question list is stored as one text value. Changing the list's shape
            // changes the text that parseQuestionList must later read.
            String _tmp = RoomHealthDao.this.surveyConverters.questionListToJson(entity.getQuestions());
            if (_tmp == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, _tmp);
            }
         }
      };
      this.temperatureInsertAdapter = new EntityInsertAdapter<TemperatureEntity>() {
         public String createQuery() {
            // OR REPLACE plus nullif, as for hormones: id 0 inserts a new row, and a nonzero id
            // replaces its row.
            return "INSERT OR REPLACE INTO `TemperatureEntity` (`id`,`addedTime`,`addedDate`,`tempInCelsius`,`tempInFaren`,`temperatureUnit`,`temperatureIntensity`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
         }

         @Override
         public void bind(SQLiteStatement statement, TemperatureEntity entity) {
            this.bindEntity(statement, entity);
         }

         protected void bindEntity(SQLiteStatement statement, TemperatureEntity entity) {
            statement.bindLong(1, (long)entity.getId());
            if (entity.getAddedTime() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, entity.getAddedTime());
            }

            if (entity.getAddedDate() == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, entity.getAddedDate());
            }

            // Both readings are bound exactly as the entity holds them. Nothing here derives the
            // Fahrenheit value from the Celsius one, so the caller must keep the pair consistent.
            statement.bindDouble(4, (double)entity.getTempInCelsius());
            statement.bindDouble(5, (double)entity.getTempInFaren());
            // temperatureUnit is stored as plain text with no converter, unlike the intensity
            // column below.
            if (entity.getTemperatureUnit() == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, entity.getTemperatureUnit());
            }

            // The intensity goes through NetworkTypeConverter.enumToName. queryAllTemperatures
            // reads it back as a RiskLevel with nameToEnum.
            String _tmp = RoomHealthDao.this.temperatureConverters.enumToName(entity.getTemperatureIntensity());
            if (_tmp == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, _tmp);
            }
         }
      };
      this.weightInsertAdapter = new EntityInsertAdapter<WeightEntity>() {
         public String createQuery() {
            // OR ABORT: if the insert breaks a table constraint, such as a clashing key, the
            // statement fails with an error instead of replacing the old row. An id of 0 still
            // becomes NULL through nullif.
            return "INSERT OR ABORT INTO `WeightEntity` (`id`,`stringTime`,`weight`,`weightInLb`,`isWeightIncreased`) VALUES (nullif(?, 0),?,?,?,?)";
         }

         @Override
         public void bind(SQLiteStatement statement, WeightEntity entity) {
            this.bindEntity(statement, entity);
         }

         protected void bindEntity(SQLiteStatement statement, WeightEntity entity) {
            statement.bindLong(1, (long)entity.getId());
            if (entity.getStringTime() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, entity.getStringTime());
            }

            statement.bindDouble(3, (double)entity.getWeight());
            // weightInLb is a nullable Float. Null stores SQL NULL; otherwise floatValue widens
            // into bindDouble. selectAllWeights restores null for NULL.
            if (entity.getWeightInLb() == null) {
               statement.bindNull(4);
            } else {
               statement.bindDouble(4, entity.getWeightInLb().floatValue());
            }

            long _tmp = (long)(entity.isWeightIncreased() ? 1 : 0);
            statement.bindLong(5, _tmp);
         }
      };
      this.logMainInsertAdapter = new EntityInsertAdapter<LogMainEntity>() {
         public String createQuery() {
            // OR ABORT with nullif, so a log entry with a clashing nonzero id makes the insert
            // throw rather than overwrite.
            return "INSERT OR ABORT INTO `LogMainEntity` (`id`,`mainLog`,`logGoalName`,`note`,`stringDate`,`stringTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
         }

         @Override
         public void bind(SQLiteStatement statement, LogMainEntity entity) {
            this.bindEntity(statement, entity);
         }

         protected void bindEntity(SQLiteStatement statement, LogMainEntity entity) {
            statement.bindLong(1, (long)entity.getId());
            // The whole list of MainLogItem entries is stored as one JSON text value.
            // queryAllLogMains and queryLatestLogMainByDate parse it back with logJsonToList.
            String _tmp = RoomHealthDao.this.logsConverters.logListToJson(entity.getMainLog());
            if (_tmp == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, _tmp);
            }

            if (entity.getLogGoalName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, entity.getLogGoalName());
            }

            if (entity.getNote() == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, entity.getNote());
            }

            if (entity.getStringDate() == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, entity.getStringDate());
            }

            if (entity.getStringTime() == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, entity.getStringTime());
            }
         }
      };
      this.logInnerInsertAdapter = new EntityInsertAdapter<LogInnerEntity>() {
         public String createQuery() {
            // OR ABORT with nullif, like the main log table.
            return "INSERT OR ABORT INTO `LogInnerEntity` (`id`,`mainLog`,`itemName`) VALUES (nullif(?, 0),?,?)";
         }

         @Override
         public void bind(SQLiteStatement statement, LogInnerEntity entity) {
            this.bindEntity(statement, entity);
         }

         protected void bindEntity(SQLiteStatement statement, LogInnerEntity entity) {
            statement.bindLong(1, (long)entity.getId());
            // Names here come from logsConverters.fromLogEnum. doDeleteLogInner and
            // doDeleteLogInnersByType match rows using allLogsEnumToString instead, so deletes
            // only find rows for which the two produce the same text.
            String _tmp = RoomHealthDao.this.logsConverters.fromLogEnum(entity.getMainLog());
            if (_tmp == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, _tmp);
            }

            if (entity.getItemName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, entity.getItemName());
            }
         }
      };
      this.alarmIdInsertAdapter = new EntityInsertAdapter<AlarmEntity>() {
         public String createQuery() {
            // The table is AlarmIds even though the entity type is AlarmEntity. selectAllAlarmIds
            // reads from the same table name.
            return "INSERT OR ABORT INTO `AlarmIds` (`id`,`alarmType`) VALUES (nullif(?, 0),?)";
         }

         @Override
         public void bind(SQLiteStatement statement, AlarmEntity entity) {
            this.bindEntity(statement, entity);
         }

         protected void bindEntity(SQLiteStatement statement, AlarmEntity entity) {
            statement.bindLong(1, (long)entity.getId());
            if (entity.getAlarmType() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, entity.getAlarmType());
            }
         }
      };
      this.medicineInsertAdapter = new EntityInsertAdapter<MedicineItem>() {
         public String createQuery() {
            // Eleven columns bound in order. OR ABORT makes a clashing nonzero id throw; id 0
            // becomes NULL through nullif.
            return "INSERT OR ABORT INTO `MedicineItem` (`id`,`medicineName`,`startedDate`,`medicinePeriod`,`medicineIcon`,`medicineRemindTime`,`isSpecificDays`,`specificDaysList`,`isSelected`,`spDayStatusList`,`medicineStatusList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SQLiteStatement statement, MedicineItem entity) {
            this.bindEntity(statement, entity);
         }

         protected void bindEntity(SQLiteStatement statement, MedicineItem entity) {
            statement.bindLong(1, (long)entity.getId());
            if (entity.getMedicineName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, entity.getMedicineName());
            }

            if (entity.getStartedDate() == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, entity.getStartedDate());
            }

            // medicinePeriod is a primitive int and is always stored as a number.
            statement.bindLong(4, (long)entity.getMedicinePeriod());
            // The icon and the four list columns each use a separate ListTypeConverters method.
            // queryAllMedicines and queryMedicineByName call the matching parse method for each.
            String _tmp = RoomHealthDao.this.medicineConverters.iconToName(entity.getMedicineIcon());
            if (_tmp == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, _tmp);
            }

            String _tmp_1 = RoomHealthDao.this.medicineConverters.remindTimesToJson(entity.getMedicineRemindTime());
            if (_tmp_1 == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, _tmp_1);
            }

            long _tmp_2 = (long)(entity.isSpecificDays() ? 1 : 0);
            statement.bindLong(7, _tmp_2);
            String _tmp_3 = RoomHealthDao.this.medicineConverters.specificDaysToJson(entity.getSpecificDaysList());
            if (_tmp_3 == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(8, _tmp_3);
            }

            long _tmp_4 = (long)(entity.isSelected() ? 1 : 0);
            statement.bindLong(9, _tmp_4);
            String _tmp_5 = RoomHealthDao.this.medicineConverters.spDayStatusToJson(entity.getSpDayStatusList());
            if (_tmp_5 == null) {
               statement.bindNull(10);
            } else {
               statement.bindText(10, _tmp_5);
            }

            String _tmp_6 = RoomHealthDao.this.medicineConverters.medicineStatusToJson(entity.getMedicineStatusList());
            if (_tmp_6 == null) {
               statement.bindNull(11);
            } else {
               statement.bindText(11, _tmp_6);
            }
         }
      };
      this.notesInsertAdapter = new EntityInsertAdapter<NoteEntity>() {
         public String createQuery() {
            return "INSERT OR ABORT INTO `NotesEntity` (`id`,`noteData`,`createdDate`,`createdTime`,`editedDate`,`editedTime`,`isEdited`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
         }

         @Override
         public void bind(SQLiteStatement statement, NoteEntity entity) {
            this.bindEntity(statement, entity);
         }

         protected void bindEntity(SQLiteStatement statement, NoteEntity entity) {
            statement.bindLong(1, (long)entity.getId());
            if (entity.getNoteData() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, entity.getNoteData());
            }

            if (entity.getCreatedDate() == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, entity.getCreatedDate());
            }

            if (entity.getCreatedTime() == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, entity.getCreatedTime());
            }

            if (entity.getEditedDate() == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, entity.getEditedDate());
            }

            if (entity.getEditedTime() == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, entity.getEditedTime());
            }

            long _tmp = (long)(entity.isEdited() ? 1 : 0);
            statement.bindLong(7, _tmp);
         }
      };
      this.medicineDeleteAdapter = new EntityDeleteOrUpdateAdapter<MedicineItem>() {
         public String createQuery() {
            // Matches on id alone, so handle removes the row whose id equals the entity's id,
            // whatever its other fields hold.
            return "DELETE FROM `MedicineItem` WHERE `id` = ?";
         }

         @Override
         public void bind(SQLiteStatement statement, MedicineItem entity) {
            this.bindEntity(statement, entity);
         }

         protected void bindEntity(SQLiteStatement statement, MedicineItem entity) {
            // Only placeholder 1 exists here, so the rest of the MedicineItem is ignored.
            statement.bindLong(1, (long)entity.getId());
         }
      };
   }

   /**
    * Reads every NotesEntity row into NoteEntity objects, in whatever order SQLite scans them,
    * since there is no ORDER BY. An empty table gives an empty list, never null.
    */
   public static List selectAllNotes(SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("SELECT * FROM NotesEntity");
      List _result;
      try {
         // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
         // fails if the result has no such column, so renaming a column without updating these
         // strings breaks the read.
         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfNoteData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noteData");
         int _columnIndexOfCreatedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdDate");
         int _columnIndexOfCreatedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdTime");
         int _columnIndexOfEditedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editedDate");
         int _columnIndexOfEditedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editedTime");
         int _columnIndexOfIsEdited = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEdited");
         _result = new ArrayList<>();
         // step advances one row per call and returns false once the rows run out, which ends the
         // loop.
         while (_stmt.step()) {
            // The stored 64-bit id is narrowed to int; a value above 2147483647 would wrap around.
            int _tmpId = (int)_stmt.getLong(_columnIndexOfId);
            // isNull is checked first so that a NULL column becomes a Java null instead of being
            // read as text.
            String _tmpNoteData = _stmt.isNull(_columnIndexOfNoteData) ? null : _stmt.getText(_columnIndexOfNoteData);
            String _tmpCreatedDate = _stmt.isNull(_columnIndexOfCreatedDate) ? null : _stmt.getText(_columnIndexOfCreatedDate);
            String _tmpCreatedTime = _stmt.isNull(_columnIndexOfCreatedTime) ? null : _stmt.getText(_columnIndexOfCreatedTime);
            String _tmpEditedDate = _stmt.isNull(_columnIndexOfEditedDate) ? null : _stmt.getText(_columnIndexOfEditedDate);
            String _tmpEditedTime = _stmt.isNull(_columnIndexOfEditedTime) ? null : _stmt.getText(_columnIndexOfEditedTime);
            // Any nonzero stored value becomes true, matching the 1-or-0 binding in
            // notesInsertAdapter.
            boolean _tmpIsEdited = (int)_stmt.getLong(_columnIndexOfIsEdited) != 0;
            _result.add(new NoteEntity(
               _tmpId, _tmpNoteData, _tmpCreatedDate, _tmpCreatedTime, _tmpEditedDate, _tmpEditedTime, _tmpIsEdited
            ));
         }
      } finally {
         // The finally block closes the statement whether the loop finishes or throws, so a
         // failing read still releases it.
         _stmt.close();
      }

      return _result;
   }

   /**
    * Deletes rows matching both name and date. A null argument binds SQL NULL, and "= NULL" is
    * never true, so a null name or date deletes nothing. The null return is discarded by the
    * blocking caller.
    */
   public static Object deleteHormoneRows(String hormoneName, String resultDate, SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("DELETE FROM HormoneEntity WHERE hormoneName=? AND resultDate=?");
      try {
         if (hormoneName == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindText(1, hormoneName);
         }

         if (resultDate == null) {
            _stmt.bindNull(2);
         } else {
            _stmt.bindText(2, resultDate);
         }

         // A single step runs the whole DELETE; there are no rows to walk.
         _stmt.step();
      } finally {
         _stmt.close();
      }

      return null;
   }

   /**
    * Removes every survey row, with no condition; the table stays, only its rows go.
    */
   public static Object deleteAllSurveyRows(SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("DELETE FROM SurveyEntity");
      try {
         _stmt.step();
      } finally {
         _stmt.close();
      }

      return null;
   }

   /**
    * Every returned row has the same createdDate, so that DESC key changes nothing. Rows come out
    * by createdTime, largest text value first. A null date matches no rows and gives an empty
    * list.
    */
   public static List selectNotesByDate(String createdDate, SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("SELECT * FROM NotesEntity WHERE createdDate = ? ORDER BY createdDate DESC, createdTime DESC");
      List _result;
      try {
         if (createdDate == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindText(1, createdDate);
         }

         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfNoteData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noteData");
         int _columnIndexOfCreatedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdDate");
         int _columnIndexOfCreatedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdTime");
         int _columnIndexOfEditedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editedDate");
         int _columnIndexOfEditedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editedTime");
         int _columnIndexOfIsEdited = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEdited");
         _result = new ArrayList<>();
         while (_stmt.step()) {
            int _tmpId = (int)_stmt.getLong(_columnIndexOfId);
            String _tmpNoteData = _stmt.isNull(_columnIndexOfNoteData) ? null : _stmt.getText(_columnIndexOfNoteData);
            String _tmpCreatedDate = _stmt.isNull(_columnIndexOfCreatedDate) ? null : _stmt.getText(_columnIndexOfCreatedDate);
            String _tmpCreatedTime = _stmt.isNull(_columnIndexOfCreatedTime) ? null : _stmt.getText(_columnIndexOfCreatedTime);
            String _tmpEditedDate = _stmt.isNull(_columnIndexOfEditedDate) ? null : _stmt.getText(_columnIndexOfEditedDate);
            String _tmpEditedTime = _stmt.isNull(_columnIndexOfEditedTime) ? null : _stmt.getText(_columnIndexOfEditedTime);
            boolean _tmpIsEdited = (int)_stmt.getLong(_columnIndexOfIsEdited) != 0;
            _result.add(new NoteEntity(
               _tmpId, _tmpNoteData, _tmpCreatedDate, _tmpCreatedTime, _tmpEditedDate, _tmpEditedTime, _tmpIsEdited
            ));
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * COUNT(*) always yields exactly one row, so step is true and the 0 branch is only a fallback.
    * The long count is narrowed to int for the caller.
    */
   public static Integer countMedicineRows(SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("SELECT COUNT(*) FROM MedicineItem");
      try {
         return _stmt.step() ? (int)_stmt.getLong(0) : 0;
      } finally {
         _stmt.close();
      }
   }

   /**
    * Same single-row count as countMedicineRows, for the main log table.
    */
   public static Integer countLogMainRows(SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("SELECT COUNT(*) FROM LogMainEntity");
      try {
         return _stmt.step() ? (int)_stmt.getLong(0) : 0;
      } finally {
         _stmt.close();
      }
   }

   /**
    * Removes every row whose stringDate equals the argument, which can be more than one if several
    * rows share a date. A null date matches nothing.
    */
   public static Unit deleteCyclePhaseDayRow(String stringDate, SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("DELETE FROM CyclePhaseDay WHERE stringDate=?");
      try {
         if (stringDate == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindText(1, stringDate);
         }

         _stmt.step();
         // The suspending caller receives Unit.INSTANCE as its result. The blocking deletes in this file
         // return null instead.
         return Unit.INSTANCE;
      } finally {
         _stmt.close();
      }
   }

   /**
    * Returns an empty list because every converter this DAO uses is created in its own fields;
    * none has to be supplied from outside.
    */
   public static List getRequiredConverters() {
      return Collections.EMPTY_LIST;
   }

   /**
    * Returns the first row matching both name and date, or null when none matches. With no ORDER
    * BY, which row comes first among duplicates is up to SQLite.
    */
   public static HormoneEntity selectHormoneByNameAndDate(String hormoneName, String resultDate, SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("SELECT * FROM HormoneEntity WHERE hormoneName=? AND resultDate=?");
      HormoneEntity _result;
      try {
         if (hormoneName == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindText(1, hormoneName);
         }

         if (resultDate == null) {
            _stmt.bindNull(2);
         } else {
            _stmt.bindText(2, resultDate);
         }

         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfHormoneName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hormoneName");
         int _columnIndexOfResultDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "resultDate");
         int _columnIndexOfValuePercentage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valuePercentage");
         int _columnIndexOfValueReal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "valueReal");
         // _result starts as null so that an empty result falls through to return null.
         _result = null;
         if (_stmt.step()) {
            int _tmpId = (int)_stmt.getLong(_columnIndexOfId);
            String _tmpHormoneName = _stmt.isNull(_columnIndexOfHormoneName) ? null : _stmt.getText(_columnIndexOfHormoneName);
            String _tmpResultDate = _stmt.isNull(_columnIndexOfResultDate) ? null : _stmt.getText(_columnIndexOfResultDate);
            // Stored doubles are narrowed back to float, reversing the widening in
            // hormoneInsertAdapter.
            float _tmpValuePercentage = (float)_stmt.getDouble(_columnIndexOfValuePercentage);
            float _tmpValueReal = (float)_stmt.getDouble(_columnIndexOfValueReal);
            _result = new HormoneEntity(_tmpId, _tmpHormoneName, _tmpResultDate, _tmpValuePercentage, _tmpValueReal);
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Removes every LogInnerEntity row, whatever its mainLog or itemName.
    */
   public static Object deleteAllLogInnerRows(SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("DELETE FROM LogInnerEntity");
      try {
         _stmt.step();
      } finally {
         _stmt.close();
      }

      return null;
   }

   /**
    * Reads all weight rows with no ORDER BY. An empty table gives an empty list.
    */
   public static List selectAllWeights(SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("SELECT * FROM WeightEntity");
      List _result;
      try {
         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfStringTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stringTime");
         int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
         int _columnIndexOfWeightInLb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weightInLb");
         int _columnIndexOfIsWeightIncreased = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isWeightIncreased");
         _result = new ArrayList<>();
         while (_stmt.step()) {
            int _tmpId = (int)_stmt.getLong(_columnIndexOfId);
            String _tmpStringTime = _stmt.isNull(_columnIndexOfStringTime) ? null : _stmt.getText(_columnIndexOfStringTime);
            float _tmpWeight = (float)_stmt.getDouble(_columnIndexOfWeight);
            // Starts as null and is set only when the column holds a value, so a NULL weightInLb
            // stays null in the WeightEntity.
            Float _tmpWeightInLb = null;
            if (!_stmt.isNull(_columnIndexOfWeightInLb)) {
               _tmpWeightInLb = (float)_stmt.getDouble(_columnIndexOfWeightInLb);
            }

            boolean _tmpIsWeightIncreased = (int)_stmt.getLong(_columnIndexOfIsWeightIncreased) != 0;
            _result.add(new WeightEntity(_tmpId, _tmpStringTime, _tmpWeight, _tmpWeightInLb, _tmpIsWeightIncreased));
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Overwrites the text and the edit date and time of the note with this id, and forces isEdited
    * to 1. createdDate and createdTime are left alone. If no row has the id, the UPDATE changes
    * nothing and raises no error.
    */
   public static Object updateNoteRow(String noteData, String editedDate, String editedTime, int id, SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("UPDATE NotesEntity SET noteData = ?, editedDate = ?, editedTime = ?, isEdited = 1 WHERE id = ?");
      try {
         if (noteData == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindText(1, noteData);
         }

         if (editedDate == null) {
            _stmt.bindNull(2);
         } else {
            _stmt.bindText(2, editedDate);
         }

         if (editedTime == null) {
            _stmt.bindNull(3);
         } else {
            _stmt.bindText(3, editedTime);
         }

         // Parameter 4 is the WHERE id; indexes 1 to 3 follow the order of the SET assignments in
         // the statement.
         _stmt.bindLong(4, id);
         _stmt.step();
      } finally {
         _stmt.close();
      }

      return null;
   }

   /**
    * Deletes surveys matching both survey and surveyDate. As with hormones, a null argument
    * matches nothing.
    */
   public static Object deleteSurveyRow(String survey, String surveyDate, SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("DELETE FROM SurveyEntity WHERE survey=? AND surveyDate=?");
      try {
         if (survey == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindText(1, survey);
         }

         if (surveyDate == null) {
            _stmt.bindNull(2);
         } else {
            _stmt.bindText(2, surveyDate);
         }

         _stmt.step();
      } finally {
         _stmt.close();
      }

      return null;
   }

   /**
    * Same DELETE as clearCyclePhaseDayTable, but returns null for the blocking
    * deleteAllCyclePhaseDaysNow path.
    */
   public static Object deleteAllCyclePhaseDayRows(SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("DELETE FROM CyclePhaseDay");
      try {
         _stmt.step();
      } finally {
         _stmt.close();
      }

      return null;
   }

   /**
    * Deletes the note with this id. An id with no row is a no-op, not an error.
    */
   public static Object deleteNoteRow(int id, SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("DELETE FROM NotesEntity WHERE id = ?");
      long _tmpId = id;
      try {
         _stmt.bindLong(1, _tmpId);
         _stmt.step();
      } finally {
         _stmt.close();
      }

      return null;
   }

   /**
    * Returns the first UserData row or null for an empty table. The OR REPLACE insert keeps one
    * row per id, but with several ids the first row is whatever SQLite scans first.
    */
   public static UserData selectUserData(SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("SELECT * FROM UserData");
      UserData _result;
      try {
         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfUserName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userName");
         int _columnIndexOfUserEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userEmail");
         int _columnIndexOfUserUniqueId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userUniqueId");
         int _columnIndexOfRegisteredDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registeredDate");
         int _columnIndexOfRegisteredTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registeredTime");
         int _columnIndexOfIsSignedIn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSignedIn");
         int _columnIndexOfIsAutoSyncedOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAutoSyncedOn");
         _result = null;
         if (_stmt.step()) {
            int _tmpId = (int)_stmt.getLong(_columnIndexOfId);
            String _tmpUserName = _stmt.isNull(_columnIndexOfUserName) ? null : _stmt.getText(_columnIndexOfUserName);
            String _tmpUserEmail = _stmt.isNull(_columnIndexOfUserEmail) ? null : _stmt.getText(_columnIndexOfUserEmail);
            String _tmpUserUniqueId = _stmt.isNull(_columnIndexOfUserUniqueId) ? null : _stmt.getText(_columnIndexOfUserUniqueId);
            String _tmpRegisteredDate = _stmt.isNull(_columnIndexOfRegisteredDate) ? null : _stmt.getText(_columnIndexOfRegisteredDate);
            String _tmpRegisteredTime = _stmt.isNull(_columnIndexOfRegisteredTime) ? null : _stmt.getText(_columnIndexOfRegisteredTime);
            boolean _tmpIsSignedIn = (int)_stmt.getLong(_columnIndexOfIsSignedIn) != 0;
            boolean _tmpIsAutoSyncedOn = (int)_stmt.getLong(_columnIndexOfIsAutoSyncedOn) != 0;
            _result = new UserData(_tmpId, _tmpUserName, _tmpUserEmail, _tmpUserUniqueId, _tmpRegisteredDate, _tmpRegisteredTime, _tmpIsSignedIn, _tmpIsAutoSyncedOn);
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * This runs the same statement as deleteAllCyclePhaseDayRows. It differs only in returning
    * Unit.INSTANCE for the suspending path.
    */
   public static Unit clearCyclePhaseDayTable(SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("DELETE FROM CyclePhaseDay");
      try {
         _stmt.step();
         return Unit.INSTANCE;
      } finally {
         _stmt.close();
      }
   }

   /**
    * Stores medicineStatusList as the caller's text, without a converter. The medicine readers
    * later pass it to parseMedicineStatus, so it must be in a form that method reads, such as the
    * output of medicineStatusToJson.
    */
   public static Object updateMedicineStatusRow(String medicineStatusList, int id, SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("UPDATE MedicineItem SET medicineStatusList=? WHERE id=?");
      try {
         if (medicineStatusList == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindText(1, medicineStatusList);
         }

         // The id goes second, matching "WHERE id=?" after the SET placeholder.
         _stmt.bindLong(2, id);
         _stmt.step();
      } finally {
         _stmt.close();
      }

      return null;
   }

   /**
    * Reads every alarm row into AlarmEntity objects; an empty table gives an empty list.
    */
   public static List selectAllAlarmIds(SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("SELECT * FROM AlarmIds");
      List _result;
      try {
         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfAlarmType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmType");
         _result = new ArrayList<>();
         while (_stmt.step()) {
            int _tmpId = (int)_stmt.getLong(_columnIndexOfId);
            String _tmpAlarmType = _stmt.isNull(_columnIndexOfAlarmType) ? null : _stmt.getText(_columnIndexOfAlarmType);
            _result.add(new AlarmEntity(_tmpId, _tmpAlarmType));
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Clears the hormone table without a condition.
    */
   public static Object deleteAllHormoneRows(SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("DELETE FROM HormoneEntity");
      try {
         _stmt.step();
      } finally {
         _stmt.close();
      }

      return null;
   }

   @Override
   public List getAllNotes() {
      // performBlocking with true, false runs the lambda on a read-only connection outside a
      // transaction. The cast restores the List that selectAllNotes built.
      return (List)DBUtil.performBlocking(this.database, true, false, _connection -> selectAllNotes(_connection));
   }

   @Override
   public List getAllMedicines() {
      // Uses the instance helper queryAllMedicines, because the medicine columns need the
      // medicineConverters field.
      return (List)DBUtil.performBlocking(this.database, true, false, _connection -> queryAllMedicines(_connection));
   }

   @Override
   public void insertNote(NoteEntity note) {
      // Writes pass false, true: a writable connection inside a transaction, so an exception from
      // the adapter leaves nothing half-written.
      DBUtil.performBlocking(this.database, false, true, _connection -> doInsertNote(note, _connection));
   }

   @Override
   public int deleteMedicine(MedicineItem medicine) {
      // handle returns the number of rows the DELETE removed: 0 when no row has the medicine's id.
      return (Integer)DBUtil.performBlocking(this.database, false, true, _connection -> doDeleteMedicine(medicine, _connection));
   }

   @Override
   public Object getHormoneByNameAndDate(String resultDate, String hormoneName, Continuation continuation) {
      // The interface takes resultDate first, but the helper takes hormoneName first; the lambda
      // swaps them, so callers must follow the interface order. The returned Object is either the
      // result or the coroutine's suspension marker.
      return DBUtil.performSuspending(
         this.database, true, false, _connection -> selectHormoneByNameAndDate(hormoneName, resultDate, _connection), continuation
      );
   }

   @Override
   public void insertLogInner(LogInnerEntity logInner) {
      DBUtil.performBlocking(this.database, false, true, _connection -> doInsertLogInner(logInner, _connection));
   }

   @Override
   public long insertAlarmId(AlarmEntity alarm) {
      // insertAndReturnId gives the rowid of the new row, so an AlarmEntity created with id 0
      // learns the key the database chose. An OR ABORT failure throws instead of returning.
      return (Long)DBUtil.performBlocking(this.database, false, true, _connection -> doInsertAlarmId(alarm, _connection));
   }

   @Override
   public Object getAllWeightsAsync(Continuation continuation) {
      // Suspending read of the same weight list that selectAllWeights builds, delivered through
      // the continuation.
      return DBUtil.performSuspending(this.database, true, false, _connection -> selectAllWeights(_connection), continuation);
   }

   @Override
   public Object getCyclePhaseDaysUpTo(String stringDate, Continuation continuation) {
      // Returns cycle days whose stringDate is at or below the argument, with the largest first;
      // see queryCyclePhaseDaysUpTo.
      return DBUtil.performSuspending(
         this.database, true, false, _connection -> queryCyclePhaseDaysUpTo(stringDate, _connection), continuation
      );
   }

   @Override
   public void deleteNoteById(int id) {
      // Delegates to deleteNoteRow in a write transaction. A missing id has no effect.
      DBUtil.performBlocking(this.database, false, true, _connection -> deleteNoteRow(id, _connection));
   }

   @Override
   public void updateMedicineStatus(int id, String medicineStatusList) {
      // The interface takes id first, but the helper takes the status text first; the lambda
      // reorders them.
      DBUtil.performBlocking(this.database, false, true, _connection -> updateMedicineStatusRow(medicineStatusList, id, _connection));
   }

   @Override
   public UserData getUserData() {
      // Returns null when the UserData table is empty, so callers must handle a missing account
      // row.
      return (UserData)DBUtil.performBlocking(this.database, true, false, _connection -> selectUserData(_connection));
   }

   @Override
   public void insertMedicine(MedicineItem medicine) {
      // Goes through the OR ABORT medicine adapter, so inserting a nonzero id that already exists
      // throws.
      DBUtil.performBlocking(this.database, false, true, _connection -> doInsertMedicine(medicine, _connection));
   }

   @Override
   public Object deleteAllCyclePhaseDays(Continuation continuation) {
      // Suspending form of deleteAllCyclePhaseDaysNow. It uses clearCyclePhaseDayTable because the
      // continuation expects Unit rather than null.
      return DBUtil.performSuspending(this.database, false, true, _connection -> clearCyclePhaseDayTable(_connection), continuation);
   }

   @Override
   public List getAllAlarmIds() {
      // Read-only fetch of all alarm ids; an empty table gives an empty list.
      return (List)DBUtil.performBlocking(this.database, true, false, _connection -> selectAllAlarmIds(_connection));
   }

   @Override
   public void insertTemperature(TemperatureEntity temperatureEntity) {
      // Uses the OR REPLACE temperature adapter, so a nonzero existing id replaces that reading.
      DBUtil.performBlocking(this.database, false, true, _connection -> doInsertTemperature(temperatureEntity, _connection));
   }

   @Override
   public List getAllLogMains() {
      // Each row's mainLog JSON is parsed during the read, so a row whose stored text
      // logJsonToList cannot parse affects the whole call.
      return (List)DBUtil.performBlocking(this.database, true, false, _connection -> queryAllLogMains(_connection));
   }

   @Override
   public void updateNote(int id, String noteData, String editedDate, String editedTime) {
      // The interface order (id, noteData, editedDate, editedTime) is rearranged to match
      // updateNoteRow, which takes id last.
      DBUtil.performBlocking(
         this.database, false, true, _connection -> updateNoteRow(noteData, editedDate, editedTime, id, _connection)
      );
   }

   @Override
   public List getNotesByDate(String createdDate) {
      // A null date matches no rows and returns an empty list; see selectNotesByDate.
      return (List)DBUtil.performBlocking(this.database, true, false, _connection -> selectNotesByDate(createdDate, _connection));
   }

   // Maps each AllLogsEnum constant to the name stored in the mainLog column.
   public final String allLogsEnumToString(AllLogsEnum mainLog) {
      // Switching on a null mainLog throws NullPointerException before any case is checked.
      switch (mainLog) {
         case MENSTRUATION_FLOW:
            return "MENSTRUATION_FLOW";
         case AD_LOG:
            return "AD_LOG";
         case MOODS:
            return "MOODS";
         case SYMPTOMS:
            return "SYMPTOMS";
         case SYMPTOMS_PREGNANCY:
            return "SYMPTOMS_PREGNANCY";
         case SEX_DRIVE:
            return "SEX_DRIVE";
         case VAGINAL_DISCHARGE:
            return "VAGINAL_DISCHARGE";
         case VAGINAL_BLEEDING:
            return "VAGINAL_BLEEDING";
         case VAGINAL_DISCHARGE_PREGNANCY:
            return "VAGINAL_DISCHARGE_PREGNANCY";
         case OVULATION:
            return "OVULATION";
         case PREGNANCY_TEST:
            return "PREGNANCY_TEST";
         case LIFE_STYLE:
            return "LIFE_STYLE";
         case MEDICAL_BIRTH_CONTROL:
            return "MEDICAL_BIRTH_CONTROL";
         case VITALITY:
            return "VITALITY";
         case PHYSICAL_ACTIVITY:
            return "PHYSICAL_ACTIVITY";
         case BREAST:
            return "BREAST";
         // Reached only by a constant not listed above. Adding a constant to AllLogsEnum without a
         // case here makes both inner-log deletes throw for it instead of binding a name.
         default:
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + mainLog);
      }
   }

   /**
    * Blocking variant, returning null for performBlocking; doInsertCyclePhaseDayAsync runs the
    * same insert but returns Unit for the suspending path.
    */
   public final Object doInsertCyclePhaseDay(CyclePhaseDay day, SQLiteConnection _connection) {
      cyclePhaseDayInsertAdapter.insert(_connection, day);
      return null;
   }

   public final Unit doInsertCyclePhaseDayAsync(CyclePhaseDay day, SQLiteConnection _connection) {
      cyclePhaseDayInsertAdapter.insert(_connection, day);
      return Unit.INSTANCE;
   }

   /**
    * Returns Unit because only the suspending insertHormone calls it.
    */
   public final Unit doInsertHormone(HormoneEntity hormoneEntity, SQLiteConnection _connection) {
      hormoneInsertAdapter.insert(_connection, hormoneEntity);
      return Unit.INSTANCE;
   }

   /**
    * Returns Unit for the suspending insertLogMain. OR ABORT makes a clashing nonzero id throw
    * inside the transaction.
    */
   public final Unit doInsertLogMain(LogMainEntity logMain, SQLiteConnection _connection) {
      logMainInsertAdapter.insert(_connection, logMain);
      return Unit.INSTANCE;
   }

   public final Object doInsertMedicine(MedicineItem medicine, SQLiteConnection _connection) {
      medicineInsertAdapter.insert(_connection, medicine);
      return null;
   }

   /**
    * Returns the boxed rowid so insertAlarmId can unbox it from performBlocking's Object result.
    */
   public final Long doInsertAlarmId(AlarmEntity alarm, SQLiteConnection _connection) {
      return alarmIdInsertAdapter.insertAndReturnId(_connection, alarm);
   }

   @Override
   public void deleteLogInner(AllLogsEnum mainLog, String itemName) {
      // Deletes one item of one log type by name; see doDeleteLogInner for how the type is
      // matched.
      DBUtil.performBlocking(this.database, false, true, _connection -> doDeleteLogInner(mainLog, itemName, _connection));
   }

   public final Object doInsertSurvey(SurveyEntity survey, SQLiteConnection _connection) {
      // OR REPLACE through surveyInsertAdapter, so a nonzero survey id overwrites its row.
      surveyInsertAdapter.insert(_connection, survey);
      return null;
   }

   @Override
   public Object insertHormone(HormoneEntity hormoneEntity, Continuation continuation) {
      // Suspending insert: the OR REPLACE hormone adapter runs in a write transaction and the
      // continuation receives Unit.
      return DBUtil.performSuspending(
         this.database, false, true, _connection -> doInsertHormone(hormoneEntity, _connection), continuation
      );
   }

   public final Object doInsertTemperature(TemperatureEntity temperatureEntity, SQLiteConnection _connection) {
      temperatureInsertAdapter.insert(_connection, temperatureEntity);
      return null;
   }

   @Override
   public void deleteAllLogInners() {
      // Clears every inner log row in a write transaction.
      DBUtil.performBlocking(this.database, false, true, _connection -> deleteAllLogInnerRows(_connection));
   }

   public final Object doInsertWeight(WeightEntity weightEntity, SQLiteConnection _connection) {
      // Returns null for the blocking insertWeight; the OR ABORT weight adapter throws on a
      // clashing nonzero id.
      weightInsertAdapter.insert(_connection, weightEntity);
      return null;
   }

   @Override
   public Object deleteCyclePhaseDay(String stringDate, Continuation continuation) {
      // Suspending delete by date; a null date removes nothing.
      return DBUtil.performSuspending(
         this.database, false, true, _connection -> deleteCyclePhaseDayRow(stringDate, _connection), continuation
      );
   }

   public final Object doInsertNote(NoteEntity note, SQLiteConnection _connection) {
      // Inserts through the OR ABORT notes adapter. An id of 0 lets the database pick the key.
      notesInsertAdapter.insert(_connection, note);
      return null;
   }

   @Override
   public UserSession getUserSession() {
      // Returns null when no session row exists; otherwise the first row SQLite returns.
      return (UserSession)DBUtil.performBlocking(this.database, true, false, _connection -> queryUserSession(_connection));
   }

   public final Object doInsertLogInner(LogInnerEntity logInner, SQLiteConnection _connection) {
      logInnerInsertAdapter.insert(_connection, logInner);
      return null;
   }

   @Override
   public void deleteAllHormones() {
      // Removes every hormone result in a write transaction.
      DBUtil.performBlocking(this.database, false, true, _connection -> deleteAllHormoneRows(_connection));
   }

   /**
    * Deletes inner log rows matching both type and item name. A null itemName matches nothing,
    * because "= NULL" is never true.
    */
   public final Object doDeleteLogInner(AllLogsEnum mainLog, String itemName, SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("DELETE FROM LogInnerEntity WHERE mainLog=? AND itemName=?");
      try {
         // No null branch is needed: allLogsEnumToString either returns one of its listed names or
         // throws.
         _stmt.bindText(1, allLogsEnumToString(mainLog));
         if (itemName == null) {
            _stmt.bindNull(2);
         } else {
            _stmt.bindText(2, itemName);
         }

         _stmt.step();
      } finally {
         _stmt.close();
      }

      return null;
   }

   @Override
   public Object getAllCyclePhaseDays(Continuation continuation) {
      // Suspending read of all cycle days, with no ordering.
      return DBUtil.performSuspending(this.database, true, false, _connection -> queryAllCyclePhaseDays(_connection), continuation);
   }

   /**
    * Deletes every inner log row of one type. Whether a row matches depends on its stored text
    * equalling allLogsEnumToString's name for that type.
    */
   public final Object doDeleteLogInnersByType(AllLogsEnum mainLog, SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("DELETE FROM LogInnerEntity WHERE mainLog=?");
      try {
         _stmt.bindText(1, allLogsEnumToString(mainLog));
         _stmt.step();
      } finally {
         _stmt.close();
      }

      return null;
   }

   @Override
   public void insertCyclePhaseDay(CyclePhaseDay day) {
      // Blocking insert through the OR REPLACE cycle-day adapter.
      DBUtil.performBlocking(this.database, false, true, _connection -> doInsertCyclePhaseDay(day, _connection));
   }

   public final Integer doDeleteMedicine(MedicineItem medicine, SQLiteConnection _connection) {
      // The Integer is the row count from the id-only DELETE.
      return medicineDeleteAdapter.handle(_connection, medicine);
   }

   @Override
   public Object insertCyclePhaseDayAsync(CyclePhaseDay day, Continuation continuation) {
      // Suspending counterpart of insertCyclePhaseDay; the continuation receives Unit.
      return DBUtil.performSuspending(
         this.database, false, true, _connection -> doInsertCyclePhaseDayAsync(day, _connection), continuation
      );
   }

   /**
    * Reads every cycle day in table scan order, converting dayType back to a CyclePhase.
    */
   public final List queryAllCyclePhaseDays(SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("SELECT * FROM CyclePhaseDay");
      List _result;
      try {
         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfStringDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stringDate");
         int _columnIndexOfDayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayType");
         // The lookup uses "startCycle", the column name the adapter writes, not the getter name.
         int _columnIndexOfIsStartCycle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startCycle");
         int _columnIndexOfIsHighFertility = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHighFertility");
         _result = new ArrayList<>();
         while (_stmt.step()) {
            int _tmpId = (int)_stmt.getLong(_columnIndexOfId);
            String _tmpStringDate = _stmt.isNull(_columnIndexOfStringDate) ? null : _stmt.getText(_columnIndexOfStringDate);
            String _tmpDayType = _stmt.isNull(_columnIndexOfDayType) ? null : _stmt.getText(_columnIndexOfDayType);
            // A NULL dayType reaches nameToEnum as null; what comes back is up to that converter.
            CyclePhase _tmpDayType_1 = cyclePhaseConverters.nameToEnum(_tmpDayType);
            boolean _tmpIsStartCycle = (int)_stmt.getLong(_columnIndexOfIsStartCycle) != 0;
            boolean _tmpIsHighFertility = (int)_stmt.getLong(_columnIndexOfIsHighFertility) != 0;
            _result.add(new CyclePhaseDay(_tmpId, _tmpStringDate, _tmpDayType_1, _tmpIsStartCycle, _tmpIsHighFertility));
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   @Override
   public void insertWeight(WeightEntity weightEntity) {
      // Blocking insert through the OR ABORT weight adapter.
      DBUtil.performBlocking(this.database, false, true, _connection -> doInsertWeight(weightEntity, _connection));
   }

   /**
    * Keeps rows whose stringDate is at or below the argument in SQLite text order, largest first.
    * Text compares character by character, so "9" sorts after "10" because '9' > '1'. A null
    * argument matches nothing and gives an empty list.
    */
   public final List queryCyclePhaseDaysUpTo(String stringDate, SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("SELECT * FROM CyclePhaseDay WHERE stringDate <= ? ORDER BY stringDate DESC");
      List _result;
      try {
         if (stringDate == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindText(1, stringDate);
         }

         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfStringDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stringDate");
         int _columnIndexOfDayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dayType");
         int _columnIndexOfIsStartCycle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startCycle");
         int _columnIndexOfIsHighFertility = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHighFertility");
         _result = new ArrayList<>();
         while (_stmt.step()) {
            int _tmpId = (int)_stmt.getLong(_columnIndexOfId);
            String _tmpStringDate = _stmt.isNull(_columnIndexOfStringDate) ? null : _stmt.getText(_columnIndexOfStringDate);
            String _tmpDayType = _stmt.isNull(_columnIndexOfDayType) ? null : _stmt.getText(_columnIndexOfDayType);
            CyclePhase _tmpDayType_1 = cyclePhaseConverters.nameToEnum(_tmpDayType);
            boolean _tmpIsStartCycle = (int)_stmt.getLong(_columnIndexOfIsStartCycle) != 0;
            boolean _tmpIsHighFertility = (int)_stmt.getLong(_columnIndexOfIsHighFertility) != 0;
            _result.add(new CyclePhaseDay(_tmpId, _tmpStringDate, _tmpDayType_1, _tmpIsStartCycle, _tmpIsHighFertility));
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   @Override
   public List getAllSurveys() {
      // Read-only fetch of all surveys, with each questions column parsed during the read.
      return (List)DBUtil.performBlocking(this.database, true, false, _connection -> queryAllSurveys(_connection));
   }

   /**
    * Reads every medicine row. Each JSON column is parsed into an ArrayList by its own
    * medicineConverters method, matching the converter used by medicineInsertAdapter.
    */
   public final List queryAllMedicines(SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("SELECT * FROM MedicineItem");
      List _result;
      try {
         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfMedicineName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "medicineName");
         int _columnIndexOfStartedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedDate");
         int _columnIndexOfMedicinePeriod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "medicinePeriod");
         int _columnIndexOfMedicineIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "medicineIcon");
         int _columnIndexOfMedicineRemindTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "medicineRemindTime");
         int _columnIndexOfIsSpecificDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSpecificDays");
         int _columnIndexOfSpecificDaysList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "specificDaysList");
         int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
         int _columnIndexOfSpDayStatusList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spDayStatusList");
         int _columnIndexOfMedicineStatusList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "medicineStatusList");
         _result = new ArrayList<>();
         while (_stmt.step()) {
            int _tmpId = (int)_stmt.getLong(_columnIndexOfId);
            String _tmpMedicineName = _stmt.isNull(_columnIndexOfMedicineName) ? null : _stmt.getText(_columnIndexOfMedicineName);
            String _tmpStartedDate = _stmt.isNull(_columnIndexOfStartedDate) ? null : _stmt.getText(_columnIndexOfStartedDate);
            int _tmpMedicinePeriod = (int)_stmt.getLong(_columnIndexOfMedicinePeriod);
            String _tmpMedicineIcon = _stmt.isNull(_columnIndexOfMedicineIcon) ? null : _stmt.getText(_columnIndexOfMedicineIcon);
            // The icon text, null when the column is NULL, goes to parseIcon; each list column
            // below follows the same null-then-parse pattern.
            IconItem _tmpMedicineIcon_1 = medicineConverters.parseIcon(_tmpMedicineIcon);
            String _tmpMedicineRemindTime = _stmt.isNull(_columnIndexOfMedicineRemindTime) ? null : _stmt.getText(_columnIndexOfMedicineRemindTime);
            ArrayList _tmpMedicineRemindTime_1 = medicineConverters.parseRemindTimes(_tmpMedicineRemindTime);
            boolean _tmpIsSpecificDays = (int)_stmt.getLong(_columnIndexOfIsSpecificDays) != 0;
            String _tmpSpecificDaysList = _stmt.isNull(_columnIndexOfSpecificDaysList) ? null : _stmt.getText(_columnIndexOfSpecificDaysList);
            ArrayList _tmpSpecificDaysList_1 = medicineConverters.parseSpecificDays(_tmpSpecificDaysList);
            boolean _tmpIsSelected = (int)_stmt.getLong(_columnIndexOfIsSelected) != 0;
            String _tmpSpDayStatusList = _stmt.isNull(_columnIndexOfSpDayStatusList) ? null : _stmt.getText(_columnIndexOfSpDayStatusList);
            ArrayList _tmpSpDayStatusList_1 = medicineConverters.parseSpDayStatus(_tmpSpDayStatusList);
            String _tmpMedicineStatusList = _stmt.isNull(_columnIndexOfMedicineStatusList) ? null : _stmt.getText(_columnIndexOfMedicineStatusList);
            ArrayList _tmpMedicineStatusList_1 = medicineConverters.parseMedicineStatus(_tmpMedicineStatusList);
            _result.add(new MedicineItem(
               _tmpId,
               _tmpMedicineName,
               _tmpStartedDate,
               _tmpMedicinePeriod,
               _tmpMedicineIcon_1,
               _tmpMedicineRemindTime_1,
               _tmpIsSpecificDays,
               _tmpSpecificDaysList_1,
               _tmpIsSelected,
               _tmpSpDayStatusList_1,
               _tmpMedicineStatusList_1
            ));
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   @Override
   public void deleteHormone(String resultDate, String hormoneName) {
      // The interface takes resultDate first; the lambda swaps the order for deleteHormoneRows,
      // which takes hormoneName first.
      DBUtil.performBlocking(this.database, false, true, _connection -> deleteHormoneRows(hormoneName, resultDate, _connection));
   }

   /**
    * Reads every main log row, parsing each mainLog JSON into a list of MainLogItem.
    */
   public final List queryAllLogMains(SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("SELECT * FROM LogMainEntity");
      List _result;
      try {
         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfMainLog = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mainLog");
         int _columnIndexOfLogGoalName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logGoalName");
         int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
         int _columnIndexOfStringDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stringDate");
         int _columnIndexOfStringTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stringTime");
         _result = new ArrayList<>();
         while (_stmt.step()) {
            int _tmpId = (int)_stmt.getLong(_columnIndexOfId);
            String _tmpMainLog = _stmt.isNull(_columnIndexOfMainLog) ? null : _stmt.getText(_columnIndexOfMainLog);
            ArrayList<MainLogItem> _tmpMainLog_1 = logsConverters.logJsonToList(_tmpMainLog);
            String _tmpLogGoalName = _stmt.isNull(_columnIndexOfLogGoalName) ? null : _stmt.getText(_columnIndexOfLogGoalName);
            String _tmpNote = _stmt.isNull(_columnIndexOfNote) ? null : _stmt.getText(_columnIndexOfNote);
            String _tmpStringDate = _stmt.isNull(_columnIndexOfStringDate) ? null : _stmt.getText(_columnIndexOfStringDate);
            String _tmpStringTime = _stmt.isNull(_columnIndexOfStringTime) ? null : _stmt.getText(_columnIndexOfStringTime);
            _result.add(new LogMainEntity(_tmpId, _tmpMainLog_1, _tmpLogGoalName, _tmpNote, _tmpStringDate, _tmpStringTime));
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   @Override
   public void deleteAllCyclePhaseDaysNow() {
      // Blocking clear of the cycle-day table. It pairs with deleteAllCyclePhaseDaysNow, while the
      // suspending path uses clearCyclePhaseDayTable.
      DBUtil.performBlocking(this.database, false, true, _connection -> deleteAllCyclePhaseDayRows(_connection));
   }

   /**
    * Reads every inner log row and turns its mainLog name back into an AllLogsEnum with toLogEnum.
    */
   public final List queryAllLogInners(SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("SELECT * FROM LogInnerEntity");
      List _result;
      try {
         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfMainLog = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mainLog");
         int _columnIndexOfItemName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemName");
         _result = new ArrayList<>();
         while (_stmt.step()) {
            int _tmpId = (int)_stmt.getLong(_columnIndexOfId);
            String _tmpMainLog = _stmt.isNull(_columnIndexOfMainLog) ? null : _stmt.getText(_columnIndexOfMainLog);
            AllLogsEnum _tmpMainLog_1 = logsConverters.toLogEnum(_tmpMainLog);
            String _tmpItemName = _stmt.isNull(_columnIndexOfItemName) ? null : _stmt.getText(_columnIndexOfItemName);
            _result.add(new LogInnerEntity(_tmpId, _tmpMainLog_1, _tmpItemName));
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   @Override
   public LogMainEntity getLatestLogMainByDate(String stringDate) {
      // Returns null when no main log has this date; otherwise the one picked by
      // queryLatestLogMainByDate.
      return (LogMainEntity)DBUtil.performBlocking(
         this.database, true, false, _connection -> queryLatestLogMainByDate(stringDate, _connection)
      );
   }

   /**
    * Reads every survey, turning the questions text back into a list with parseQuestionList.
    */
   public final List queryAllSurveys(SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("SELECT * FROM SurveyEntity");
      List _result;
      try {
         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfSurvey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "survey");
         int _columnIndexOfSurveyDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "surveyDate");
         int _columnIndexOfSurveyTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "surveyTitle");
         int _columnIndexOfCurrentQuestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentQuestion");
         int _columnIndexOfQuestions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questions");
         _result = new ArrayList<>();
         while (_stmt.step()) {
            // The stored id becomes the first SurveyEntity constructor argument, the same value
            // that getSurveyId supplied on insert.
            int _tmpId = (int)_stmt.getLong(_columnIndexOfId);
            String _tmpSurvey = _stmt.isNull(_columnIndexOfSurvey) ? null : _stmt.getText(_columnIndexOfSurvey);
            String _tmpSurveyDate = _stmt.isNull(_columnIndexOfSurveyDate) ? null : _stmt.getText(_columnIndexOfSurveyDate);
            String _tmpSurveyTitle = _stmt.isNull(_columnIndexOfSurveyTitle) ? null : _stmt.getText(_columnIndexOfSurveyTitle);
            int _tmpCurrentQuestion = (int)_stmt.getLong(_columnIndexOfCurrentQuestion);
            String _tmpQuestions = _stmt.isNull(_columnIndexOfQuestions) ? null : _stmt.getText(_columnIndexOfQuestions);
            ArrayList _tmpQuestions_1 = surveyConverters.parseQuestionList(_tmpQuestions);
            _result.add(new SurveyEntity(_tmpId, _tmpSurvey, _tmpSurveyDate, _tmpSurveyTitle, _tmpCurrentQuestion, _tmpQuestions_1));
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   @Override
   public void deleteAllLogInnersByType(AllLogsEnum mainLog) {
      // Runs doDeleteLogInnersByType in a write transaction.
      DBUtil.performBlocking(this.database, false, true, _connection -> doDeleteLogInnersByType(mainLog, _connection));
   }

   /**
    * Reads every temperature row, keeping both stored readings as they are and converting the
    * intensity back to a RiskLevel.
    */
   public final List queryAllTemperatures(SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("SELECT * FROM TemperatureEntity");
      List _result;
      try {
         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfAddedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addedTime");
         int _columnIndexOfAddedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addedDate");
         int _columnIndexOfTempInCelsius = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tempInCelsius");
         int _columnIndexOfTempInFaren = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tempInFaren");
         int _columnIndexOfTemperatureUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temperatureUnit");
         int _columnIndexOfTemperatureIntensity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "temperatureIntensity");
         _result = new ArrayList<>();
         while (_stmt.step()) {
            int _tmpId = (int)_stmt.getLong(_columnIndexOfId);
            String _tmpAddedTime = _stmt.isNull(_columnIndexOfAddedTime) ? null : _stmt.getText(_columnIndexOfAddedTime);
            String _tmpAddedDate = _stmt.isNull(_columnIndexOfAddedDate) ? null : _stmt.getText(_columnIndexOfAddedDate);
            float _tmpTempInCelsius = (float)_stmt.getDouble(_columnIndexOfTempInCelsius);
            float _tmpTempInFaren = (float)_stmt.getDouble(_columnIndexOfTempInFaren);
            String _tmpTemperatureUnit = _stmt.isNull(_columnIndexOfTemperatureUnit) ? null : _stmt.getText(_columnIndexOfTemperatureUnit);
            String _tmpTemperatureIntensity = _stmt.isNull(_columnIndexOfTemperatureIntensity) ? null : _stmt.getText(_columnIndexOfTemperatureIntensity);
            RiskLevel _tmpTemperatureIntensity_1 = temperatureConverters.nameToEnum(_tmpTemperatureIntensity);
            _result.add(new TemperatureEntity(
               _tmpId,
               _tmpAddedTime,
               _tmpAddedDate,
               _tmpTempInCelsius,
               _tmpTempInFaren,
               _tmpTemperatureUnit,
               _tmpTemperatureIntensity_1
            ));
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   @Override
   public MedicineItem getMedicineByName(String medicineName) {
      // Returns the first medicine with this exact name, or null when there is none.
      return (MedicineItem)DBUtil.performBlocking(
         this.database, true, false, _connection -> queryMedicineByName(medicineName, _connection)
      );
   }

   /**
    * Picks the one row for this date with the largest stringTime, compared as text. With values
    * "9" and "10", the row with "9" wins. Ties are left to SQLite, and a null date or no match
    * returns null.
    */
   public final LogMainEntity queryLatestLogMainByDate(String stringDate, SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("SELECT * FROM LogMainEntity WHERE stringDate = ? ORDER BY stringTime DESC LIMIT 1");
      LogMainEntity _result;
      try {
         if (stringDate == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindText(1, stringDate);
         }

         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfMainLog = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mainLog");
         int _columnIndexOfLogGoalName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logGoalName");
         int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
         int _columnIndexOfStringDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stringDate");
         int _columnIndexOfStringTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stringTime");
         _result = null;
         if (_stmt.step()) {
            int _tmpId = (int)_stmt.getLong(_columnIndexOfId);
            String _tmpMainLog = _stmt.isNull(_columnIndexOfMainLog) ? null : _stmt.getText(_columnIndexOfMainLog);
            ArrayList<MainLogItem> _tmpMainLog_1 = logsConverters.logJsonToList(_tmpMainLog);
            String _tmpLogGoalName = _stmt.isNull(_columnIndexOfLogGoalName) ? null : _stmt.getText(_columnIndexOfLogGoalName);
            String _tmpNote = _stmt.isNull(_columnIndexOfNote) ? null : _stmt.getText(_columnIndexOfNote);
            String _tmpStringDate = _stmt.isNull(_columnIndexOfStringDate) ? null : _stmt.getText(_columnIndexOfStringDate);
            String _tmpStringTime = _stmt.isNull(_columnIndexOfStringTime) ? null : _stmt.getText(_columnIndexOfStringTime);
            _result = new LogMainEntity(_tmpId, _tmpMainLog_1, _tmpLogGoalName, _tmpNote, _tmpStringDate, _tmpStringTime);
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   @Override
   public void insertSurvey(SurveyEntity survey) {
      // Blocking insert through the OR REPLACE survey adapter.
      DBUtil.performBlocking(this.database, false, true, _connection -> doInsertSurvey(survey, _connection));
   }

   /**
    * Returns the first medicine whose name equals the argument, or null. With no ORDER BY, which
    * of several same-named rows comes first is up to SQLite. A null name matches nothing.
    */
   public final MedicineItem queryMedicineByName(String medicineName, SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("SELECT * FROM MedicineItem WHERE medicineName=?");
      MedicineItem _result;
      try {
         if (medicineName == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindText(1, medicineName);
         }

         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfMedicineName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "medicineName");
         int _columnIndexOfStartedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startedDate");
         int _columnIndexOfMedicinePeriod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "medicinePeriod");
         int _columnIndexOfMedicineIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "medicineIcon");
         int _columnIndexOfMedicineRemindTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "medicineRemindTime");
         int _columnIndexOfIsSpecificDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSpecificDays");
         int _columnIndexOfSpecificDaysList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "specificDaysList");
         int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
         int _columnIndexOfSpDayStatusList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spDayStatusList");
         int _columnIndexOfMedicineStatusList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "medicineStatusList");
         _result = null;
         if (_stmt.step()) {
            int _tmpId = (int)_stmt.getLong(_columnIndexOfId);
            String _tmpMedicineName = _stmt.isNull(_columnIndexOfMedicineName) ? null : _stmt.getText(_columnIndexOfMedicineName);
            String _tmpStartedDate = _stmt.isNull(_columnIndexOfStartedDate) ? null : _stmt.getText(_columnIndexOfStartedDate);
            int _tmpMedicinePeriod = (int)_stmt.getLong(_columnIndexOfMedicinePeriod);
            String _tmpMedicineIcon = _stmt.isNull(_columnIndexOfMedicineIcon) ? null : _stmt.getText(_columnIndexOfMedicineIcon);
            IconItem _tmpMedicineIcon_1 = medicineConverters.parseIcon(_tmpMedicineIcon);
            String _tmpMedicineRemindTime = _stmt.isNull(_columnIndexOfMedicineRemindTime) ? null : _stmt.getText(_columnIndexOfMedicineRemindTime);
            ArrayList _tmpMedicineRemindTime_1 = medicineConverters.parseRemindTimes(_tmpMedicineRemindTime);
            boolean _tmpIsSpecificDays = (int)_stmt.getLong(_columnIndexOfIsSpecificDays) != 0;
            String _tmpSpecificDaysList = _stmt.isNull(_columnIndexOfSpecificDaysList) ? null : _stmt.getText(_columnIndexOfSpecificDaysList);
            ArrayList _tmpSpecificDaysList_1 = medicineConverters.parseSpecificDays(_tmpSpecificDaysList);
            boolean _tmpIsSelected = (int)_stmt.getLong(_columnIndexOfIsSelected) != 0;
            String _tmpSpDayStatusList = _stmt.isNull(_columnIndexOfSpDayStatusList) ? null : _stmt.getText(_columnIndexOfSpDayStatusList);
            ArrayList _tmpSpDayStatusList_1 = medicineConverters.parseSpDayStatus(_tmpSpDayStatusList);
            String _tmpMedicineStatusList = _stmt.isNull(_columnIndexOfMedicineStatusList) ? null : _stmt.getText(_columnIndexOfMedicineStatusList);
            ArrayList _tmpMedicineStatusList_1 = medicineConverters.parseMedicineStatus(_tmpMedicineStatusList);
            _result = new MedicineItem(
               _tmpId,
               _tmpMedicineName,
               _tmpStartedDate,
               _tmpMedicinePeriod,
               _tmpMedicineIcon_1,
               _tmpMedicineRemindTime_1,
               _tmpIsSpecificDays,
               _tmpSpecificDaysList_1,
               _tmpIsSelected,
               _tmpSpDayStatusList_1,
               _tmpMedicineStatusList_1
            );
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   @Override
   public void deleteAllSurveys() {
      // Removes every survey row in a write transaction.
      DBUtil.performBlocking(this.database, false, true, _connection -> deleteAllSurveyRows(_connection));
   }

   /**
    * Returns the first UserSession row, or null for an empty table. Each stored text column goes
    * back through the ModelConverters method that mirrors the one used when binding.
    */
   public final UserSession queryUserSession(SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare("SELECT * FROM UserSession");
      UserSession _result;
      try {
         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfPreferredGoal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preferredGoal");
         int _columnIndexOfUserName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userName");
         int _columnIndexOfUserProfile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userProfile");
         int _columnIndexOfDob = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dob");
         int _columnIndexOfWeekPregnant = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weekPregnant");
         int _columnIndexOfAverageCycleLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "averageCycleLength");
         int _columnIndexOfAveragePeriodLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "averagePeriodLength");
         int _columnIndexOfMenstrualCycle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menstrualCycle");
         int _columnIndexOfPeriodStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "periodStartDate");
         int _columnIndexOfPregnancyStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pregnancyStartDate");
         int _columnIndexOfDiscomfortData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discomfortData");
         int _columnIndexOfHealthPreference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "healthPreference");
         int _columnIndexOfSleepData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sleepData");
         int _columnIndexOfReminderItem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reminderItem");
         int _columnIndexOfFertilityReminder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fertilityReminder");
         _result = null;
         if (_stmt.step()) {
            int _tmpId = (int)_stmt.getLong(_columnIndexOfId);
            String _tmpPreferredGoal = _stmt.isNull(_columnIndexOfPreferredGoal) ? null : _stmt.getText(_columnIndexOfPreferredGoal);
            // nameToGoal is the reading half of goalToName; the pairs below follow the same
            // mirroring, one per converted column.
            Goal _tmpPreferredGoal_1 = converters.nameToGoal(_tmpPreferredGoal);
            String _tmpUserName = _stmt.isNull(_columnIndexOfUserName) ? null : _stmt.getText(_columnIndexOfUserName);
            String _tmpUserProfile = _stmt.isNull(_columnIndexOfUserProfile) ? null : _stmt.getText(_columnIndexOfUserProfile);
            ProfileImage _tmpUserProfile_1 = converters.nameToNullableEnum(_tmpUserProfile);
            String _tmpDob = _stmt.isNull(_columnIndexOfDob) ? null : _stmt.getText(_columnIndexOfDob);
            // Integer columns are narrowed from long to int, mirroring the widening in bindEntity.
            int _tmpWeekPregnant = (int)_stmt.getLong(_columnIndexOfWeekPregnant);
            int _tmpAverageCycleLength = (int)_stmt.getLong(_columnIndexOfAverageCycleLength);
            int _tmpAveragePeriodLength = (int)_stmt.getLong(_columnIndexOfAveragePeriodLength);
            String _tmpMenstrualCycle = _stmt.isNull(_columnIndexOfMenstrualCycle) ? null : _stmt.getText(_columnIndexOfMenstrualCycle);
            CycleStatus _tmpMenstrualCycle_1 = converters.nameToCycleStatus(_tmpMenstrualCycle);
            String _tmpPeriodStartDate = _stmt.isNull(_columnIndexOfPeriodStartDate) ? null : _stmt.getText(_columnIndexOfPeriodStartDate);
            FlowStartDateModel _tmpPeriodStartDate_1 = converters.jsonToModel(_tmpPeriodStartDate);
            String _tmpPregnancyStartDate = _stmt.isNull(_columnIndexOfPregnancyStartDate) ? null : _stmt.getText(_columnIndexOfPregnancyStartDate);
            FlowStartDateModel _tmpPregnancyStartDate_1 = converters.jsonToModel(_tmpPregnancyStartDate);
            String _tmpDiscomfortData = _stmt.isNull(_columnIndexOfDiscomfortData) ? null : _stmt.getText(_columnIndexOfDiscomfortData);
            ArrayList _tmpDiscomfortData_1 = converters.parseStringList(_tmpDiscomfortData);
            String _tmpHealthPreference = _stmt.isNull(_columnIndexOfHealthPreference) ? null : _stmt.getText(_columnIndexOfHealthPreference);
            HealthPreference _tmpHealthPreference_1 = converters.nameToHealthPreference(_tmpHealthPreference);
            String _tmpSleepData = _stmt.isNull(_columnIndexOfSleepData) ? null : _stmt.getText(_columnIndexOfSleepData);
            ArrayList _tmpSleepData_1 = converters.parseStringList(_tmpSleepData);
            String _tmpReminderItem = _stmt.isNull(_columnIndexOfReminderItem) ? null : _stmt.getText(_columnIndexOfReminderItem);
            ReminderItem _tmpReminderItem_1 = converters.jsonToOptions(_tmpReminderItem);
            String _tmpFertilityReminder = _stmt.isNull(_columnIndexOfFertilityReminder) ? null : _stmt.getText(_columnIndexOfFertilityReminder);
            ReminderItem _tmpFertilityReminder_1 = converters.jsonToOptions(_tmpFertilityReminder);
            _result = new UserSession(
               _tmpId,
               _tmpPreferredGoal_1,
               _tmpUserName,
               _tmpUserProfile_1,
               _tmpDob,
               _tmpWeekPregnant,
               _tmpAverageCycleLength,
               _tmpAveragePeriodLength,
               _tmpMenstrualCycle_1,
               _tmpPeriodStartDate_1,
               _tmpPregnancyStartDate_1,
               _tmpDiscomfortData_1,
               _tmpHealthPreference_1,
               _tmpSleepData_1,
               _tmpReminderItem_1,
               _tmpFertilityReminder_1
            );
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   @Override
   public Object insertLogMain(LogMainEntity logMain, Continuation continuation) {
      // Suspending insert through the OR ABORT main-log adapter; the continuation receives Unit.
      return DBUtil.performSuspending(this.database, false, true, _connection -> doInsertLogMain(logMain, _connection), continuation);
   }

   public final Object doInsertUserData(UserData userData, SQLiteConnection _connection) {
      // Returns null for the blocking insertUserData; the OR REPLACE adapter overwrites any row
      // with the same id.
      userDataInsertAdapter.insert(_connection, userData);
      return null;
   }

   @Override
   public int countMedicines() {
      // The helper always returns a non-null Integer, so this unboxing cannot meet null.
      return (Integer)DBUtil.performBlocking(this.database, true, false, _connection -> countMedicineRows(_connection));
   }

   public final Unit doInsertUserSession(UserSession session, SQLiteConnection _connection) {
      userSessionInsertAdapter.insert(_connection, session);
      return Unit.INSTANCE;
   }

   @Override
   public void deleteSurvey(String survey, String surveyDate) {
      // Deletes by survey and date; a null argument removes nothing.
      DBUtil.performBlocking(this.database, false, true, _connection -> deleteSurveyRow(survey, surveyDate, _connection));
   }

   @Override
   public void insertUserData(UserData userData) {
      // Blocking insert through the OR REPLACE account adapter.
      DBUtil.performBlocking(this.database, false, true, _connection -> doInsertUserData(userData, _connection));
   }

   @Override
   public List getAllLogInners() {
      // Read-only fetch of every inner log row.
      return (List)DBUtil.performBlocking(this.database, true, false, _connection -> queryAllLogInners(_connection));
   }

   @Override
   public int countLogMains() {
      // Read-only row count of the main log table, narrowed to int.
      return (Integer)DBUtil.performBlocking(this.database, true, false, _connection -> countLogMainRows(_connection));
   }

   @Override
   public Object insertUserSession(UserSession session, Continuation continuation) {
      // Suspending insert through the OR REPLACE session adapter. Re-inserting with the same id
      // keeps a single session row.
      return DBUtil.performSuspending(
         this.database, false, true, _connection -> doInsertUserSession(session, _connection), continuation
      );
   }

   @Override
   public List getAllTemperatures() {
      // Read-only fetch of every temperature reading; an empty table gives an empty list.
      return (List)DBUtil.performBlocking(this.database, true, false, _connection -> queryAllTemperatures(_connection));
   }
}
