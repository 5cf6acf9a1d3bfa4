/*
 * Gives Room the converters for FlowStartDateModel and ReminderItem, stored as Gson JSON, for the
 * Goal, CycleStatus, HealthPreference and ProfileImage enums, stored by name, and for string
 * lists. Most converters throw on bad input. jsonToOptions is the exception: it falls back to a
 * default object. For ProfileImage, both directions fall back to AppConfig.imageType, so a null is
 * never returned.
 */
package app.converters

import androidx.room.TypeConverter
import app.enums.ProfileImage
import app.logs.AppConfig
import app.model.FlowStartDateModel
import app.model.ReminderItem
import app.enums.CycleStatus
import app.enums.Goal
import app.enums.HealthPreference
import com.google.gson.Gson

class ModelConverters {

    @TypeConverter
    fun modelToJson(model: FlowStartDateModel): String =
        Gson().toJson(model)

    @TypeConverter
    fun jsonToModel(json: String?): FlowStartDateModel? {
        // Gson returns null for a null json string, so a null column gives a null model.
        return Gson().fromJson(json, FlowStartDateModel::class.java)
    }

    @TypeConverter
    fun goalToName(value: Goal): String {
        return value.name
    }

    @TypeConverter
    fun nameToGoal(name: String): Goal {
        return Goal.valueOf(name)
    }

    @TypeConverter
    fun cycleStatusToName(value: CycleStatus): String {
        return value.name
    }

    /**
     * Converter for the type ProfileImage?
     */
    @TypeConverter
    fun nullableEnumToName(value: ProfileImage?): String {
        // A null image is stored as the name of AppConfig.imageType. It then reads back as that
        // image, not as null.
        return value?.name ?: AppConfig.imageType.name
    }

    @TypeConverter
    fun nameToCycleStatus(name: String): CycleStatus {
        return CycleStatus.valueOf(name)
    }

    /**
     * Converter for the type ProfileImage
     */
    @TypeConverter
    fun nameToNullableEnum(name: String?): ProfileImage {
        // A null column resolves to AppConfig.imageType. A name that matches no constant still
        // makes valueOf throw.
        return ProfileImage.valueOf(name ?: AppConfig.imageType.name)
    }

    @TypeConverter
    fun healthPreferenceToName(value: HealthPreference): String = value.name

    @TypeConverter
    fun nameToHealthPreference(name: String): HealthPreference = HealthPreference.valueOf(name)

    @TypeConverter
    fun optionsToJson(options: ReminderItem): String {
        return Gson().toJson(options)
    }

    @TypeConverter
    fun jsonToOptions(json: String): ReminderItem? {
        return try {
            // Any parse failure, such as malformed JSON, yields a default ReminderItem instead of
            // an exception.
            Gson().fromJson(json, ReminderItem::class.java)
        } catch (e: Exception) {
            ReminderItem()
        }
    }

    @TypeConverter
    fun stringListToJson(list: ArrayList<*>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun parseStringList(json: String): ArrayList<String> {
        val stringList = Gson().fromJson(json, Array<String>::class.java).toList()
        return ArrayList(stringList.ifEmpty { arrayListOf() })
    }
}
