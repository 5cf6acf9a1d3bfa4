package app.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.types.CyclePhase

/**
 * Renaming this table changes the stored schema and needs a Room migration.
 */
@Entity(tableName = "gander_calender_table")
data class CyclePhaseDay(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    @ColumnInfo(name = "date_string")
    var stringDate: String = "",

    @ColumnInfo(name = "day")
    var dayType: CyclePhase = CyclePhase.LUTEAL_PHASE,

    @ColumnInfo(name = "is_start_cycle")
    var startCycle: Boolean = false,

    @ColumnInfo(name = "is_high_fertility")
    var isHighFertility: Boolean = false

) {

    /**
     * Parsed again on every access. Any exception from parsing gives null, so callers must handle
     * a missing date.
     */
    val date get() = try {
        Gb.f.k0(stringDate)
    } catch (e: Exception) {
        null
    }

}
