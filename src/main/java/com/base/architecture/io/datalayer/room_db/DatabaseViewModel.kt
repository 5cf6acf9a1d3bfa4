package com.base.architecture.io.datalayer.room_db

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum
import com.base.architecture.io.datalayer.firebase.FirebaseHandler
import com.base.architecture.io.datalayer.room_db.entity.UserData
import entities.LogEntity
import goals.CycleGoal
import kotlinx.coroutines.launch
import models.CalendarEntry
import models.CalendarItem
import models.LogRecord
import models.TestRecord
import models.UserSession
import phases.CyclePhase
import repository.CycleRepository
import results.TestResult
import utils.logDebug
import utils.noOp
import zk.f_2
import zk.p_2

class DatabaseViewModel(
    private val dataLayer: CycleRepository
) : ViewModel() {

    var MInfo: MutableLiveData<List<CalendarItem>> =
        MutableLiveData(dataLayer.getCycles())

    /**
     * Read once when the model is created.
     */
    var MInfo1 = MutableLiveData(Pair(dataLayer.getCycleDate(), dataLayer.getCycleGoal()))
    var MInfo34: MutableLiveData<ArrayList<CalendarEntry>> = MutableLiveData(arrayListOf())

    /**
     * The session has its question and answer reset to -1 and its stage set to 4. It is saved
     * before the callback runs. The sync and clear run even when there is no session.
     */
    suspend fun getMToolViewModel(callback: (UserSession) -> Unit) {
        val session = getCurrentSession()
        if (session != null) {
            val updated = session.copy(
                currentQuestion = -1,
                currentAnswer = -1,
                progress = session.progress.copy(stage = 4)
            )
            saveSession(updated)
            callback(updated)
        }
        dataLayer.syncCycle(false)
        dataLayer.clearCycle()
    }

    fun errorInPreviousBlocks(): Boolean {
        logDebug("flow2", 39)
        for (log in dataLayer.getLogs()) {
            logDebug("flow3 $log", 39)
            if (log.type == AllLogsEnum.PREGNANCY_TEST) {
                // Only the first pregnancy test log is inspected
                logDebug("flow4 $log", 39)
                for (item in log.items) {
                    val active = item.isActive
                    logDebug("flow5 $item $active", 39)
                    if (item.name == TestResult.POSITIVE.name && item.isActive) {
                        return true
                    }
                }
                return false
            }
        }
        return false
    }

    suspend fun syncAndRefreshCycle() {
        dataLayer.syncCycle(true)
        dataLayer.refreshCycle()
    }

    fun getPhaseEntries(today: f_2, callback: (List<CalendarEntry>) -> Unit) {
        val list = ArrayList<CalendarEntry>()
        var lastDate: f_2? = null
        // invokeOnCompletion also fires on cancellation, so the callback can get an empty list.
        viewModelScope.launch {
            list.add(getPhaseEntry(today))
            lastDate = today
        }.invokeOnCompletion { callback(list) }
    }

    fun clearAllData() {
        dataLayer.clearAll()
    }

    /**
     * Menstruation returns a flat 10 and skips test answers. Ovulation scores 12 for category 1,
     * 20 for 3 or 4, else 16. Follicular adds 8 and other phases 10. Example: an ovulation day in
     * category 3 with answers worth 2 and 3 gives 25.
     */
    private suspend fun calculatePhaseScore(date: f_2, phase: CyclePhase, test: TestRecord?): Float {
        var score = 0f
        when (phase) {
            CyclePhase.MENSTRUATION_PHASE -> {
                score = 10f
                return score
            }
            CyclePhase.OVULATION_PHASE -> {
                val dayInfo = getCycleDayInfo(date)
                val category = dayInfo.second.toInt()
                score += if (category == 1) 12f else if (category == 3 || category == 4) 20f else 16f
            }
            CyclePhase.FOLLICULAR_PHASE -> score += 8f
            else -> score += 10f
        }
        if (test != null) {
            // The first question that throws ends the loop. Values added by earlier questions are
            // kept.
            try {
                for (question in test.questions) {
                    score += question.answers[question.selectedIndex].value
                }
            } catch (e: Exception) {
                // Questions with a missing or invalid answer add nothing
            }
        }
        return score
    }

    suspend fun clearDatabase() {
        dataLayer.clearDays()
        dataLayer.refreshDays()
        dataLayer.clearDays()
    }

    fun getSettingsList(
        selectedGoal: CycleGoal,
        mainLogName: String
    ): LogEntity? {
        // TRY_CONCEIVE and NONE have no settings entry and give null.
        return when (selectedGoal) {
            CycleGoal.TRACK_CYCLE -> dataLayer.getCycleItem(mainLogName)
            CycleGoal.TRY_CONCEIVE -> null.also { noOp() }
            CycleGoal.TRACK_PREGNANCY -> dataLayer.getPregnancyItem(mainLogName)
            CycleGoal.NONE -> null.also { noOp() }
        }
    }

    /**
     * A false flag leaves the cache untouched.
     */
    fun flagModelRLE(flag: Boolean) {
        if (flag) dataLayer.clearCycleCache()
    }

    // Builds a sample cycle for the given month: menstruation, follicular and ovulation days
    fun buildSampleCycleDays(currentMonth: p_2): ArrayList<CalendarEntry> {
        // Days 4 to 10 are menstruation, 11 to 16 follicular and 17 to 21 ovulation, with 19 and
        // 20 as peak days.
        return arrayListOf(
            CalendarEntry(date = currentMonth.o(4).toString(), phase = CyclePhase.MENSTRUATION_PHASE),
            CalendarEntry(date = currentMonth.o(5).toString(), phase = CyclePhase.MENSTRUATION_PHASE),
            CalendarEntry(date = currentMonth.o(6).toString(), phase = CyclePhase.MENSTRUATION_PHASE),
            CalendarEntry(date = currentMonth.o(7).toString(), phase = CyclePhase.MENSTRUATION_PHASE),
            CalendarEntry(date = currentMonth.o(8).toString(), phase = CyclePhase.MENSTRUATION_PHASE),
            CalendarEntry(date = currentMonth.o(9).toString(), phase = CyclePhase.MENSTRUATION_PHASE),
            CalendarEntry(date = currentMonth.o(10).toString(), phase = CyclePhase.MENSTRUATION_PHASE),
            CalendarEntry(date = currentMonth.o(11).toString(), phase = CyclePhase.FOLLICULAR_PHASE),
            CalendarEntry(date = currentMonth.o(12).toString(), phase = CyclePhase.FOLLICULAR_PHASE),
            CalendarEntry(date = currentMonth.o(13).toString(), phase = CyclePhase.FOLLICULAR_PHASE),
            CalendarEntry(date = currentMonth.o(14).toString(), phase = CyclePhase.FOLLICULAR_PHASE),
            CalendarEntry(date = currentMonth.o(15).toString(), phase = CyclePhase.FOLLICULAR_PHASE),
            CalendarEntry(date = currentMonth.o(16).toString(), phase = CyclePhase.FOLLICULAR_PHASE),
            CalendarEntry(date = currentMonth.o(17).toString(), phase = CyclePhase.OVULATION_PHASE),
            CalendarEntry(date = currentMonth.o(18).toString(), phase = CyclePhase.OVULATION_PHASE),
            CalendarEntry(date = currentMonth.o(19).toString(), phase = CyclePhase.OVULATION_PHASE, isPeakDay = true),
            CalendarEntry(date = currentMonth.o(20).toString(), phase = CyclePhase.OVULATION_PHASE, isPeakDay = true),
            CalendarEntry(date = currentMonth.o(21).toString(), phase = CyclePhase.OVULATION_PHASE)
        )
    }

    fun formatWeights(weightList: ArrayList<Float>, weightUnit: String, callback: (List<String>) -> Unit) {
        val list = ArrayList<String>()
        viewModelScope.launch {
            // Each weight is joined to the unit with a space, so 72.5 and "kg" give "72.5 kg".
            weightList.mapTo(list) { "$it $weightUnit" }
        }.invokeOnCompletion { callback(list) }
    }

    /**
     * Empty registration date or time is filled with the current value on the returned object. It
     * is not saved here.
     */
    fun getUserDataModel(): UserData = dataLayer.getUserData().apply {
        if (registeredDate.isEmpty()) {
            registeredDate = FirebaseHandler.getFormattedCurrentDate()
        }
        if (registeredTime.isEmpty()) {
            registeredTime = FirebaseHandler.getFormattedCurrentTime()
        }
    }

    fun saveCalendarItem(item: CalendarItem) {
        dataLayer.saveCycleItem(item)
        // The full list is reloaded so observers see what the repository holds.
        MInfo.value = dataLayer.getCycles()
    }

    /**
     * Dates are matched by their string form. Ovulation tests take the first match and pregnancy
     * tests the last. Any other type gives null.
     */
    fun getTestForDate(date: f_2, spTest: String): TestRecord? {
        if (spTest == "ovulationaryTest") {
            return dataLayer.getTests().firstOrNull { it.date == date.toString() && it.testType == spTest }
        }
        if (spTest == "pregnancyTest1") {
            return dataLayer.getTests().lastOrNull { it.date == date.toString() && it.testType == spTest }
        }
        return null
    }

    suspend fun saveLogRecord(record: LogRecord) {
        dataLayer.saveLogRecord(record)
    }

    fun getItemsForDate(today: f_2, callback: (List<CalendarItem>) -> Unit) {
        val list = ArrayList<CalendarItem>()
        // Cycles are read on the calling thread. Only the filtering runs in the coroutine.
        val cycles = dataLayer.getCycles()
        viewModelScope.launch {
            cycles.filterTo(list) { it.startDate == today.toString() }
        }.invokeOnCompletion { callback(list) }
    }

    fun editNoteFirebaseModel(noteId: Int, newNoteData: String, editedDate: String, editedTime: String) {
        dataLayer.updateNote(noteId, newNoteData, editedDate, editedTime)
    }

    fun getCycleDayCount(today: f_2, callback: (Int) -> Unit) {
        getCycleRange(today) { dayCount, _, _ -> callback(dayCount) }
    }

    /**
     * Start and end are always today; only the day count is looked up.
     */
    fun getCycleRange(today: f_2, callback: (Int, f_2, f_2) -> Unit) {
        var dayCount = 0
        var startDate = today
        var endDate = today
        viewModelScope.launch {
            dayCount = getCycleDayInfo(today).second
        }.invokeOnCompletion { callback(dayCount, startDate, endDate) }
    }

    fun getPeriodDayCount(today: f_2, callback: (Int) -> Unit) {
        getPeriodRange(today) { dayCount, _, _ -> callback(dayCount) }
    }
}
