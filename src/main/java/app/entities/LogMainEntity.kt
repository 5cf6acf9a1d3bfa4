package app.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "logs_main_table")
data class LogMainEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    @ColumnInfo(name = "custom_log")
    val mainLog: ArrayList<Any>,

    @ColumnInfo(name = "log_goal_name")
    val logGoalName: String,

    @ColumnInfo(name = "note")
    val note: String,

    @ColumnInfo(name = "date_string")
    val stringDate: String,

    @ColumnInfo(name = "time_string")
    val stringTime: String
) {

    /**
     * Parsed on every access. No try/catch surrounds it, unlike the date getters, so a parse
     * exception reaches the caller.
     */
    val time: Gb.h get() = Gb.h.P(stringTime)

}
