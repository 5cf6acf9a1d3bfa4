/*
 * Room row holding one hormone test result, with its date as text and both a percentage and a real
 * value.
 */
package app.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "HormoneEntity")
data class HormoneEntity (
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    var hormoneName: String,
    val resultDate: String,
    val valuePercentage: Float,
    val valueReal: Float
)
