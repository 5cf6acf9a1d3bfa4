/*
 * Room row pairing an AllLogsEnum category with one item name, its id generated by Room on insert.
 */
package app.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum

@Entity(tableName = "LogInnerEntity")
data class LogInnerEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val mainLog: AllLogsEnum,
    val itemName: String
)
