/*
 * Mirrors CycleLogManager for pregnancy tracking. Only moods, physical activity, breast, vitality
 * and the three pregnancy categories get options; every other category adds nothing. addLogItems
 * or loadLogsForDate fill the shared mainLogs list, which findMainLog and selectLogOption then
 * read and change in place. loadTrackPregnancyLogs keeps the stored records whose goal is
 * pregnancy tracking in pregnancyLogs.
 */
package app.repo

import app.cycle2.parseLogFlags
import app.cycle3.CycleDao
import app.entities.LogMainEntity
import app.model.InnerLogItem
import app.model.MainLogItem
import com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum
import com.base.architecture.io.datalayer.room_db.AppDatabase
import org.threeten.bp.LocalDate
import app.enums.ActivityLevel
import app.enums.BreastLog
import app.enums.Mood
import app.enums.Vitality
import app.enums.PregnancyDischarge
import app.enums.PregnancySymptom
import app.enums.VaginalBleeding
import app.enums.Goal

class PregnancyLogManager(appDatabase: AppDatabase) {
    /**
     * A single DAO instance backs every query in this class.
     */
    val logDao: CycleDao = appDatabase.cycleDao()
    /**
     * Shared, mutable list of categories. loadLogsForDate returns this list itself, not a copy.
     */
    val mainLogs: ArrayList<MainLogItem> = arrayListOf()
    /**
     * Filled only by loadTrackPregnancyLogs; callers read the field after that call.
     */
    val pregnancyLogs: ArrayList<LogMainEntity> = arrayListOf()

    /**
     * Appends one category per call, so repeating a category adds a duplicate entry.
     */
    fun addLogItems(mainItem: AllLogsEnum) {
        val list: ArrayList<InnerLogItem> = arrayListOf()
        when(mainItem) {
            AllLogsEnum.MOODS -> {
                for (mood in Mood.values())
                    list.add(InnerLogItem(mood.name))
            }
            AllLogsEnum.PHYSICAL_ACTIVITY -> {
                for (item in ActivityLevel.values())
                    list.add(InnerLogItem(item.name))
            }
            AllLogsEnum.BREAST -> {
                for (item in BreastLog.values())
                    list.add(InnerLogItem(item.name))
            }
            AllLogsEnum.VITALITY -> {
                for (item in Vitality.values())
                    list.add(InnerLogItem(item.name))
            }
            AllLogsEnum.SYMPTOMS_PREGNANCY -> {
                for (item in PregnancySymptom.values())
                    list.add(InnerLogItem(item.name))
            }
            AllLogsEnum.VAGINAL_BLEEDING -> {
                for (item in VaginalBleeding.values())
                    list.add(InnerLogItem(item.name))
            }
            AllLogsEnum.VAGINAL_DISCHARGE_PREGNANCY -> {
                for (item in PregnancyDischarge.values())
                    list.add(InnerLogItem(item.name))
            }
            // The cycle-only categories have no options here, so the size check below drops them.
            AllLogsEnum.MENSTRUATION_FLOW -> {

            }
            AllLogsEnum.SYMPTOMS -> {

            }
            AllLogsEnum.SEX_DRIVE -> {

            }
            AllLogsEnum.VAGINAL_DISCHARGE -> {

            }
            AllLogsEnum.AD_LOG -> {

            }
            AllLogsEnum.OVULATION -> {

            }
            AllLogsEnum.PREGNANCY_TEST -> {

            }
            AllLogsEnum.LIFE_STYLE -> {

            }
            AllLogsEnum.MEDICAL_BIRTH_CONTROL -> {

            }
        }
        if (list.size > 0)
            mainLogs.add(MainLogItem(mainItem, list))
    }

    fun clearMainLogs() {
        mainLogs.clear()
    }

    /**
     * The date is matched as LocalDate.toString() in ISO form. A missing record or a null mainLog
     * keeps the current mainLogs and returns it.
     */
    fun loadLogsForDate(selectedDate: LocalDate): ArrayList<MainLogItem> {
        val logMainEntity = logDao.getLatestLogMainByDate(selectedDate.toString())
        logMainEntity?.mainLog?.let { mainLog ->
            mainLogs.clear()
            for (i in 0..mainLog.size - 1) {
                // Inner options are rebuilt from their string form through parseLogFlags. The
                // saved positions are copied as they are.
                val logInnerList = parseLogFlags(mainLog[i].innerLogs.toString())
                mainLogs.add(MainLogItem(mainLog[i].mainLog, logInnerList, mainLog[i].lastSelectedPos, mainLog[i].lastUnselectedPos, mainLog[i].mainPos))
            }
        }
        return mainLogs
    }

    /**
     * Returns the first entry whose enum name matches, as the live object, or null.
     */
    fun findMainLog(mainLogName: String): MainLogItem? {
        for (i in 0..mainLogs.size - 1)
            if (mainLogs[i].mainLog.name == mainLogName)
                return mainLogs[i]
        return null
    }

    suspend fun loadTrackPregnancyLogs() {
        val list = logDao.getAllLogMains()
        pregnancyLogs.clear()
        for (i in 0..list.size - 1)
            // Goal.valueOf throws IllegalArgumentException for an unknown stored name; results are
            // left in pregnancyLogs rather than returned.
            if (Goal.valueOf(list[i].logGoalName) == Goal.TRACK_PREGNANCY)
                pregnancyLogs.add(list[i])
    }

    fun selectLogOption(mainLogName: String, selected: String) {
        var isMultiple = false
        // out of range when no main log matches mainLogName
        var i = mainLogs.size
        for (j in mainLogs.indices) {
            if (mainLogs[j].mainLog.name == mainLogName) {
                i = j
                isMultiple = mainLogs[j].mainLog.isMultiSelectEnable
                break
            }
        }
        // mainPos is set to the category's index, and lastUnselectedPos is cleared for this call.
        mainLogs[i].mainPos = i
        mainLogs[i].lastUnselectedPos = -1
        if (isMultiple) {
            // Multi-select flips only the first option with the given name. With no match,
            // lastSelectedPos is left at innerLogs.size.
            var selectedPos = mainLogs[i].innerLogs.size
            for (j in mainLogs[i].innerLogs.indices) {
                if (mainLogs[i].innerLogs[j].itemName == selected) {
                    mainLogs[i].innerLogs[j].selected = !mainLogs[i].innerLogs[j].selected
                    selectedPos = j
                    break
                }
            }
            mainLogs[i].lastSelectedPos = selectedPos
        } else {
            // The selected flag of this placeholder records whether an earlier selection exists.
            // previousPos holds its index, or -1.
            var selectedItem = InnerLogItem("")
            var previousPos = -1
            for (j in mainLogs[i].innerLogs.indices) {
                if (mainLogs[i].innerLogs[j].selected) {
                    previousPos = j
                    selectedItem = InnerLogItem(mainLogs[i].innerLogs[j].itemName, true)
                    break
                }
            }
            var newPos = mainLogs[i].innerLogs.size
            for (j in mainLogs[i].innerLogs.indices) {
                if (mainLogs[i].innerLogs[j].itemName == selected) {
                    newPos = j
                    break
                }
            }
            // Example: with options [X, Y] and X selected, choosing Y sets X false
            // (lastUnselectedPos = 0) and sets Y true. Choosing X again instead turns X off.
            if (selectedItem.selected && previousPos != newPos) {
                mainLogs[i].innerLogs[previousPos].selected = false
                mainLogs[i].lastUnselectedPos = previousPos
            }
            if (selectedItem.selected)
                mainLogs[i].innerLogs[newPos].selected = previousPos != newPos
            else
                mainLogs[i].innerLogs[newPos].selected = true
            // lastSelectedPos records the option touched by this call, even when that option was
            // just turned off.
            mainLogs[i].lastSelectedPos = newPos
        }
    }
}
