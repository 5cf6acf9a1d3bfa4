/*
 * Builds and edits the in-memory list of cycle-tracking log categories and loads stored log
 * records through the database DAO. addLogItems fills mainLogs with one option per enum constant
 * of a category, while loadLogsForDate replaces that list with the newest stored record for a
 * date. findMainLog and selectLogOption then read and change entries of the same mainLogs list in
 * place. loadLogsForDate returns mainLogs itself rather than a copy, so callers holding it see
 * every later change.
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
import app.enums.CyclePhase
import app.enums.BasicLog
import app.enums.BirthControl
import app.enums.FlowLevel
import app.enums.LifeStyle
import app.enums.PregnancyTest
import app.enums.SexDrive
import app.enums.Symptom
import app.enums.VaginalDischarge
import app.enums.ActivityLevel
import app.enums.BreastLog
import app.enums.Mood
import app.enums.Vitality
import app.enums.Goal

class CycleLogManager(appDatabase: AppDatabase) {
    /**
     * A single DAO instance backs every query in this class.
     */
    val logDao: CycleDao = appDatabase.cycleDao()
    /**
     * Shared, mutable list of categories. It is cleared by clearMainLogs and by a successful
     * loadLogsForDate.
     */
    val mainLogs: ArrayList<MainLogItem> = arrayListOf()
    /**
     * Refilled on every loadTrackCycleLogs call and returned by reference.
     */
    val cycleLogs: ArrayList<LogMainEntity> = arrayListOf()

    var currentPhase: CyclePhase = CyclePhase.LUTEAL_PHASE

    /**
     * Runs a new count query on each read; the result is not cached.
     */
    val logCount get() = logDao.countLogMains()

    val medicineCount get() = logDao.countMedicines()

    /**
     * Appends, and never replaces, one category. Calling it twice for the same category adds two
     * entries, and findMainLog will then only ever return the first.
     */
    fun addLogItems(mainItem: AllLogsEnum) {
        val list: ArrayList<InnerLogItem> = arrayListOf()
        when(mainItem) {
            AllLogsEnum.MENSTRUATION_FLOW -> {
                for (flow in FlowLevel.values())
                    list.add(InnerLogItem(flow.name))
            }
            AllLogsEnum.MOODS -> {
                for (mood in Mood.values())
                    list.add(InnerLogItem(mood.name))
            }
            AllLogsEnum.SYMPTOMS -> {
                for (symptom in Symptom.values())
                    list.add(InnerLogItem(symptom.name))
            }
            AllLogsEnum.SEX_DRIVE -> {
                for (drive in SexDrive.values())
                    list.add(InnerLogItem(drive.name))
            }
            AllLogsEnum.VAGINAL_DISCHARGE -> {
                for (vaginalDischarge in VaginalDischarge.values())
                    list.add(InnerLogItem(vaginalDischarge.name))
            }
            // No options are added, so AD_LOG never becomes a category here.
            AllLogsEnum.AD_LOG -> {

            }
            // Ovulation reuses the BasicLog option set.
            AllLogsEnum.OVULATION -> {
                for (log in BasicLog.values())
                    list.add(InnerLogItem(log.name))
            }
            AllLogsEnum.PREGNANCY_TEST -> {
                for (pregnancyTest in PregnancyTest.values())
                    list.add(InnerLogItem(pregnancyTest.name))
            }
            AllLogsEnum.LIFE_STYLE -> {
                for (item in LifeStyle.values())
                    list.add(InnerLogItem(item.name))
            }
            AllLogsEnum.MEDICAL_BIRTH_CONTROL -> {
                for (item in BirthControl.values())
                    list.add(InnerLogItem(item.name))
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
            // The pregnancy categories are left empty here; PregnancyLogManager gives them
            // options.
            AllLogsEnum.SYMPTOMS_PREGNANCY -> {

            }
            AllLogsEnum.VAGINAL_BLEEDING -> {

            }
            AllLogsEnum.VAGINAL_DISCHARGE_PREGNANCY -> {

            }
        }
        // Categories whose branch added nothing are skipped, so mainLogs only holds categories
        // that have options.
        if (list.size > 0)
            mainLogs.add(MainLogItem(mainItem, list))
    }

    fun clearMainLogs() {
        mainLogs.clear()
    }

    /**
     * The date is passed as LocalDate.toString(), which gives ISO form such as 2024-03-05. If
     * there is no record, or its mainLog is null, mainLogs is left untouched and its earlier
     * contents are returned.
     */
    fun loadLogsForDate(selectedDate: LocalDate): ArrayList<MainLogItem> {
        val logMainEntity = logDao.getLatestLogMainByDate(selectedDate.toString())
        logMainEntity?.mainLog?.let { mainLog ->
            mainLogs.clear()
            for (i in 0..mainLog.size - 1) {
                // Each stored category's inner options are rebuilt from their string form through
                // parseLogFlags. Saved positions are copied so that selection state survives the
                // reload.
                val logInnerList = parseLogFlags(mainLog[i].innerLogs.toString())
                mainLogs.add(MainLogItem(mainLog[i].mainLog, logInnerList, mainLog[i].lastSelectedPos, mainLog[i].lastUnselectedPos, mainLog[i].mainPos))
            }
        }
        return mainLogs
    }

    /**
     * Linear search by enum constant name. It returns the live object, so changes made to it also
     * change mainLogs.
     */
    fun findMainLog(mainLogName: String): MainLogItem? {
        for (i in 0..mainLogs.size - 1)
            if (mainLogs[i].mainLog.name == mainLogName)
                return mainLogs[i]
        return null
    }

    suspend fun loadTrackCycleLogs(): ArrayList<LogMainEntity> {
        val list = logDao.getAllLogMains()
        cycleLogs.clear()
        for (i in 0..list.size - 1)
            // A stored goal name that matches no Goal constant makes valueOf throw. The load then
            // stops with cycleLogs already cleared.
            if (Goal.valueOf(list[i].logGoalName) == Goal.TRACK_CYCLE)
                cycleLogs.add(list[i])
        return cycleLogs
    }

    /**
     * Single-select categories keep at most one option selected and move the selection.
     * Multi-select categories flip just the named option.
     */
    fun selectLogOption(mainLogName: String, selected: String) {
        // An unmatched mainLogName or single-select option returns before any item changes.
        try {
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
            if (i == mainLogs.size) return
            // mainPos records this category's index. lastUnselectedPos is reset, so it stays -1
            // unless this call deselects a different option.
            mainLogs[i].mainPos = i
            mainLogs[i].lastUnselectedPos = -1
            if (isMultiple) {
                // If no option matches, lastSelectedPos ends up as innerLogs.size, one past the
                // last index.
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
                // Placeholder whose selected flag tells whether any selected option was found.
                // Only the first selected option is taken.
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
                if (newPos == mainLogs[i].innerLogs.size) return
                // With options [A, B, C] and B selected, selecting C unselects B
                // (lastUnselectedPos = 1) and selects C (lastSelectedPos = 2). Selecting B again
                // instead turns B off and leaves lastUnselectedPos at -1.
                if (selectedItem.selected && previousPos != newPos) {
                    mainLogs[i].innerLogs[previousPos].selected = false
                    mainLogs[i].lastUnselectedPos = previousPos
                }
                if (selectedItem.selected)
                    mainLogs[i].innerLogs[newPos].selected = previousPos != newPos
                else
                    mainLogs[i].innerLogs[newPos].selected = true
                mainLogs[i].lastSelectedPos = newPos
            }
        } catch (e: Exception) { }
    }
}
