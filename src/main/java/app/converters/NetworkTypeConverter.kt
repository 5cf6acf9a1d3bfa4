/*
 * Lets Room store RiskLevel values by constant name. An unknown stored name makes valueOf throw
 * IllegalArgumentException.
 */
package app.converters

import androidx.room.TypeConverter
import app.enums.RiskLevel

class NetworkTypeConverter {

    @TypeConverter
    fun enumToName(value: RiskLevel): String {
        return value.name
    }

    @TypeConverter
    fun nameToEnum(name: String): RiskLevel {
        return RiskLevel.valueOf(name)
    }
}
