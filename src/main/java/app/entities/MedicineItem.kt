/*
 * Room row for one medicine schedule with reminder times, optional weekdays and per-day status
 * history. refreshSpDayStatus fills spDayStatusList from medicineStatusList for one day, so it
 * holds only the last day requested.
 */
package app.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.model.DayMedicineStat
import app.model.DemoItem
import app.model.RangeItem
import app.model.ToggleItem
import app.enums.IconItem
import org.threeten.bp.LocalDate

@Entity(tableName = "MedicineItem")
data class MedicineItem(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,

    var medicineName: String = "",

    var startedDate: String = "",

    var medicinePeriod: Int = 7,

    var medicineIcon: IconItem = IconItem.MEDICINE1,

    var medicineRemindTime: ArrayList<RangeItem> = arrayListOf(
        RangeItem(9), RangeItem(14), RangeItem(20)
    ),

    var isSpecificDays: Boolean = false,

    var specificDaysList: ArrayList<ToggleItem> = arrayListOf(
        ToggleItem(1, "Mon"),
        ToggleItem(2, "Tue"),
        ToggleItem(3, "Wed"),
        ToggleItem(4, "Thu"),
        ToggleItem(5, "Fri"),
        ToggleItem(6, "Sat"),
        ToggleItem(7, "Sun")
    ),

    var isSelected: Boolean = false,

    var spDayStatusList: ArrayList<DemoItem> = arrayListOf(),

    var medicineStatusList: ArrayList<DayMedicineStat> = arrayListOf()
) {

    /**
     * Null for the default empty startedDate or text LocalDate.parse rejects.
     */
    val startDate get() = try { LocalDate.parse(startedDate) } catch (e: Exception) { null }

    /**
     * Matches on LocalDate.toString, so stored stringDate values must be ISO yyyy-MM-dd; with no
     * match the list is left empty.
     */
    fun refreshSpDayStatus(cDay: LocalDate) {
        spDayStatusList.clear()
        medicineStatusList.forEach { item ->
            if (item.stringDate == cDay.toString()) {
                spDayStatusList.addAll(item.intensityList)
                // Returns from the whole method, so only the first entry for that day is copied.
                return
            }
        }
    }

    fun getRemindTimeItems() = arrayListOf<DemoItem>().also { items ->
        medicineRemindTime.forEach { items.add(DemoItem(it.count,it.offset)) }
    }

    fun hasSpecificDaySelected(): Boolean {
        specificDaysList.forEach {
            if (it.isSelected) return true
        }
        return false
    }

    /**
     * Compares reminder times by (count, offset) pairs; the default list with counts 9, 14, 20
     * never repeats, so it returns false.
     */
    fun hasDuplicateRemindTime(): Boolean {
        val tempSet = linkedSetOf<Pair<Int, Int>>()
        medicineRemindTime.forEach {
            val item = Pair(
                it.count, it.offset
            )
            if (tempSet.contains(item)) return true else tempSet.add(item)
        }
        return false
    }

}
