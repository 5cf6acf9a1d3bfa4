/*
 * Room row for one log entry with its items, goal name, note, and date and time kept as text.
 */
package app.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.model.MainLogItem
import org.threeten.bp.LocalTime

@Entity(tableName = "LogMainEntity")
data class LogMainEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val mainLog: ArrayList<MainLogItem>,
    val logGoalName: String,
    val note: String,
    val stringDate: String,
    val stringTime: String
) {

    /**
     * Parsed on each read, and unlike a nullable getter, an unparseable stringTime throws.
     */
    val time: LocalTime get() = LocalTime.parse(stringTime)

}
