/*
 * One AlarmIds row per alarm type; id 0 makes Room assign a key.
 */
package app.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AlarmIds")
data class AlarmEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    var alarmType: String
)
