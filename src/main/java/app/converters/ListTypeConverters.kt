/*
 * Lets Room store four kinds of item lists as Gson JSON text and an IconItem as its constant name.
 * Each list pair writes with Gson().toJson. It reads by parsing into a typed Java array and
 * copying that into a new ArrayList, since an array class keeps the element type that a generic
 * ArrayList class would lose to erasure. A new Gson is built on each call, so the methods share no
 * state.
 */
package app.converters

import androidx.room.TypeConverter
import app.enums.IconItem
import app.model.DayMedicineStat
import app.model.DemoItem
import app.model.RangeItem
import app.model.ToggleItem
import com.google.gson.Gson

class ListTypeConverters {

    @TypeConverter
    fun specificDaysToJson(list: ArrayList<ToggleItem>): String =
        Gson().toJson(list)

    @TypeConverter
    fun parseSpecificDays(json: String): ArrayList<ToggleItem> {
        // Gson fills each ToggleItem by matching JSON keys to field names. Keys with no matching
        // field are ignored, and Gson does not set fields that are absent from the JSON. The same
        // parse pattern is used for DemoItem, DayMedicineStat and RangeItem below.
        val itemList = Gson().fromJson(json, Array<ToggleItem>::class.java).toList()
        return ArrayList(itemList.ifEmpty { arrayListOf() })
    }

    @TypeConverter
    fun spDayStatusToJson(list: ArrayList<DemoItem>): String =
        Gson().toJson(list)

    @TypeConverter
    fun parseSpDayStatus(json: String): ArrayList<DemoItem> {
        val itemList = Gson().fromJson(json, Array<DemoItem>::class.java).toList()
        return ArrayList(itemList.ifEmpty { arrayListOf() })
    }

    @TypeConverter
    fun medicineStatusToJson(list: ArrayList<DayMedicineStat>): String =
        Gson().toJson(list)

    @TypeConverter
    fun parseMedicineStatus(json: String): ArrayList<DayMedicineStat> {
        val itemList = Gson().fromJson(json, Array<DayMedicineStat>::class.java).toList()
        return ArrayList(itemList.ifEmpty { arrayListOf() })
    }

    @TypeConverter
    fun remindTimesToJson(list: ArrayList<RangeItem>): String =
        Gson().toJson(list)

    @TypeConverter
    fun parseRemindTimes(json: String): ArrayList<RangeItem> {
        val itemList = Gson().fromJson(json, Array<RangeItem>::class.java).toList()
        return ArrayList(itemList.ifEmpty { arrayListOf() })
    }

    @TypeConverter
    fun iconToName(value: IconItem): String = value.name

    /**
     * valueOf throws IllegalArgumentException when the stored name matches no IconItem constant.
     * Renaming a constant therefore breaks rows that are already saved.
     */
    @TypeConverter
    fun parseIcon(name: String): IconItem = IconItem.valueOf(name)
}
