package app.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The column names form the stored schema, so renaming any of them needs a Room migration.
 */
@Entity(tableName = "hormones_table")
data class HormoneEntity (
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    @ColumnInfo(name = "hormone_name")
    var hormoneName: String,

    @ColumnInfo(name = "result_date")
    val resultDate: String,

    @ColumnInfo(name = "value_percentage")
    val valuePercentage: Float,

    @ColumnInfo(name = "value_real")
    val valueReal: Float
)
