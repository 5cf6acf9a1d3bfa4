package com.base.architecture.io.datalayer.room_db.converters

import androidx.room.TypeConverter
import app.model.MainLogItem
import com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum
import com.google.gson.Gson

/**
 * Converters of the log tables: a day's log list is stored as one JSON array (LogMainEntity.mainLog),
 * a log kind by its enum name (LogInnerEntity.mainLog).
 */
class LogsConverters {

    @TypeConverter
    fun logListToJson(list: ArrayList<MainLogItem>): String = Gson().toJson(list)

    @TypeConverter
    fun logJsonToList(json: String?): ArrayList<MainLogItem> {
        if (json == null) return ArrayList()
        return ArrayList(Gson().fromJson(json, Array<MainLogItem>::class.java).toList())
    }

    @TypeConverter
    fun fromLogEnum(value: AllLogsEnum): String = value.name

    @TypeConverter
    fun toLogEnum(name: String?): AllLogsEnum = AllLogsEnum.valueOf(name!!)
}
