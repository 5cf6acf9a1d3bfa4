/*
 * Lets Room store CyclePhase values as their constant names and read them back with valueOf.
 */
package app.converters

import androidx.room.TypeConverter
import app.enums.CyclePhase

class EnumConverters {

    @TypeConverter
    fun enumToName(value: CyclePhase): String = value.name

    @TypeConverter
    fun nameToEnum(name: String): CyclePhase = CyclePhase.valueOf(name)
}
