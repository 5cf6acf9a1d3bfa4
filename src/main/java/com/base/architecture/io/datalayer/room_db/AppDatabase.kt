package com.base.architecture.io.datalayer.room_db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.cycle3.CycleDao
import app.entities.AlarmEntity
import app.entities.CyclePhaseDay
import app.entities.HormoneEntity
import app.entities.LogInnerEntity
import app.entities.LogMainEntity
import app.entities.MedicineItem
import app.entities.NoteEntity
import app.entities.SurveyEntity
import app.entities.TemperatureEntity
import app.entities.UserSession
import app.entities.WeightEntity
import com.base.architecture.io.datalayer.room_db.entity.UserData

/**
 * The app's Room database (one file, one instance per process). Its generated implementation is
 * AppDatabase_Impl, which creates the tables that RoomHealthDao's SQL names.
 */
@Database(
    entities = [UserSession::class, UserData::class, CyclePhaseDay::class, HormoneEntity::class,
        SurveyEntity::class, TemperatureEntity::class, WeightEntity::class, LogMainEntity::class,
        LogInnerEntity::class, AlarmEntity::class, MedicineItem::class, NoteEntity::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun cycleDao(): CycleDao

    companion object {
        const val DATABASE_NAME = "period_tracker_db"

        @Volatile
        private var instance: AppDatabase? = null
        private var owner: Context? = null

        /**
         * One database per Application: a new Application (a restart of the program) opens the
         * same file again. The DAO has blocking methods that screens call directly, so main-thread
         * queries are allowed.
         */
        @JvmStatic
        fun getInstance(context: Context): AppDatabase {
            val app = context.applicationContext ?: context
            return synchronized(this) {
                instance?.takeIf { owner === app } ?: Room.databaseBuilder(
                    app, AppDatabase::class.java, DATABASE_NAME
                ).allowMainThreadQueries().build().also {
                    instance = it
                    owner = app
                }
            }
        }
    }
}
