/*
 * Room row for one cycle day, keeping its date as text and parsing it on demand.
 */
package app.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.enums.CyclePhase
import org.threeten.bp.LocalDate

@Entity(tableName = "CyclePhaseDay")
data class CyclePhaseDay(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    var stringDate: String = "",
    var dayType: CyclePhase = CyclePhase.LUTEAL_PHASE,
    @get:JvmName("isStartCycle")
    var startCycle: Boolean = false,
    var isHighFertility: Boolean = false

) {

    /**
     * Null for the default empty stringDate or any text LocalDate.parse rejects.
     */
    val date get() = try {
        LocalDate.parse(stringDate)
    } catch (e: Exception) {
        null
    }

}
