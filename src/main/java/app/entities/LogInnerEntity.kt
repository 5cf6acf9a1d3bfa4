package app.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum

/**
 * As a data class, equality includes id, so an unsaved row with id 0 differs from its saved copy.
 */
@Entity(tableName = "logs_inner_table")
data class LogInnerEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    @ColumnInfo(name = "main_log")
    val mainLog: AllLogsEnum,

    @ColumnInfo(name = "item_name")
    val itemName: String
)
