/*
 * Connects the UI to the injected CycleViewModel2 repository for a cycle tracker: period and phase
 * days, calendar and week lists, medicine alarms, logs, weights, temperatures, surveys, moods,
 * user data and a Firebase copy of the phase days. Most UI-facing methods launch a coroutine in
 * viewModelScope, write results into local variables, and pass them to the caller's callback from
 * invokeOnCompletion. That handler also fires after a failure or cancellation, so callers then get
 * the values the variables started with. Date questions are answered by stepping one day at a time
 * and asking for that day's phase, and step caps such as 6, 30, 100, 300 or 500 bound each walk.
 * Goal-driven methods branch on Goal, and TRY_CONCEIVE and NONE lead to empty results or no-op
 * calls. Several LiveData fields are lateinit and must be assigned before the methods that post to
 * them run.
 */
package com.base.architecture.io.datalayer.room_db

import app.enums.DoseState
import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cycle3.CycleViewModel2
import app.entities.AlarmEntity
import app.entities.CyclePhaseDay
import app.entities.LogMainEntity
import app.entities.MedicineItem
import app.entities.NoteEntity
import app.entities.SurveyEntity
import app.entities.TemperatureEntity
import app.entities.UserSession
import app.entities.WeightEntity
import app.enums.CyclePhase
import app.enums.Goal
import app.enums.Mood
import app.logs.logMessage
import com.base.architecture.io.R
import com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum
import com.base.architecture.io.datalayer.firebase.FirebaseHandler
import com.base.architecture.io.datalayer.firebase.firebase_tables.PhaseDayTable
import com.base.architecture.io.datalayer.room_db.entity.UserData
import converters.parseAlarms
import cycle.CycleDate
import cycle.CycleDay
import dagger.hilt.android.lifecycle.HiltViewModel
import e5.MoodEntry
import e5.MoodGraphPoint
import j5.parseMoodValues
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import model.CycleState
import model.DayLog
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.YearMonth
import org.threeten.bp.temporal.ChronoUnit
import results.TestResult
import status.DateStatus
import t6.cyclePhase
import t6.getCyclePhase
import util.AppUtils
import util.countPhase
import util.debugLog
import util.getPhaseOfDay
import util.logDebug
import util.onUnsupportedGoal
import utils.findPhase
import utils.getPhaseFor
import utils.log
import utils.logDebug
import utils.noOp
import utils.printLog

/**
 * The twin of app.cycle3.CycleViewModel over the same cycle data (period days, phase prediction,
 * logs, notes, weight, temperature, medicine, alarms, Firebase sync).
 */
@HiltViewModel
class DatabaseViewModel @Inject constructor(
    application: Application,
    val repository: CycleViewModel2
) : AndroidViewModel(application) {

    /**
     * Seeded from repository.getCycles() when the view model is built; saveCalendarItem assigns a
     * freshly read list after each save, so observers see the stored items.
     */
    var MInfo: MutableLiveData<List<MedicineItem>> =
        MutableLiveData(repository.getCycles())

    /**
     * Pairs the cycle date with the cycle goal, both read from the repository once, at
     * construction time.
     */
    var MInfo1 = MutableLiveData(Pair(repository.getCycleDate(), repository.getCycleGoal()))
    var MInfo34: MutableLiveData<ArrayList<CyclePhaseDay>> = MutableLiveData(arrayListOf())

    /**
     * When a session exists, the copy resets currentQuestion and currentAnswer to -1 and moves
     * progress to stage 4, is saved, and is then handed to the callback. Without a session the
     * callback is not invoked. The sync with false and the cycle clear run in both cases, after
     * the session work.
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
        repository.syncCycle(false)
        repository.clearCycle()
    }

    /**
     * Scans logs in repository order and stops at the first PREGNANCY_TEST log. The result is true
     * only when that log holds an item named after TestResult.POSITIVE that is also active. No
     * pregnancy test log, or an empty log list, gives false.
     */
    fun errorInPreviousBlocks(): Boolean {
        logDebug("flow2", 39)
        for (log in repository.getLogs()) {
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
                // Returning here ends the search even when no item matched, so a positive result
                // in a later pregnancy test log is never reached.
                return false
            }
        }
        return false
    }

    /**
     * The sync runs with true and completes before the refresh, so the refresh works on the synced
     * data.
     */
    suspend fun syncAndRefreshCycle() {
        repository.syncCycle(true)
        repository.refreshCycle()
    }

    /**
     * The coroutine adds the single entry for today, and the completion handler passes the list
     * on. If getPhaseEntry throws or the scope is cancelled, the callback receives an empty list.
     */
    fun getPhaseEntries(today: LocalDate, callback: (List<CyclePhaseDay>) -> Unit) {
        val list = ArrayList<CyclePhaseDay>()
        var lastDate: LocalDate? = null
        viewModelScope.launch {
            list.add(getPhaseEntry(today))
            lastDate = today
        }.invokeOnCompletion { callback(list) }
    }

    fun clearAllData() {
        repository.clearAll()
    }

    /**
     * Builds a score in two parts: a base from the phase, then the value of each question's
     * selected answer. Menstruation returns 10 at once and ignores the test. Ovulation reads a
     * category from getCycleDayInfo: 1 gives 12, 3 or 4 gives 20, anything else 16. Follicular
     * gives 8 and every other phase 10. Example: ovulation with category 3 and two answers worth 2
     * and 5 gives 20 + 2 + 5 = 27.
     */
    private suspend fun calculatePhaseScore(date: LocalDate, phase: CyclePhase, test: SurveyEntity?): Float {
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
            // An invalid selectedIndex throws and leaves the loop, so questions after the failing
            // one add nothing either, while values already added stay in the score.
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

    /**
     * The days are cleared, refreshed and cleared again in that order, so the last step leaves the
     * repository's day list empty.
     */
    suspend fun clearDatabase() {
        repository.clearDays()
        repository.refreshDays()
        repository.clearDays()
    }

    /**
     * Looks up the named main log for the goal's log set. TRACK_CYCLE and TRACK_PREGNANCY read
     * different repository collections, and TRY_CONCEIVE and NONE return null. The when is
     * exhaustive over Goal, so a new Goal value needs a branch here.
     */
    fun getSettingsList(
        selectedGoal: Goal,
        mainLogName: String
    ): LogMainEntity? {
        return when (selectedGoal) {
            Goal.TRACK_CYCLE -> repository.getCycleItem(mainLogName)
            Goal.TRY_CONCEIVE -> null.also { noOp() }
            Goal.TRACK_PREGNANCY -> repository.getPregnancyItem(mainLogName)
            Goal.NONE -> null.also { noOp() }
        }
    }

    /**
     * The cycle cache is cleared only for a true flag; false does nothing.
     */
    fun flagModelRLE(flag: Boolean) {
        if (flag) repository.clearCycleCache()
    }

    // Builds a sample cycle for the given month: menstruation, follicular and ovulation days
    fun buildSampleCycleDays(currentMonth: YearMonth): ArrayList<CyclePhaseDay> {
        // Days 4 to 10 are menstruation (7 days), 11 to 16 follicular (6 days), and 17 to 21
        // ovulation (5 days), with 19 and 20 flagged as peak days. Every day used is at most 21,
        // so atDay is valid for any month, including February.
        return arrayListOf(
            CyclePhaseDay(date = currentMonth.atDay(4).toString(), phase = CyclePhase.MENSTRUATION_PHASE),
            CyclePhaseDay(date = currentMonth.atDay(5).toString(), phase = CyclePhase.MENSTRUATION_PHASE),
            CyclePhaseDay(date = currentMonth.atDay(6).toString(), phase = CyclePhase.MENSTRUATION_PHASE),
            CyclePhaseDay(date = currentMonth.atDay(7).toString(), phase = CyclePhase.MENSTRUATION_PHASE),
            CyclePhaseDay(date = currentMonth.atDay(8).toString(), phase = CyclePhase.MENSTRUATION_PHASE),
            CyclePhaseDay(date = currentMonth.atDay(9).toString(), phase = CyclePhase.MENSTRUATION_PHASE),
            CyclePhaseDay(date = currentMonth.atDay(10).toString(), phase = CyclePhase.MENSTRUATION_PHASE),
            CyclePhaseDay(date = currentMonth.atDay(11).toString(), phase = CyclePhase.FOLLICULAR_PHASE),
            CyclePhaseDay(date = currentMonth.atDay(12).toString(), phase = CyclePhase.FOLLICULAR_PHASE),
            CyclePhaseDay(date = currentMonth.atDay(13).toString(), phase = CyclePhase.FOLLICULAR_PHASE),
            CyclePhaseDay(date = currentMonth.atDay(14).toString(), phase = CyclePhase.FOLLICULAR_PHASE),
            CyclePhaseDay(date = currentMonth.atDay(15).toString(), phase = CyclePhase.FOLLICULAR_PHASE),
            CyclePhaseDay(date = currentMonth.atDay(16).toString(), phase = CyclePhase.FOLLICULAR_PHASE),
            CyclePhaseDay(date = currentMonth.atDay(17).toString(), phase = CyclePhase.OVULATION_PHASE),
            CyclePhaseDay(date = currentMonth.atDay(18).toString(), phase = CyclePhase.OVULATION_PHASE),
            CyclePhaseDay(date = currentMonth.atDay(19).toString(), phase = CyclePhase.OVULATION_PHASE, isPeakDay = true),
            CyclePhaseDay(date = currentMonth.atDay(20).toString(), phase = CyclePhase.OVULATION_PHASE, isPeakDay = true),
            CyclePhaseDay(date = currentMonth.atDay(21).toString(), phase = CyclePhase.OVULATION_PHASE)
        )
    }

    /**
     * Each weight is joined with the unit and one space, so 62.5 with "kg" becomes "62.5 kg".
     * Input order is kept, and the callback gets the list once the coroutine ends.
     */
    fun formatWeights(weightList: ArrayList<Float>, weightUnit: String, callback: (List<String>) -> Unit) {
        val list = ArrayList<String>()
        viewModelScope.launch {
            weightList.mapTo(list) { "$it $weightUnit" }
        }.invokeOnCompletion { callback(list) }
    }

    /**
     * Fills an empty registeredDate or registeredTime on the returned object with the current
     * formatted date or time from FirebaseHandler. No save call is made here, so persisting the
     * filled values is up to the caller.
     */
    fun getUserDataModel(): UserData = repository.getUserData().apply {
        if (registeredDate.isEmpty()) {
            registeredDate = FirebaseHandler.getFormattedCurrentDate()
        }
        if (registeredTime.isEmpty()) {
            registeredTime = FirebaseHandler.getFormattedCurrentTime()
        }
    }

    /**
     * LiveData.value is set directly, which requires the main thread, so this must not be called
     * from a background thread.
     */
    fun saveCalendarItem(item: MedicineItem) {
        repository.saveCycleItem(item)
        MInfo.value = repository.getCycles()
    }

    /**
     * Matches tests by the date's ISO text and by type. For "ovulationaryTest" the first stored
     * match wins, for "pregnancyTest1" the last one, and any other type returns null without a
     * lookup.
     */
    fun getTestForDate(date: LocalDate, spTest: String): SurveyEntity? {
        if (spTest == "ovulationaryTest") {
            return repository.getTests().firstOrNull { it.date == date.toString() && it.testType == spTest }
        }
        if (spTest == "pregnancyTest1") {
            return repository.getTests().lastOrNull { it.date == date.toString() && it.testType == spTest }
        }
        return null
    }

    suspend fun saveLogRecord(record: LogMainEntity) {
        repository.saveLogRecord(record)
    }

    /**
     * The item list is read on the calling thread before the coroutine starts, and only the
     * filtering runs inside it. The callback receives the items whose startDate matches today, or
     * an empty list if the coroutine fails.
     */
    fun getItemsForDate(today: LocalDate, callback: (List<MedicineItem>) -> Unit) {
        val list = ArrayList<MedicineItem>()
        val cycles = repository.getCycles()
        viewModelScope.launch {
            cycles.filterTo(list) { it.startDate == today.toString() }
        }.invokeOnCompletion { callback(list) }
    }

    fun editNoteFirebaseModel(noteId: Int, newNoteData: String, editedDate: String, editedTime: String) {
        repository.updateNote(noteId, newNoteData, editedDate, editedTime)
    }

    /**
     * Delegates to getCycleRange and keeps only the day count.
     */
    fun getCycleDayCount(today: LocalDate, callback: (Int) -> Unit) {
        getCycleRange(today) { dayCount, _, _ -> callback(dayCount) }
    }

    /**
     * The day count is the second value of getCycleDayInfo for today, and startDate and endDate
     * are passed back as today unchanged. If the lookup fails, the callback receives 0.
     */
    fun getCycleRange(today: LocalDate, callback: (Int, LocalDate, LocalDate) -> Unit) {
        var dayCount = 0
        var startDate = today
        var endDate = today
        viewModelScope.launch {
            dayCount = getCycleDayInfo(today).second
        }.invokeOnCompletion { callback(dayCount, startDate, endDate) }
    }

    /**
     * Delegates to getPeriodRange and drops the two dates it reports.
     */
    fun getPeriodDayCount(today: LocalDate, callback: (Int) -> Unit) {
        getPeriodRange(today) { dayCount, _, _ -> callback(dayCount) }
    }

    lateinit var cycleLiveData: MutableLiveData<Any?>
    lateinit var alarmLiveData: MutableLiveData<Any?>
    lateinit var stateLiveData: MutableLiveData<Any?>

    /**
     * Compares each entry's date with the next entry's, in list order, and calls markGap with the
     * earlier date when the second is 13 or more days later. Example: 1 Mar followed by 14 Mar is
     * a 13-day gap and is marked. A null date on either side skips that pair, and a list with
     * fewer than two entries does nothing.
     */
    private suspend fun scanLongGaps(
        dayshistory: List<CyclePhaseDay>,
        startCycle: Int,
        endCycle: Int
    ) {
        // Loop through pairs of dates to find gaps of 13 or more days
        for (i in 0..<dayshistory.size - 1) { // Avoid index out of bounds
            val currentDate = dayshistory[i].date ?: continue
            val nextDate = dayshistory[i + 1].date ?: continue

            // until gives a negative count when the next date is earlier, so out-of-order entries
            // never reach the threshold.
            val gapDays = currentDate.until(nextDate, ChronoUnit.DAYS)

            if (gapDays >= 13) { // If gap is large enough
                markGap(startCycle, endCycle, currentDate) // Mark it
            }
        }
    }

    fun getCurrentCycle(): UserSession? {
        return repository.getCurrentCycle() // Return latest cycle info (null if none)
    }

    // Skips the period days right after periodEndDay, then returns the first day of the
    // following period (each scan is capped at 500 days)
    private suspend fun findPeriodEndDay(periodEndDay: LocalDate?, lastCheck: LocalDate?): LocalDate? {
        // Start: validate input dates
        if (periodEndDay == null || lastCheck == null) return null
        // A lastCheck equal to or later than periodEndDay is accepted; an earlier one returns
        // null. Callers pass the same date twice, which passes this check.
        if (!lastCheck.isAfter(periodEndDay) && lastCheck != periodEndDay) return null
        // End: validate input dates

        // Start: skip consecutive period days starting after periodEndDay
        var currentDay = periodEndDay.plusDays(1) // start looking from the day after
        var iterations = 0

        // The first loop runs only when the day after is a period day, and it moves past the rest
        // of that period run, up to 500 extra days.
        if (isPeriodDay(currentDay)) {
            currentDay = currentDay.plusDays(1)
            while (isPeriodDay(currentDay) && iterations < 500) { // safety limit
                currentDay = currentDay.plusDays(1)
                iterations++
            }
        }
        // End: skip consecutive period days

        // Start: advance until the next period day
        var gapIterations = 0
        // Example: with periodEndDay 1 Mar, period days 2 to 4 Mar and the next period on 28 Mar,
        // the first loop stops at 5 Mar and this loop stops at 28 Mar, which is returned. If no
        // period day turns up within 500 steps, the returned day is not a period day.
        while (!isPeriodDay(currentDay) && gapIterations < 500) { // safety limit
            currentDay = currentDay.plusDays(1)
            gapIterations++
        }
        // End: advance until the next period day

        return currentDay
    }

    fun getCycleDays() = repository.getCycleDays()

    /**
     * periodFound tells whether today is a period day. startedDay is the first day of the next
     * period after any period today falls in, and periodEndDay is the start of the period after
     * that. findPeriodEndDay gets equal, non-null arguments, so its null fallback is not reached.
     * If the coroutine fails part way, the callback receives today for the dates not yet computed.
     */
    fun loadDaysForDate(
        today: LocalDate,
        callback: (Boolean, LocalDate, LocalDate) -> Unit
    ) {
        // Shared state filled by the coroutine and read on completion
        var periodFound = false
        var startedDay = today
        var periodEndDay = today

        viewModelScope.launch {
            periodFound = isPeriodDay(today)
            startedDay = findPeriodStartDay(today)
            periodEndDay = findPeriodEndDay(startedDay, startedDay) ?: startedDay
        }
            .invokeOnCompletion {
                callback(periodFound, startedDay, periodEndDay)
            }
    }

    /**
     * loadWeights posts its weight pairs through the LiveData returned here.
     */
    fun getGoalLiveData(): MutableLiveData<Any?> {
        return alarmLiveData
    }

    // Skips the period the given day falls in, if any, then returns the first day of the
    // following period (each scan is capped at 500 days)
    private suspend fun findPeriodStartDay(periodStartDay: LocalDate): LocalDate {
        // Start: Initialize variables
        var day = periodStartDay
        // Counts only the extra period days skipped after the first one; the gap scan below has
        // its own counter.
        var iterations = 0
        // End: Initialize variables

        // Start: skip consecutive period days
        if (isPeriodDay(day)) {
            day = day.plusDays(1)
            while (isPeriodDay(day) && iterations < 500) {
                day = day.plusDays(1)
                iterations++
            }
        }
        // End: skip consecutive period days

        // Start: advance until the next period day
        var gapIterations = 0
        // Example: if today is 10 Mar, 10 to 14 Mar are period days and the next period begins on
        // 7 Apr, the first loop ends on 15 Mar and this loop returns 7 Apr. When today is not a
        // period day, the first loop is skipped and the next period start after today is returned.
        while (!isPeriodDay(day) && gapIterations < 500) {
            day = day.plusDays(1)
            gapIterations++
        }
        // End: advance until the next period day

        return day
    }

    private fun hasCycleData(): Boolean {
        return repository.hasCycleData()
    }

    /**
     * Runs the two period scans in the opposite order from loadDaysForDate. startedDay is the
     * start of the next period after today's run, and periodEndDay skips that period and returns
     * the start of the one after it. Both callback dates are therefore period starts, one cycle
     * apart unless a 500-day cap is hit.
     */
    fun refreshDaysForDate(
        today: LocalDate,
        callback: (Boolean, LocalDate, LocalDate) -> Unit
    ) {
        var periodFound = false
        var startedDay = today
        var periodEndDay = today

        viewModelScope.launch {
            periodFound = isPeriodDay(today)
            startedDay = findPeriodEndDay(today, today) ?: today
            periodEndDay = findPeriodStartDay(startedDay)
        }.invokeOnCompletion {
            callback(periodFound, startedDay, periodEndDay)
        }
    }

    /**
     * The count stays 0 when the repository call fails or the scope is cancelled before it
     * returns.
     */
    fun loadMedicineInfo(medicineName: String, callback: (Int) -> Unit) {
        var medicineCount = 0

        viewModelScope.launch {
            medicineCount = repository.getMedicineCount(medicineName)
        }.invokeOnCompletion {
            callback(medicineCount)
        }
    }

    /**
     * Finds the position of selectedDate in the phase days by comparing ISO text, then moves two
     * places back when the cycle day at i is after selectedDate or isSameOrBefore is set,
     * otherwise two places forward. The result is clamped to the list bounds. Example: a match at
     * index 10 of 30 with a backward move gives 8. A date that is missing counts as index size, so
     * the clamp returns size - 1.
     */
    fun findDayIndex(selectedDate: LocalDate, i: Int, isSameOrBefore: Boolean): Int {
        val end = getCycleDayAt(i)
        var currentIndex = 0

        // getPhaseDays is called twice on every step, so each comparison reads the repository list
        // again.
        while (currentIndex < repository.getPhaseDays().size &&
            repository.getPhaseDays()[currentIndex].date != selectedDate.toString()
        ) currentIndex++

        val halfIndex = if (end.isAfter(selectedDate) || isSameOrBefore)
            currentIndex - 2 else currentIndex + 2

        // With an empty phase list both bounds collide: any shifted index is at least size 0, so
        // the method returns -1.
        return when {
            halfIndex >= repository.getPhaseDays().size -> repository.getPhaseDays().size - 1
            halfIndex < 0 -> 0
            else -> halfIndex
        }
    }

    /**
     * Both MENSTRUATION_PHASE and PERIOD_NORMAL_PHASE count as period days. Each call reloads
     * every phase day, so the day-by-day period scans read the full list once per step.
     */
    private suspend fun isPeriodDay(
        date: LocalDate
    ): Boolean {
        val phase = findPhase(date, getAllPhaseDays())
        return phase == CyclePhase.MENSTRUATION_PHASE || phase == CyclePhase.PERIOD_NORMAL_PHASE
    }

    /**
     * onComplete receives the current cycle, or a new UserSession when there is none, before the
     * phase is worked out, so it runs before the saves and the goal update. With a cycle, the
     * phase is taken from startDate when given and falls back to LUTEAL_PHASE, and session goal
     * and phase are saved. Without a cycle no session is saved, and the goal applied defaults to
     * TRACK_CYCLE.
     */
    private suspend fun refreshCycleState(
        startDate: LocalDate?,
        selectedGoal: String?,
        onComplete: (UserSession) -> Unit
    ) {
        printLog("cGoal 2", 18)
        val cycle = this.getCurrentCycle()
        printLog("flow 42 " + cycle?.goal.toString(), 85)

        val cState: CyclePhase
        if (cycle == null) {
            onComplete(UserSession())
            cState = CyclePhase.LUTEAL_PHASE
        } else {
            onComplete(cycle)

            cState = if (startDate != null) {
                findPhase(startDate, getAllPhaseDays()) ?: CyclePhase.LUTEAL_PHASE
            } else {
                CyclePhase.LUTEAL_PHASE
            }

            saveSession(cycle.goal, cState)
        }

        saveGoal()

        applyGoal(cycle?.goal ?: Goal.TRACK_CYCLE, cState)

        // Tracking is enabled whenever selectedGoal differs from startDate's text; a null
        // startDate becomes the string "null" in this comparison.
        enableCycleTracking(selectedGoal != startDate.toString())
    }

    fun isCycleTracked(): Boolean {
        return repository.isCycleTracked()
    }

    // =================== INSTANCE ===================

    // =================== LIVE DATA ===================
    lateinit var cycleLiveData: MutableLiveData<*>
    lateinit var alarmLiveData: MutableLiveData<*>
    lateinit var stateLiveData: MutableLiveData<*>

    /**
     * Rebuilds phase data from the stored period days, sorted by date text and then by id; dates
     * written by LocalDate.toString sort in calendar order. It stores every period day again,
     * predicts the next period start, and generates phases up to it. The next period start is
     * returned, or null when no last date is known. With enough room in the cycle it then marks
     * gap days between nearby menstruation days as normal period days.
     */
    suspend fun fillPhaseGaps(date: LocalDate, periodLength: Int, cycleLength: Int): LocalDate? {

        val all = repository.getPeriodDays().sortedWith(compareBy<CyclePhaseDay>({ it.date }, { it.id }))
        var range: Pair<LocalDate?, LocalDate?> = Pair(null, null)

        // With no period days the phases are cleared and the profile's date status is set to type
        // 2 before returning early, so none of the rebuilding below runs.
        if (all.isEmpty()) {
            repository.clearPhases(true)
            getProfile()?.let { profile ->
                updateProfile(profile.copy(dateStatus = DateStatus(type = 2)))
            }
            return date.s0(1L)
        }

        val lastDate: LocalDate?
        if (all.size == 1) {
            all[0].localDate?.let {
                repository.updatePhases(it, 6)
            }
            // With one entry the walk range is built from minusDays(5) and plusDays(5) around that entry's
            // date.
            range = Pair(all[0].localDate?.minusDays(5L), all[0].localDate?.plusDays(5L))
            lastDate = all[0].localDate
        } else {
            val first = all[0]
            val last = all[all.size - 1]
            // With two or more entries the earliest and latest dates bound both the phase update
            // and the walk range used further down.
            repository.updatePhasesBetween(first.localDate, last.localDate)
            range = Pair(first.localDate, last.localDate)
            lastDate = last.localDate
        }

        // All phase days are cleared after the updates above and the sorted period days are
        // inserted again, so the stored phase list starts from exactly these entries.
        repository.clearPhases(true)
        for (entry in all) {
            repository.insertPhaseDay(entry)
        }
        savePeriodDays(all, periodLength, cycleLength)

        var result: LocalDate? = null
        if (lastDate != null) {
            addPeriod(periodLength, cycleLength, lastDate)
            // Example: periodLength 5, cycleLength 28 gives plusDays(24).
            val nextDate = lastDate.plusDays((cycleLength - periodLength + 1).toLong())
            // The profile's date status records the predicted next date with type 3, and phases
            // are then generated from the given date up to that same date.
            getProfile()?.let { profile ->
                debugLog("last date 21", 27)
                updateProfile(profile.copy(dateStatus = DateStatus(nextDate.toString(), 3)))
            }
            repository.generatePhases(date, nextDate, periodLength, cycleLength, true)
            result = nextDate
        }

        // The gap walk needs periodLength plus 12 days to fit in the cycle. Example: periodLength
        // 5 with cycleLength 16 gives 17 > 16, so the method returns before walking. A null end of
        // the range also ends it here.
        if (periodLength + 5 + 6 + 1 > cycleLength || range.first == null || range.second == null) {
            return result
        }

        debugLog("date 123", 27)

        // Walk the range day by day and mark a day as period when menstruation days lie within 6 days on both sides
        var current: LocalDate? = range.first
        var iterations = 0
        // The walk stops on reaching range.second, so the last day of the range is never examined,
        // and 300 steps cap it in any case.
        while (current != range.second && iterations < 300) {
            var index = 0
            var day: CyclePhaseDay? = null
            // Linear search for the stored entry whose date text equals the current day; day stays
            // null when no entry exists.
            while (index < repository.getPhaseDays().size) {
                if (repository.getPhaseDays()[index].date == current.toString()) {
                    day = repository.getPhaseDays()[index]
                    break
                }
                index++
            }

            if (day != null) {
                // Only days with no phase or a luteal phase are candidates; days already in
                // another phase are left as they are.
                if (day.phase == CyclePhase.NONE || day.phase == CyclePhase.LUTEAL_PHASE) {
                    var before: LocalDate? = current
                    var beforeCount = 0
                    var periodBefore = false
                    // The backward window covers the current day and the five before it, six days
                    // in all. Example: for 15 Mar it checks 15 Mar back to 10 Mar and stops at the
                    // first menstruation day.
                    while (beforeCount < 6) {
                        val phase = if (before != null) getPhaseOfDay(before, getAllPhaseDays()) else null
                        if (phase == CyclePhase.MENSTRUATION_PHASE) {
                            periodBefore = true
                            break
                        }
                        beforeCount++
                        before = before?.minusDays(1L)
                    }

                    var after: LocalDate? = current
                    var afterCount = 0
                    var periodAfter = false
                    // The forward window mirrors the backward one: the current day and the five
                    // after it.
                    while (afterCount < 6) {
                        val phase = if (after != null) getPhaseOfDay(after, getAllPhaseDays()) else null
                        if (phase == CyclePhase.MENSTRUATION_PHASE) {
                            periodAfter = true
                            break
                        }
                        afterCount++
                        after = after?.plusDays(1L)
                    }

                    debugLog("date $current 1 $periodBefore 2 $periodAfter", 27)
                    // A day is filled only when menstruation lies within the window on both sides,
                    // which joins two nearby parts of one period instead of stretching a period at
                    // its edge.
                    if (periodBefore && periodAfter) {
                        val gapDate = current
                        if (gapDate != null) {
                            // The phase update runs before the new PERIOD_NORMAL_PHASE entry is
                            // inserted for the same date.
                            repository.updatePhases(gapDate, 6)
                            repository.insertPhaseDay(
                                CyclePhaseDay(date = gapDate.toString(), phase = CyclePhase.PERIOD_NORMAL_PHASE)
                            )
                        }
                    }
                }
            } else {
                // Days with no stored entry get the same six-day check on both sides as NONE or
                // luteal days.
                var before: LocalDate? = current
                var beforeCount = 0
                var periodBefore = false
                while (beforeCount < 6) {
                    val phase = if (before != null) getPhaseOfDay(before, getAllPhaseDays()) else null
                    if (phase == CyclePhase.MENSTRUATION_PHASE) {
                        periodBefore = true
                        break
                    }
                    beforeCount++
                    before = before?.minusDays(1L)
                }

                var after: LocalDate? = current
                var afterCount = 0
                var periodAfter = false
                while (afterCount < 6) {
                    val phase = if (after != null) getPhaseOfDay(after, getAllPhaseDays()) else null
                    if (phase == CyclePhase.MENSTRUATION_PHASE) {
                        periodAfter = true
                        break
                    }
                    afterCount++
                    after = after?.plusDays(1L)
                }

                if (periodBefore && periodAfter) {
                    val gapDate = current
                    if (gapDate != null) {
                        repository.updatePhases(gapDate, 6)
                        repository.insertPhaseDay(
                            CyclePhaseDay(date = gapDate.toString(), phase = CyclePhase.PERIOD_NORMAL_PHASE)
                        )
                    }
                }
            }

            current = current?.plusDays(1L)
            iterations++
        }

        return result
    }

    private var cycleLiveData: MutableLiveData<CycleState>?=null
    private var alarmLiveData: MutableLiveData<Pair<LocalDate , MedicineItem>>?=null
    private var stateLiveData : MutableLiveData<List<CycleDay>>?=null

    suspend fun fetchCycleInfoSuspend() {
        repository.fetchCycleInfo()
    }

    /**
     * compute and persist cycle days from [startDate] to [endDate]
     */
    suspend fun computeCycleDaysSuspend(
        startDate: LocalDate?,
        endDate: LocalDate?,
        createAlarms: Boolean
    ) {
        repository.computeCycleDays(
            startDate,
            endDate,
            createAlarms
        )
    }

    /**
     * refreshes the stored cycle state, starting from [tryTTCStartDate] when given
     */
    suspend fun refreshCycleStateSuspend(tryTTCStartDate:LocalDate?) {
        repository.refreshCycleState(tryTTCStartDate)
    }

    /**
     * Get the computed calendar entries stored for [selectedGoal]
     *
     * @param selectedGoal current [Goal]
     */
    fun cycleListForGoal(selectedGoal: Goal): ArrayList<CyclePhaseDay> {
        // TRY_CONCEIVE and NONE report an unsupported goal and return a new empty list instead of
        // repository data.
        when(selectedGoal){
            Goal.TRACK_CYCLE->{
                return repository.getCycleEntries()
            }
            Goal.TRY_CONCEIVE->{
                onUnsupportedGoal()
                return arrayListOf()
            }
            Goal.TRACK_PREGNANCY->{
                return repository.getPregnancyEntries()
            }
            Goal.NONE->{
                onUnsupportedGoal()
                return arrayListOf()
            }
        }
    }

    /**
     * Like cycleListForGoal but reads entries from selectedDate onward; TRY_CONCEIVE and NONE
     * again give an empty list after onUnsupportedGoal.
     */
    fun cycleListForGoalAndDate(selectedGoal: Goal, selectedDate: LocalDate): ArrayList<CyclePhaseDay> {
        when(selectedGoal){
            Goal.TRACK_CYCLE->{
                return repository.getCycleEntriesFrom(selectedDate)
            }
            Goal.TRY_CONCEIVE->{
                onUnsupportedGoal()
                return arrayListOf()
            }
            Goal.TRACK_PREGNANCY->{
                return repository.getPregnancyEntriesFrom(selectedDate)
            }
            Goal.NONE->{
                onUnsupportedGoal()
                return arrayListOf()
            }
        }
    }

    /**
     * Starts from the first stored week day, or today when none is stored, and rebuilds the week
     * list with seven days, Monday to Sunday. dayOfWeek runs from 1 for Monday to 7 for Sunday.
     * Forward adds 8 - dayOfWeek, so a Wednesday (3) moves 5 days to the next Monday. Backward
     * subtracts dayOfWeek + 6, so a Wednesday moves back 9 days to the previous week's Monday. The
     * new list is posted once the coroutine ends.
     */
    fun loadWeekDays(today: LocalDate, isForward:Boolean) {
        viewModelScope.launch {
            val item = repository.getWeekDays().firstOrNull() ?: CycleDay(today)
            val dayOfWeek = item.date.dayOfWeek.value
            val weekStartDate = if (isForward) {
                item.date.plusDays(7L - dayOfWeek + 1L)
            } else {
                item.date.minusDays(dayOfWeek.toLong() + 6)
            }
            // The old days are cleared before the seven new ones are added, so the list never
            // mixes two weeks.
            repository.clearWeekDays()
            for(index in 0..6) {
                val day = weekStartDate.plusDays(index.toLong())
                repository.addWeekDay(createCycleDay(day))
            }

            //refresh cycle meta data
            repository.updateWeekStart(repository.getWeekDays()[0].date)
        }.invokeOnCompletion {
            getCycleStateLiveData().postValue(repository.getWeekDays())
        }
    }

    /**
     * Stores the follicular, ovulation and luteal entries starting after [startDate],
     * then saves the days from the luteal entry up to the end of the cycle (at most 30)
     */
    suspend fun savePhaseEntriesAndFillDays(startDay: Int, endDay: Int, startDate: LocalDate?) {
        val entries = ArrayList<CyclePhaseDay>()
        // Returns before saving when the span from startDay to endDay is shorter than the 12 days
        // of phases below. Example: startDay 1 with endDay 12 gives 13 > 12 and saves nothing.
        if (startDate == null || startDay + 5 + 6 + 1 > endDay) {
            return
        }
        var isFirstFollicular = true
        // Offsets 1 to 6 after startDate are follicular, and only the first of them is marked as a
        // phase start.
        for (index in 1 until 7) {
            val entry = CyclePhaseDay(
                date = startDate.plusDays(index.toLong()).toString(),
                phase = CyclePhase.FOLLICULAR_PHASE
            )
            if (isFirstFollicular) {
                entry.isPhaseStart = true
                isFirstFollicular = false
            }
            entries.add(entry)
        }
        var isFirstOvulation = true
        // Offsets 7 to 11 are ovulation. Index 3 and 4 map to offsets 9 and 10, which are flagged
        // as high fertility.
        for (index in 1 until 6) {
            val entry = CyclePhaseDay(
                date = startDate.plusDays(6L + index).toString(),
                phase = CyclePhase.OVULATION_PHASE
            )
            if (isFirstOvulation) {
                entry.isPhaseStart = true
                isFirstOvulation = false
            }
            if (index in 3 until 5) {
                entry.isHighFertility = true
            }
            entries.add(entry)
        }
        val lutealEntry = CyclePhaseDay(
            date = startDate.plusDays(12L).toString(),
            phase = CyclePhase.LUTEAL_PHASE,
            isPhaseStart = true
        )
        var day = lutealEntry.localDate
        entries.add(lutealEntry)
        repository.insertCalendarEntries(entries)

        // Example: startDay 1 and endDay 28 put endDate 28 days after startDate, so days at
        // offsets 12 to 27 are saved, 16 calls. The guard above keeps endDate after the luteal
        // day, so the loop ends either at endDate or at the cap.
        val endDate = startDate.plusDays((endDay - startDay + 1).toLong())
        if (day == null) {
            return
        }
        var count = 0
        while (day.toString() != endDate.toString() && count < 30) {
            repository.saveDay(day, 8)
            day = day.plusDays(1L)
            count++
        }
    }

    /**
     * Returns the first calendar entry whose parsed date equals the given date. A null date
     * matches nothing, because only entries with a non-null localDate are compared.
     */
    fun findCalendarEntry(date: LocalDate?): CyclePhaseDay? {
        var found: CyclePhaseDay? = null
        for (entry in repository.getCalendarEntries()) {
            val entryDate = entry.localDate
            if (entryDate != null && entryDate == date) {
                found = entry
            }
            if (found != null) {
                break
            }
        }
        return found
    }

    /**
     * Stores the follicular, ovulation and luteal entries starting after [startDate]
     */
    suspend fun savePhaseEntries(startDay: Int, endDay: Int, startDate: LocalDate?) {
        val entries = ArrayList<CyclePhaseDay>()
        if (startDate != null) {
            var isFirstFollicular = true
            for (index in 1 until 7) {
                val entry = CyclePhaseDay(
                    date = startDate.plusDays(index.toLong()).toString(),
                    phase = CyclePhase.FOLLICULAR_PHASE
                )
                if (isFirstFollicular) {
                    entry.isPhaseStart = true
                    isFirstFollicular = false
                }
                entries.add(entry)
            }
            var isFirstOvulation = true
            for (index in 1 until 6) {
                val entry = CyclePhaseDay(
                    date = startDate.plusDays(6L + index).toString(),
                    phase = CyclePhase.OVULATION_PHASE
                )
                if (isFirstOvulation) {
                    entry.isPhaseStart = true
                    isFirstOvulation = false
                }
                if (index in 3 until 5) {
                    entry.isHighFertility = true
                }
                entries.add(entry)
            }
            entries.add(
                CyclePhaseDay(
                    date = startDate.plusDays(12L).toString(),
                    phase = CyclePhase.LUTEAL_PHASE,
                    isPhaseStart = true
                )
            )
            repository.insertCalendarEntries(entries)
        }
    }

    /*GET CYCLE DAYS LIST*/
    fun getCycleDayList(): ArrayList<CyclePhaseDay> {
        return repository.getCycleDays()
    }

    /*GET CYCLE DAYS ITEMS*/
    fun getCycleDayItems(): ArrayList<CyclePhaseDay> {
        return repository.getCycleDayItems()
    }
    /*
    * FILL CALENDAR LIST
    * */
    fun fillCalendarDays(date: LocalDate?) {
        var day = date?.minusDays(180L) ?: LocalDate.now()
        repository.getCalendarDays().clear()
        for (index in 0 until 187) {
            day = day.plusDays(1L)
            repository.getCalendarDays().add(CycleDate(day.toString(), 2))
        }
    }

    /*
    * FILL CALENDAR LIST, MARKING DAYS WITH PENDING MEDICINE
    * */
    suspend fun fillCalendarDaysSuspend(date: LocalDate?) {
        var day = date?.minusDays(180L) ?: LocalDate.now()
        repository.getCalendarDays().clear()
        for (index in 0 until 187) {
            day = day.plusDays(1L)
            var type = 2
            if (hasPendingMedicine(day)) {
                type = 3
            }
            repository.getCalendarDays().add(CycleDate(day.toString(), type))
        }
    }

    /**
     * The callback receives a list holding the calendar entry for today, or an empty list when
     * there is none or the lookup fails.
     */
    fun loadDaysFrom(today: LocalDate, callback: (ArrayList<CyclePhaseDay>) -> Unit) {
        val list = ArrayList<CyclePhaseDay>()
        var currentDate: LocalDate? = null
        viewModelScope.launch {
            currentDate = today
            findCalendarEntry(currentDate)?.let { list.add(it) }
        }.invokeOnCompletion {
            callback(list)
        }
    }

    /*GET CALENDAR DAYS*/
    fun getCalendarDays(): ArrayList<CycleDate> {
        return repository.getCalendarDays()
    }

    /*LOAD ALL ALARMS*/
    fun getAllAlarms(): List<MedicineItem> {
        return repository.getAllAlarms()
    }

    /*COMPUTE CYCLE DAYS AND NOTIFY WHEN DONE*/
    fun computeCycleDays(
        today: LocalDate,
        psDate: LocalDate,
        createAlarms: Boolean,
        callback: () -> Unit
    ) {
        viewModelScope.launch {
            setDataReady(false)
            repository.computeCycleDays(today, psDate, createAlarms)
        }.invokeOnCompletion {
            callback()
        }
    }

    /*REFRESH CALENDAR DAYS*/
    fun refreshCycleDays(callback: (ArrayList<CycleDate>) -> Unit) {
        viewModelScope.launch {
            repository.loadCycleDays()
        }.invokeOnCompletion {
            callback(getCalendarDays())
        }
    }

    /*GET FERTILITY ALARMS ONLY*/
    fun getFertilityAlarms(): List<MedicineItem> {
        val list = arrayListOf<MedicineItem>()
        repository.getAllAlarms().forEach {
            if (it.alarmType == "alarmFertility" || it.alarmType == "alarmFertilityHigh") {
                list.add(it)
            }
        }
        return list
    }

    /*RELOAD CYCLE INFO AND ADD LOGS FOR THE SELECTED GOAL*/
    fun refreshLogsForGoal(selectedGoal: Goal, cState: CyclePhase) {
        viewModelScope.launch {
            repository.fetchCycleInfo()
            when (selectedGoal) {
                Goal.TRACK_CYCLE -> addAllLogs(cState)
                Goal.TRY_CONCEIVE -> onUnsupportedGoal()
                Goal.TRACK_PREGNANCY -> addPregnancyLogs()
                Goal.NONE -> onUnsupportedGoal()
            }
        }
    }

    fun alarmTypeToId(alarmType: String): Int{
        return repository.getAlarmId(alarmType)
    }

    // ── Dependencies ──────────────────────────────────────────────────────

    // ── Calendar ──────────────────────────────────────────────────────────
    val calenderLiveData  = MutableLiveData<List<MedicineItem>>()
    val phaseLiveData     = MutableLiveData<Any>()
    val alarmLiveData     = MutableLiveData<Any>()


 /**
  * For each calendar item, every day is rebuilt with alarms parsed from its own alarms text. On
  * days before today, every pending alarm becomes missed; on today, only pending alarms that pass
  * the time test against currentTime change. Later days keep their states. The item's days are
  * then saved, and the callback runs when all items are done.
  */
 fun markMissedAlarms(today: LocalDate, currentTime: LocalTime, callback: () -> Unit) {
    viewModelScope.launch {
        val calendarItems = repository.getCalendarItems()
        for (i in calendarItems) {
            try {
                for (calendarDayIndex in i.days.indices){
                    // The day is replaced before its alarms are read, so the state changes below
                    // apply to the freshly parsed alarm objects that are saved afterwards.
                    i.days[calendarDayIndex] =
                        CyclePhaseDay(i.days[calendarDayIndex].dateText, parseAlarms(i.days[calendarDayIndex].alarms.toString()))
                    val dayAlarms = i.days[calendarDayIndex].alarms
                    val calendarDate = i.days[calendarDayIndex].date

                    // Mark all pending alarms of past days as missed
                    if (calendarDate?.isBefore(today) == true) {

                        var j = 0
                        while (j < dayAlarms.size) {
                            if (dayAlarms[j].state == DoseState.STATE_PENDING)
                                dayAlarms[j].state = DoseState.STATE_MISSED
                            j++
                        }

                    }
                    // Mark only today's past alarms as missed
                    if (calendarDate == today) {
                        var k = 0
                        while (k < dayAlarms.size) {
                            val alarmTime = dayAlarms[k].time
                            if (dayAlarms[k].state == DoseState.STATE_PENDING &&
                                currentTime.z(alarmTime)) {
                                dayAlarms[k].state = DoseState.STATE_MISSED
                            }
                            k++
                        }
                    }

                }

                // Each item is saved once, after all of its days are processed. An exception on
                // any day skips this save, so none of that item's changes are stored.
                repository.saveCalendarItem(i.id, i.days)



            }catch (e:Exception){
                // An item that fails to update is skipped

            }

        }

    }.invokeOnCompletion { callback.invoke() }
}
    suspend fun addPeriodDay(date: LocalDate) = repository.addPeriodDay(date)

    fun getCalendarItems(): ArrayList<MedicineItem> = repository.getCalendarItemsList()

    suspend fun clearData() = repository.clearData()

    fun getPeriodDays() = repository.getPeriodDays()

    suspend fun updateData() = repository.updateData()


    /**
     * Keeps entries of type "alarmPeriod" from the repository's fertility alarms list.
     */
    fun getPeriodAlarms(): List<CyclePhaseDay> {
        val alarms = repository.getFertilityAlarms()
        val alarmsList = ArrayList<CyclePhaseDay>()
        alarms.forEach {
            if (it.type == "alarmPeriod")
                alarmsList.add(it)
        }
        return alarmsList
    }

    /**
     * TRACK_CYCLE updates state with the given phase, TRACK_PREGNANCY removes every log, and NONE
     * and TRY_CONCEIVE only log.
     */
    fun onGoalSelected(selectedGoal: Goal, cState: CyclePhase) {
        logMessage("adding logs 2", 15)
        when (selectedGoal) {

            Goal.NONE -> log()

            Goal.TRACK_CYCLE          -> updateCycleState(cState)

            Goal.TRACK_PREGNANCY      -> removeAllLogs()

            Goal.TRY_CONCEIVE         -> log()
        }
    }

    /** Returns every stored day together with its cycle phase. */
    fun getAllPhaseDays(): ArrayList<CyclePhaseDay> {
        return repository.getPhaseDays()
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Calendar / Period‑day operations
    // ─────────────────────────────────────────────────────────────────────────

    fun getCurrentCycleDayDetails(today: LocalDate, callback: (beforeDays: Int, todayDays: Int, afterDays: Int, phase: CyclePhase) -> Unit) {

        var todayPhase = CyclePhase.LUTEAL_PHASE
        var beforeDays = 1
        var todayDays = 1
        var afterDays = 1

        viewModelScope.launch {

            // Determine today's phase
            todayPhase = getPhaseFor(today, repository.getPhaseDays())

            // Period days: beforeDays is today plus the period days that follow (cap 500), and
            // todayDays is the distance back to the most recent ovulation day (cap 100). Example:
            // third day of a five-day period with ovulation 17 days ago gives beforeDays 3 and
            // todayDays 17.
            when (todayPhase) {
                CyclePhase.MENSTRUATION_PHASE, CyclePhase.PERIOD_NORMAL_PHASE -> {
                    // Count the period days that follow today
                    var date = today.plusDays(1L)
                    var count = 1
                    var phase = getPhaseFor(date, repository.getPhaseDays())
                    while ((phase == CyclePhase.MENSTRUATION_PHASE || phase == CyclePhase.PERIOD_NORMAL_PHASE) && count < 500) {
                        count++
                        date = date.plusDays(1L)
                        phase = getPhaseFor(date, repository.getPhaseDays())
                    }
                    beforeDays = count

                    // Walk back from yesterday to the last ovulation day
                    date = today.minusDays(1L)
                    count = 1
                    while (getPhaseFor(date, repository.getPhaseDays()) != CyclePhase.OVULATION_PHASE && count < 100) {
                        count++
                        date = date.minusDays(1L)
                    }
                    todayDays = count
                }

                // Only todayDays changes: today plus following ovulation days, at most 6.
                CyclePhase.OVULATION_PHASE -> {
                    // Count the ovulation days that follow today, at most 6
                    var date = today.plusDays(1L)
                    var count = 1
                    while (getPhaseFor(date, repository.getPhaseDays()) == CyclePhase.OVULATION_PHASE && count < 6) {
                        count++
                        date = date.plusDays(1L)
                    }
                    todayDays = count
                }

                CyclePhase.FOLLICULAR_PHASE -> {
                    // Count the follicular days that follow today, at most 6
                    var date = today.plusDays(1L)
                    var count = 1
                    while (getPhaseFor(date, repository.getPhaseDays()) == CyclePhase.FOLLICULAR_PHASE && count < 6) {
                        count++
                        date = date.plusDays(1L)
                    }
                    todayDays = count
                }

                else -> {
                    // Walk back from yesterday to the last ovulation day
                    var date = today.minusDays(1L)
                    var ovulationCount = 1
                    var menstruationCount = 1
                    while (getPhaseFor(date, repository.getPhaseDays()) != CyclePhase.OVULATION_PHASE && ovulationCount < 300) {
                        date = date.minusDays(1L)
                        ovulationCount++
                    }

                    // Walk back from yesterday to the last menstruation day
                    date = today.minusDays(1L)
                    while (getPhaseFor(date, repository.getPhaseDays()) != CyclePhase.MENSTRUATION_PHASE && menstruationCount < 300) {
                        date = date.minusDays(1L)
                        menstruationCount++
                    }

                    // Count the luteal days that follow today
                    date = today.plusDays(1L)
                    var lutealCount = 1
                    var phase = getPhaseFor(date, repository.getPhaseDays())
                    while ((phase == CyclePhase.LUTEAL_PHASE || phase == CyclePhase.PERIOD_NORMAL_PHASE) && lutealCount < 300) {
                        lutealCount++
                        date = date.plusDays(1L)
                        phase = getPhaseFor(date, repository.getPhaseDays())
                    }

                    afterDays = lutealCount
                    beforeDays = menstruationCount
                    todayDays = ovulationCount
                }
            }


        }.invokeOnCompletion { callback.invoke(beforeDays, todayDays, afterDays, todayPhase) }

    }

    lateinit var cycleLiveData: MutableLiveData
    lateinit var alarmLiveData: MutableLiveData
    lateinit var stateLiveData: MutableLiveData


    /**
     * Only the count for today's phase is computed; the other three stay 1. Phases come from
     * getCycleDayList, not from the phase days used by getCurrentCycleDayDetails. Caps are 500 for
     * period, 6 for ovulation and follicular, and 100 for luteal. The callback order is period,
     * ovulation, luteal, follicular, then phase.
     */
    fun getCurrentCycleDayForAllDetails(
        today: LocalDate, callback: (Int, Int, Int, Int, CyclePhase) -> Unit,
    ) {
        var periodDays = 1
        var ovulationDays = 1
        var lutealDays = 1
        var follicularDays = 1
        var cState: CyclePhase = CyclePhase.LUTEAL_PHASE
        viewModelScope.launch {
            cState = today.cyclePhase(repository.getCycleDayList())
            // Count how many consecutive days, starting from tomorrow, stay in the current phase
            when (cState) {
                CyclePhase.MENSTRUATION_PHASE, CyclePhase.PERIOD_NORMAL_PHASE -> {
                    var dayCount = 1
                    var tempDate = today.plusDays(1L)
                    var tempState = tempDate.cyclePhase(repository.getCycleDayList())
                    while ((tempState == CyclePhase.MENSTRUATION_PHASE || tempState == CyclePhase.PERIOD_NORMAL_PHASE) && dayCount < 500) {
                        dayCount++
                        tempDate = tempDate.plusDays(1L)
                        tempState = tempDate.cyclePhase(repository.getCycleDayList())
                    }
                    periodDays = dayCount
                }

                CyclePhase.OVULATION_PHASE -> {
                    var dayCount = 1
                    var tempDate = today.plusDays(1L)
                    var tempState = tempDate.cyclePhase(repository.getCycleDayList())
                    while (tempState == CyclePhase.OVULATION_PHASE && dayCount < 6) {
                        dayCount++
                        tempDate = tempDate.plusDays(1L)
                        tempState = tempDate.cyclePhase(repository.getCycleDayList())
                    }
                    ovulationDays = dayCount
                }
                CyclePhase.FOLLICULAR_PHASE -> {
                    var dayCount = 1
                    var tempDate = today.plusDays(1L)
                    var tempState = tempDate.cyclePhase(repository.getCycleDayList())
                    while (tempState == CyclePhase.FOLLICULAR_PHASE && dayCount < 6) {
                        dayCount++
                        tempDate = tempDate.plusDays(1L)
                        tempState = tempDate.cyclePhase(repository.getCycleDayList())
                    }
                    follicularDays = dayCount
                }
                else -> {
                    var dayCount = 1
                    var tempDate = today.plusDays(1L)
                    var tempState = tempDate.cyclePhase(repository.getCycleDayList())
                    // The last branch also covers NONE and any other phase, but only LUTEAL_PHASE
                    // days extend the count, so such a day reports 1 unless tomorrow is luteal.
                    while (tempState == CyclePhase.LUTEAL_PHASE && dayCount < 100) {
                        dayCount++
                        tempDate = tempDate.plusDays(1L)
                        tempState = tempDate.cyclePhase(repository.getCycleDayList())
                    }
                    lutealDays = dayCount
                }
            }


        }.invokeOnCompletion {
            callback(periodDays, ovulationDays, lutealDays, follicularDays, cState)
        }

    }

    fun getLogsList(): ArrayList<Any> {
        return repository.getLogs()
    }


    /**
     * beginAddingLogs runs first, then one addLog call per AllLogsEnum value, in enum order, with
     * the same phase.
     */
    fun addAllLogs(cState: CyclePhase) {
        repository.beginAddingLogs()
        logMessage("adding logs", 15)
        for (alert in AllLogsEnum.values()) {
            repository.addLog(
                alert, cState
            ) // Add each log
        }
    }

    /**
     * The in-progress state is set synchronously, before the coroutine starts. When no reload is
     * needed, the state follows the size of the cached list, and the completion handler still
     * posts the cached weights. Otherwise an empty list is posted first, the cache is replaced
     * with fetched weights sorted by id descending, the reload flag is cleared, and the state is
     * set to success or empty.
     */
    fun loadWeights() {
        repository.setWeightState("weightInProgress")
        viewModelScope.launch {
            if (!repository.isWeightReloadNeeded()) {
                repository.setWeightState(if (repository.getWeights().size > 0) "weightSuccess" else "weightEmpty")
                return@launch
            }
            // Posting an empty list first lets observers clear the old weights before the fetch
            // finishes.
            getGoalLiveData().postValue(Pair(ArrayList<Any>(), repository.getWeightDetails()))
            // Reset and reload weight logs

            repository.getWeights().clear()
            repository.getWeights().addAll(repository.fetchWeights().sortedByDescending { it.id })
            repository.setWeightReloadNeeded(false)
            // Determine success or failure after fetching weights

            repository.setWeightState(
                if (repository.getWeights().size > 0) "weightSuccess" else "weightEmpty"
            )


        }.invokeOnCompletion {
            getGoalLiveData().postValue(Pair(repository.getWeights(), repository.getWeightDetails()))
        }
    }

    /**
     * Mirror of addAllLogs: beginRemovingLogs, then removeLog for every AllLogsEnum value.
     */
    fun removeAllLogs() {
        repository.beginRemovingLogs()
        for (alert in AllLogsEnum.values()) {
            repository.removeLog(
                alert
            ) // Remove each log
        }
    }

    /**
     * Walks daysBefore + daysAfter + 1 days, from today - daysBefore to today + daysAfter, and
     * collects the ovulation days. The phase returned is that of the last day walked, and the
     * count equals the list size. Example: daysBefore 3 and daysAfter 3 cover 7 days. A null today
     * ends the walk at once, giving an empty list, a null phase and 0.
     */
    fun fetchDaysInRange(
        today: LocalDate?, daysBefore: Int, daysAfter: Int, callback: (ArrayList<LocalDate>, CyclePhase?, Int) -> Unit
    ) {
        var result: Triple<ArrayList<LocalDate>, CyclePhase?, Int>? = null
        var ovulationCount = 0
        viewModelScope.launch {
            val list = ArrayList<LocalDate>()
            var temp = today?.minusDays(daysBefore.toLong())
            var phase: CyclePhase? = null
            // Walk from the days before the given date to the days after it
            for (day in -daysBefore..daysAfter) {
                val current = temp ?: break
                phase = current.cyclePhase(repository.getCycleDayList())
                if (phase == CyclePhase.OVULATION_PHASE) {
                    list.add(current)
                    ovulationCount++
                }
                temp = current.plusDays(1L)
            }
            result = Triple(list, phase, ovulationCount)
        }.invokeOnCompletion {
            // The callback runs only when result was assigned, so a coroutine that fails or is
            // cancelled leaves it uncalled.
            result?.let { callback(it.first, it.second, it.third) }

        }

    }

    /**
     * The temperature is saved first, and the goal log is inserted only when current is true. The
     * callback runs once both have finished or the coroutine has failed.
     */
    fun saveTemperature(
        selectedGoal: Goal,
        date: String,
        time: String,
        note: String,
        current: Boolean,
        temperatureEntity: TemperatureEntity,
        callback: () -> Unit
    ) {
        viewModelScope.launch {
            saveTemperatureEntity(temperatureEntity)
            if (current) {
                insertGoalLog(selectedGoal, time, note, date)
            }
        }.invokeOnCompletion {
            callback()
        }
    }

    fun getLatestDate(): LocalDate? {
        return repository.getLatestDate()
    }

    /**
     * The goal days are built and stored, then included in a new entry with id 0, the goal's name,
     * the date and the two temperature strings. Cycle info is fetched last, so the reloaded data
     * contains the new entry.
     */
    suspend fun insertGoalLog(
        selectedGoal: Goal,
        currentTemp: String?,
        bbTemp: String?,
        date: String?
    ) {
        val goalDays = buildGoalDays(selectedGoal)
        repository.setGoalDays(goalDays)
        val entry = CyclePhaseDay(
            0,
            goalDays,
            selectedGoal.name,
            date,
            currentTemp,
            bbTemp
        )

        repository.insertEntry(entry)
        fetchCycleInfo()
    }


    fun computeCycleDays(
        today: LocalDate,
        psDate: LocalDate,
        refresh: Boolean,
        onComplete: (CyclePhase) -> Unit
    ) {
        // A Ref.ObjectRef holds the phase so the coroutine and the completion handler share one
        // mutable value; LUTEAL_PHASE is what onComplete receives if the work fails before today's
        // phase is read.
        val cState = Ref.ObjectRef<CyclePhase>()
        cState.element = CyclePhase.LUTEAL_PHASE
        viewModelScope.launch {
            // The cycle is reset before phase days are calculated, and today's phase is read only
            // after both steps.
            repository.resetCycle()

            repository.calculatePhaseDays(
                today,
                psDate,
                refresh
            )
            cState.element = today.cyclePhase(getAllPhaseDays())
        }.invokeOnCompletion {
            onComplete(cState.element)
        }
    }

    lateinit var medicineLiveData: MutableLiveData<Any>
    lateinit var alarmLiveData: MutableLiveData<Any>
    lateinit var stateLiveData: MutableLiveData<Any>


    /**
     * The test value is worked out from the date's phase and its count from countPhaseDays, stored
     * as an "ovulationaryTest" entry with secondValue 0, and returned. Menstruation keeps 10 with
     * no bonus. In ovulation the count is the position in the ovulation run: the first day gives
     * 50, days 3 to 4 give 70, others 60, plus the bonus. In the follicular phase, count is the
     * number of days until ovulation: 3 days gives (5 - 3) * 2 + 15 = 19 before the bonus.
     */
    suspend fun saveOvulationTest(currentDate: LocalDate, cyclePhase: DayLog?): Float {

        // Estimates the ovulation test value from the phase of the given date and stores it.
        var valueAccToPhase = 10f
        val (_, count, cPhase) = countPhaseDays(currentDate)
        when (cPhase) {
            CyclePhase.MENSTRUATION_PHASE -> {}

            CyclePhase.OVULATION_PHASE -> {
                valueAccToPhase = when (count) {
                    1 -> 50f
                    in 3..4 -> 70f
                    else -> 60f
                }.addCycleBonus(cyclePhase)
            }

            CyclePhase.FOLLICULAR_PHASE -> {
                valueAccToPhase = ((5 - count) * 2 + 15).toFloat()
                if (currentDate == LocalDate.now()) {
                    logDebug("fval $valueAccToPhase", 91)
                }
                valueAccToPhase = valueAccToPhase.addCycleBonus(cyclePhase)
                if (currentDate == LocalDate.now()) {
                    logDebug("fval $valueAccToPhase", 91)
                }
            }

            else -> {
                // Other phases draw a random whole number from 20 to 30 inclusive, so repeated
                // calls for the same date can store different values.
                valueAccToPhase = (20..30).random().toFloat().addCycleBonus(cyclePhase)
            }
        }


        val model = CyclePhaseDay(
            type = "ovulationaryTest",
            date = currentDate.toString(),
            value = valueAccToPhase,
            secondValue = 0f
        )
        repository.addCalendarEntry(model)
        return valueAccToPhase
    }

    // Adds 2.8 for every log item with status 0, or a flat 13 when there is no day log
    private inline fun Float.addCycleBonus(cyclePhase: DayLog?): Float {
        var value = this
        // Example: 50 with two log items of status 0 gives 55.6, while no day log gives 63.
        if (cyclePhase != null) {
            for (item in cyclePhase.logItems) {
                if (item.status == 0) {
                    value += 2.8f
                }
            }
        } else {
            value += 13
        }
        return value
    }

    fun setNotificationsEnabled(enabled: Boolean) = repository.setNotificationsEnabled(enabled)

    /**
     * When cycleStartDate is null, run is false and data stays empty; otherwise data holds every
     * phase day. rType is passed on as R.string.invalid_range in both cases.
     */
    fun loadCycleDayDetails(
        cycleStartDate: LocalDate?,
        dayOfCycle: Int,
        today: LocalDate,
        callback: (Triple<Boolean, Int, ArrayList<Any>>) -> Unit
    ) {
        var run = true
        val data = ArrayList<Any>()
        var rType = R.string.invalid_range
        viewModelScope.launch {
            // Collects the phase days once a cycle start date is known
            if (cycleStartDate == null) {
                run = false
                return@launch
            }
            data.addAll(getAllPhaseDays())
        }.invokeOnCompletion {
            callback(Triple(run, rType, data))
        }
    }


    fun getCycleDays() = repository.getCycleDays()


    /**
     * Builds new user data from the stored record with the name replaced; only the fields listed
     * are carried over, and any other UserData field takes its constructor default.
     */
    fun updateUserName(mName: String) {
        val user = repository.getUserData()
        val newData = UserData(
            userName = mName,
            userEmail = user.userEmail,
            userUniqueId = user.userUniqueId,
            registeredDate = user.registeredDate,
            registeredTime = user.registeredTime,
            isSignedIn = user.isSignedIn,
            isAutoSyncedOn = user.isAutoSyncedOn,
        )
        repository.saveUserData(newData)
    }

    fun saveUserData(userData: UserData) {
        repository.saveUserData(userData)
    }

    /**
     * Keeps alarms whose type is "alarmDaily".
     */
    fun getDailyAlarms(): List<AlarmEntity> {
        return repository.getAlarms().filter { it.alarmType == "alarmDaily" }
    }


    // Stores the user locally, then syncs session, user, period and phase data to Firebase
    fun saveSession(newData: UserData, session: UserSession, pNotDate: String, callback: () -> Unit) {
        viewModelScope.launch {
            saveUserData(newData)
            // The local save runs first, then the four Firebase calls in order, each with a fresh
            // getCurrentUser() lookup. The callback fires once they finish or after the first
            // failure.
            with(FirebaseHandler) {
                updateUserSession(session, getCurrentUser())
                addUserData(getCurrentUser())
                addPeriodNotStartedDateInFirebase(getCurrentUser(), pNotDate)
                addPhaseDaysData(newData, getAllPhaseDays())
            }
        }.invokeOnCompletion {
            callback()
        }
    }


    /**
     * medicineLiveData is lateinit, so it must be assigned before this call or the post throws
     * UninitializedPropertyAccessException.
     */
    fun addMedicine(medicineItem: MedicineItem) {
        repository.addMedicine(medicineItem)
        medicineLiveData.postValue(repository.getMedicines())
    }

    /**
     * Returns (backward, forward, phase) with both counts starting at 1 and phases read from the
     * period days. A null date gives (1, 1, LUTEAL_PHASE). In menstruation, backward is the number
     * of period days up to and including this one (cap 10), and forward is the number of days
     * until the next ovulation day (cap 30). Example: the third period day with ovulation 11 days
     * later gives (3, 11, MENSTRUATION_PHASE).
     */
    suspend fun countPhaseDays(date: LocalDate?): Triple<Int, Int, CyclePhase> {

        var backwardCount = 1
        var forwardCount = 1
        var currentPhase = CyclePhase.LUTEAL_PHASE

        if (date != null) {
            currentPhase = countPhase(date, repository.getPeriodDays())
            when (currentPhase) {
                CyclePhase.MENSTRUATION_PHASE -> {
                    // Count backward for menstruation
                    var past = date.minusDays(1L)
                    while (true) {
                        val phase = countPhase(past, repository.getPeriodDays())
                        if (phase != CyclePhase.MENSTRUATION_PHASE || backwardCount >= 10)
                            break
                        else {
                            backwardCount++
                            past = past.minusDays(1L)
                        }
                    }
                    // Count forward until the ovulation phase
                    var future = date.plusDays(1L)
                    while (true) {
                        val phase = countPhase(future, repository.getPeriodDays())
                        if (phase == CyclePhase.OVULATION_PHASE || forwardCount >= 30)
                            break
                        else {
                            forwardCount++
                            future = future.plusDays(1L)
                        }
                    }
                }

                // For ovulation, forward holds the day's position in the ovulation run, counted
                // backward with a cap of 6, and backward stays 1.
                CyclePhase.OVULATION_PHASE -> {
                    // Count backward for Ovulation Phase
                    var past = date.minusDays(1L)
                    while (true) {
                        val phase = countPhase(past, repository.getPeriodDays())
                        if (phase != CyclePhase.OVULATION_PHASE || forwardCount >= 6)
                            break
                        else {
                            forwardCount++
                            past = past.minusDays(1L)
                        }
                    }
                }

                else -> {
                    // Count forward until the ovulation phase
                    var future = date.plusDays(1L)
                    while (true) {
                        val phase = countPhase(future, repository.getPeriodDays())
                        if (phase == CyclePhase.OVULATION_PHASE || forwardCount >= 30)
                            break
                        else {
                            future = future.plusDays(1L)
                            forwardCount++
                        }
                    }
                    // Count forward until the next menstruation
                    var nextPeriod = date.plusDays(1L)
                    while (true) {
                        val phase = countPhase(nextPeriod, repository.getPeriodDays())
                        if (phase == CyclePhase.MENSTRUATION_PHASE || backwardCount >= 30)
                            break
                        else {
                            backwardCount++
                            nextPeriod = nextPeriod.plusDays(1L)
                        }
                    }
                }
            }
        }
        return Triple(backwardCount, forwardCount, currentPhase)
    }

    lateinit var firstLiveData: MutableLiveData<Any?>
    lateinit var secondLiveData: MutableLiveData<Any?>
    lateinit var thirdLiveData: MutableLiveData<Any?>

    /**
     * Although suspend, the method launches a separate coroutine and returns without waiting, so
     * callers such as saveCycleSettings finish before the upload does. Phase days are uploaded
     * only when the user is signed in and auto sync is on.
     */
    suspend fun syncPhaseDaysToFirebase() {
        viewModelScope.launch {
            val userData = getUserData()
            if (userData.isSignedIn && userData.isAutoSyncedOn) {
                val phaseDaysToSave = getAllPhaseDays()
                FirebaseHandler.addPhaseDaysData(userData, phaseDaysToSave)
            }
        }
    }

    fun addNote(date: String, time: String, note: String) {
        repository.insertNote(NoteEntity(0, note, date, time, "", ""))
    }

    /**
     * Reads the user's node under "phaseDaysTable" once and saves each child, converted to a local
     * phase day, into the calendar entries. The repository's phase days are cleared only after
     * every child is saved. A sign-out before or after the read, a failed task, an 8-second
     * timeout or any exception stops the work before that clear.
     */
    suspend fun refreshPhaseDaysFromFirebase() {
        if (!getUserData().isSignedIn) return
        val dataTx =
            FirebaseHandler.getFirebaseDatabaseReference().child("phaseDaysTable")
                .child(getUserData().userUniqueId).get()
        try {
            // Wait up to 8 seconds for the read to finish
            withTimeout(8000) {
                // The task is polled every 10 ms. When 8000 ms pass, withTimeout throws a
                // TimeoutCancellationException, which the catch below logs like any other
                // exception.
                while (!dataTx.isComplete)
                    delay(10)
            }
            if (!dataTx.isSuccessful) {
                AppUtils.log(
                    "Error getting data: " + dataTx.exception,
                    36
                )
                return
            }

            val dataSnapshot = dataTx.result
            // Sign-in is checked again after the read, so data fetched for a user who has since
            // signed out is not written locally.
            if (!getUserData().isSignedIn) return

            (dataSnapshot?.children ?: arrayListOf()).forEach { dataShot ->
                AppUtils.log(
                    "refreshing key " + dataShot.key,
                    36
                )

                // Children that cannot be converted to PhaseDayTable give null and are skipped.
                val firebaseDay = dataShot.getValue(PhaseDayTable::class.java)
                firebaseDay?.let {
                    val localPhaseDay = FirebaseHandler.getRoomDayFromFirebaseDay(firebaseDay)
                    repository.saveCalendarEntry(localPhaseDay)
                }
            }
            repository.clearPhaseDays()
        } catch (ex: Exception) {
            AppUtils.log(
                "Exception: " + ex,
                36
            )
        }
    }

    fun logGoalSelection(selectedGoal: Goal, mainLogName: String, selected: String) {
        when (selectedGoal) {
            Goal.TRACK_CYCLE -> repository.logCycleSelection(mainLogName, selected)
            Goal.TRY_CONCEIVE -> AppUtils.doNothing()
            Goal.TRACK_PREGNANCY -> repository.logPregnancySelection(mainLogName, selected)
            Goal.NONE -> AppUtils.doNothing()
        }
    }

    /**
     * The answer is saved for every survey. "ovulationaryTest" also updates the ovulation test for
     * the date and stores the survey, "pregnancyTest1" only stores the survey, and other names
     * stop after the answer.
     */
    fun saveSurveyResult(
        currentSurvey: SurveyEntity,
        date: LocalDate,
    ) {
        repository.saveSurveyAnswer(currentSurvey.name, currentSurvey.answer)
        if (currentSurvey.name == "ovulationaryTest") {
            val selectedDateString = date.toString()
            repository.updateOvulationTest(selectedDateString, currentSurvey.name)
            repository.saveSurvey(currentSurvey)
        } else {
            if (currentSurvey.name == "pregnancyTest1") {
                repository.saveSurvey(currentSurvey)
            }
        }
    }

    fun getAllWeightEntries(): ArrayList<WeightEntity> {
        return repository.getCycleDayList()
    }

    /**
     * checkList works as a set of dates already handled and is changed in place. A new date is
     * added, the alarm cancel callback runs, and true is reported; a date already present changes
     * nothing and reports false.
     */
    fun updateMedicineState(
        medicine: MedicineItem,
        newState: DoseState,
        checkDate: LocalDate,
        checkList: ArrayList<LocalDate>,
        cancelAlarmCallback: (MedicineItem) -> Unit,
        callback: (Boolean) -> Unit,
    ) {
        var isStateChanged = false
        viewModelScope
            .launch {
                if (!checkList.contains(checkDate)) {
                    checkList.add(checkDate)
                    isStateChanged = true
                    cancelAlarmCallback(medicine)
                }
            }
            .invokeOnCompletion { callback(isStateChanged) }
    }

    /**
     * Symptoms are inserted before the refresh, so the refresh sees the new list.
     */
    suspend fun saveSymptoms(symptomList: LogMainEntity) {
        repository.insertSymptoms(symptomList)
        refreshSymptoms()
    }

    fun getCycleLength() = repository.getCycleLength()

    fun loadSession(session: UserSession, onDispose: () -> Unit) {
        viewModelScope.launch {
            repository.insertSession(session)
        }.invokeOnCompletion { onDispose() }
    }

    /**
     * The refresh flag is set before loadWeights runs, so the load can see that the stored weights
     * changed.
     */
    fun addWeightEntry(weightEntity: WeightEntity) {
        repository.insertWeightEntry(weightEntity)
        repository.setWeightNeedsRefresh(true)
        loadWeights()
    }

    /**
     * A medicine covers day when day is on or after startDate and before startDate + duration.
     * Example: start 1 Mar with duration 5 covers 1 to 5 Mar, and duration 0 covers no day. Custom
     * schedules also need the day's weekday (1 = Monday to 7 = Sunday) to be selected. The return
     * inside forEach leaves the whole method at the first match.
     */
    suspend fun hasPendingMedicine(day: LocalDate): Boolean {
        val medicationList = repository.getMedicineItems()

        medicationList.forEach { medicineItem ->
            medicineItem.startDate?.let { medicineStartDate ->
                val sameDate = day.isAfter(medicineStartDate.minusDays(1))
                val laterOrIqualDate = day.isBefore(medicineStartDate.plusDays(medicineItem.duration.toLong()))

                if (sameDate && laterOrIqualDate) {
                    if (medicineItem.isCustomSchedule) {
                        val hasDaySelected =
                            medicineItem.weekDays.any { it.dayOfWeek == day.dayOfWeek.value && it.isSelected }
                        if (hasDaySelected) return true
                    } else {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun loadWeekForDate(selectedDate: LocalDate) {
        viewModelScope.launch {
            repository.clearWeek()

            // Moves back to the Monday of selectedDate's week; a Thursday (4) moves back 3 days.
            val weekStart = selectedDate.minusDays((selectedDate.dayOfWeek.value - DayOfWeek.MONDAY.value).toLong())

            for (i in 0..6) {
                val currentDay = weekStart.plusDays(i.toLong())
                val dayEntry = dayEntryFor(currentDay)

                repository.insertWeekDay(dayEntry)
            }

            repository.updateSelectedWeek(selectedDate)

        }.invokeOnCompletion { getWeekLiveData().value = repository.getWeekDays() }
    }

    fun getPeriodLength() = repository.getPeriodLength()

    suspend fun insertSession(session: UserSession) {
        AppUtils.log("flow28", 14)
        repository.insertSession(session)
    }

    /**
     * Settings are stored before the Firebase sync is started, so the upload sends the updated
     * phase days.
     */
    suspend fun saveCycleSettings(
        periodStartDate: LocalDate,
        periodEndDate: LocalDate,
        cycleLength: Int,
        periodLength: Int,
        regularCycle: Boolean,
        useSymptoms: Boolean,
        reminders: Boolean,
        predictions: Boolean
    ) {
        repository.updateCycleSettings(
            periodStartDate,
            periodEndDate,
            cycleLength,
            periodLength,
            regularCycle,
            useSymptoms,
            reminders,
            predictions
        )
        syncPhaseDaysToFirebase()
    }

    private val currentPeriodLiveData = MutableLiveData<List<TemperatureEntity>>()
    private val daysWithSessionLiveData = MutableLiveData<List<CyclePhaseDay>>()
    private val stateLiveData = MutableLiveData<String>()

    fun getCurrentPeriodLiveData(): MutableLiveData<List<TemperatureEntity>> {
        return currentPeriodLiveData
    }

    fun  getStateLiveData() : MutableLiveData<String>{
        return stateLiveData
    }

    /**
     * The repository sync runs before the Firebase upload, which starts afterwards and is not
     * awaited.
     */
    suspend fun syncCycleRange(
        lastSyncEnd: LocalDate,
        nextSyncEnd: LocalDate,
        baseDate: LocalDate,
        cycleLength: Int,
        periodDays: Int
    ) {
        repository.syncCycleRange(
            lastSyncEnd,
            nextSyncEnd,
            baseDate,
            cycleLength,
            periodDays
        )
        syncPhaseDaysToFirebase()
    }
    /**
     * Finds the first day of the most recent period that today falls in or follows. When today is
     * not a period day, the walk goes back to the nearest MENSTRUATION_PHASE day, capped at 300
     * steps, then continues back through the period run. Example: today 20 Mar with a period from
     * 1 to 5 Mar reaches 5 Mar, stops on 28 Feb, and gives 1 Mar.
     */
    suspend fun findPeriodStart(
        cycleLength: Int,
        periodDays: Int,
        today: LocalDate
    ): LocalDate {

        val cycles = repository.getAllCycles()

        var currentDay = today
        var phase = getCyclePhase(currentDay, cycles)
        var guard = 0

        // If today is not period, search backward until period starts
        if (phase != CyclePhase.PERIOD_NORMAL_PHASE && phase != CyclePhase.MENSTRUATION_PHASE) {

            while (phase != CyclePhase.MENSTRUATION_PHASE && guard < 300) {
                currentDay = currentDay.minusDays(1)
                phase = getCyclePhase(currentDay, cycles)
                guard++
            }
        }

        // Walk backward until period phase actually ends
        guard = 0
        while (phase == CyclePhase.PERIOD_NORMAL_PHASE
            || (phase == CyclePhase.MENSTRUATION_PHASE && guard < 300)
        ) {
            currentDay = currentDay.minusDays(1)
            phase = getCyclePhase(currentDay, cycles)
            guard++
        }

        // Period starts the next day
        val periodStartDate = currentDay.plusDays(1)

        return a_2.b(
            periodStartDate,
            periodDays,
            cycleLength
        )
    }

    /**
     * Builds the graph point for one day from the selected moods in that day's MOODS log fields.
     * The mood type or types seen most often are kept, and among their entries the one with the
     * latest dateTime is chosen, with a null dateTime counting as LocalDateTime.MIN. Example:
     * HAPPY twice, SAD twice and CALM once leave the HAPPY and SAD entries, and the later of them
     * wins. No mood gives icon 0 and the fallback color.
     */
    fun moodPointForDay(day: LocalDate): MoodGraphPoint {

        val allMoods = mutableListOf<MoodEntry>()

        val cycleSummary = repository.getDayLogs()

        cycleSummary.forEach { entry ->
            val cycleDate = entry.dateTime

            repeat(entry.fields.size) { index ->
                val field = entry.fields[index]

                // The date check sits inside the field loop, so every field of every log is
                // visited even when the log belongs to another day.
                if (field.type == AllLogsEnum.MOODS && entry.date == day.toString()) {
                    parseMoodValues(field.value.toString()).forEach { mood ->
                        if (mood.isSelected) {
                            allMoods.add(
                                MoodEntry(
                                    mood.name,
                                    cycleDate = cycleDate.toString()
                                )
                            )
                        }
                    }
                }
            }
        }

        val mostFrequentMoods = mutableListOf<MoodEntry>()
        val moodFrequency = HashMap<String, Int>()

        // Step 1: Count how many times each moodType appears
        for (mood in allMoods) {
            val moodKey = mood.moodType
            moodFrequency[moodKey] = moodFrequency.getOrDefault(moodKey, 0) + 1
        }

        // Step 2: Find highest frequency
        val maxFrequency = moodFrequency.values.maxOrNull()

        // Step 3: Collect all moods with highest frequency
        if (maxFrequency != null) {
            for ((mood, freq) in moodFrequency) {
                if (freq == maxFrequency) {
                    // If dateTimes also tie, maxByOrNull keeps the first maximum, and the order of
                    // this list follows HashMap iteration.
                    mostFrequentMoods += allMoods.filter { it.moodType == mood }
                }
            }
        }

        // Step 4: Final selected mood (latest among most frequent)
        val mostFrequentMood = if (mostFrequentMoods.isNotEmpty()) {
            mostFrequentMoods.maxByOrNull { it.dateTime ?: LocalDateTime.MIN }
        } else null

        val safeCampColor1 = "#F6F6F6"

        val selectColor: Pair<Int, String> =
            if (mostFrequentMood != null) {
                // Unknown mood names are shown as neutral
                val moodType = try {
                    // A moodType that is not a Mood constant falls back to NEUTRAL instead of
                    // throwing.
                    Mood.valueOf(mostFrequentMood.moodType)
                } catch (e: Exception) {
                    Mood.NEUTRAL
                }
                // The when is exhaustive over Mood, so a new Mood value needs its own icon and
                // color pair here.
                when (moodType) {
                    Mood.NEUTRAL ->
                        Pair(R.drawable.neutral_mood_graph, "#F24187")

                    Mood.HAPPY ->
                        Pair(R.drawable.happy_mood_graph, "#5DCEF8")

                    Mood.SAD ->
                        Pair(R.drawable.sad_mood_graph, "#F7B13B")

                    Mood.SENSITIVE ->
                        Pair(R.drawable.sensitive_mood_graph, "#FF729D")

                    Mood.ANXIOUS ->
                        Pair(R.drawable.anxious_mood_graph, "#ABA1CF")

                    Mood.DISTRACTED ->
                        Pair(R.drawable.distracted_mood_graph, "#ED4C8A")

                    Mood.WORRIED ->
                        Pair(R.drawable.worried_mood_graph, "#F8DE61")

                    Mood.SLEEPY ->
                        Pair(R.drawable.sleepy_mood_graph, "#6BB541")

                    Mood.CALM ->
                        Pair(R.drawable.calm_mood_graph, "#54C2E8")

                    Mood.ANGRY ->
                        Pair(R.drawable.angry_mood_graph, "#93D2D3")

                    Mood.FRUSTRATED ->
                        Pair(R.drawable.frustrated_mood_graph, "#FBB854")

                    Mood.EXHAUSTED ->
                        Pair(R.drawable.exhausted_mood_graph, "#B1A7D2")

                    Mood.CONFUSED ->
                        Pair(R.drawable.confused_mood_graph, "#EF99C1")
                }
            } else {
                // No matching entry at all
                Pair(0, safeCampColor1)
            }

        val graphColor1 = selectColor.second
        val icon = selectColor.first

        return MoodGraphPoint(
            date = day,
            selectColor = mostFrequentMood,
            themeColor = graphColor1,
            icon = icon
        )
    }

    suspend fun refreshDays(
        currentday: LocalDate,
        cycleLength: Int,
        periodDays: Int
    ) {
        repository.refreshDays(currentday, cycleLength, periodDays)
    }

    /**
     * The index must fall inside the list of cycle starts, or the lookup throws; a start with a
     * null date gives today.
     */
    fun getCycleStartDate(index: Int): LocalDate {
        return repository.getCycleStarts()[index].startDate ?: LocalDate.now()
    }

    /**
     * Sessions are loaded only when the cached items are empty. Items whose date text exactly
     * equals sDate are kept, and the callback gets them after the coroutine ends.
     */
    fun loadItemsByDate(sDate: String, callback: (ArrayList<TemperatureEntity>) -> Unit) {
        val filtered = ArrayList<TemperatureEntity>()
        viewModelScope.launch {
            if(repository.getSessionItems().isEmpty())
            {
                loadSessions()
            }
            val itemEntries = repository.getSessionItems()

            for (i in 0 until itemEntries.size) {
                if (itemEntries[i].date == sDate) {
                    filtered.add(itemEntries[i])
                }
            }
        }.invokeOnCompletion {
            callback(filtered)
        }
    }
    /**
     * The callback runs inside the coroutine, after sessions are loaded if needed, so it is not
     * called when loading throws.
     */
    fun loadDaysAroundToday(currentMonth: YearMonth, date: (List<CyclePhaseDay>) -> Unit) {

        viewModelScope.launch {
            if(repository.getDaySessions().isEmpty()) {
                loadSessions()
            }
            val allDaySessions = repository.getDaySessions()
            date(allDaySessions)
        }
    }

    fun clearCache()
    {
        repository.clearCache()
    }
    fun fetchDaysAroundToday(today: LocalDate, callback: (Pair<LocalDate, LocalDate>) -> Unit) {
        fetchDaysInRange(today) { arg1, arg2, _ ->
            callback(Pair(arg1, arg2))
        }
    }
}
