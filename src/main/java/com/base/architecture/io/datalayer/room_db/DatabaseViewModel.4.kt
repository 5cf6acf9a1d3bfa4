package com.base.architecture.io.datalayer.room_db

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cycle.CycleDate
import cycle.CycleDay
import goal.CycleGoal
import kotlinx.coroutines.launch
import model.CalendarEntry
import model.CalendarItem
import model.CycleState
import org.threeten.bp.LocalDate
import phase.CyclePhase
import storage.CycleRepository
import util.onUnsupportedGoal

@SuppressLint("SimpleDateFormat")
class DatabaseViewModel : ViewModel() {

    /**
     * This must be assigned before any method here runs. Otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var repository: CycleRepository
    private var cycleLiveData: MutableLiveData<CycleState>?=null
    private var alarmLiveData: MutableLiveData<Pair<LocalDate , CalendarItem>>?=null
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
     * @param selectedGoal current [CycleGoal]
     */
    fun cycleListForGoal(selectedGoal: CycleGoal): ArrayList<CalendarEntry> {
        // TRY_CONCEIVE and NONE report an unsupported goal and return an empty list, never null.
        when(selectedGoal){
            CycleGoal.TRACK_CYCLE->{
                return repository.getCycleEntries()
            }
            CycleGoal.TRY_CONCEIVE->{
                onUnsupportedGoal()
                return arrayListOf()
            }
            CycleGoal.TRACK_PREGNANCY->{
                return repository.getPregnancyEntries()
            }
            CycleGoal.NONE->{
                onUnsupportedGoal()
                return arrayListOf()
            }
        }
    }

    fun cycleListForGoalAndDate(selectedGoal: CycleGoal, selectedDate: LocalDate): ArrayList<CalendarEntry> {
        when(selectedGoal){
            CycleGoal.TRACK_CYCLE->{
                return repository.getCycleEntriesFrom(selectedDate)
            }
            CycleGoal.TRY_CONCEIVE->{
                onUnsupportedGoal()
                return arrayListOf()
            }
            CycleGoal.TRACK_PREGNANCY->{
                return repository.getPregnancyEntriesFrom(selectedDate)
            }
            CycleGoal.NONE->{
                onUnsupportedGoal()
                return arrayListOf()
            }
        }
    }

    /**
     * Moves the stored week by one week; with no stored week it starts from today. dayOfWeek runs
     * 1 (Monday) to 7 (Sunday). Forward adds 8 - d, giving the next Monday: a Wednesday (3) plus
     * 5. Backward subtracts d + 6, giving the Monday of the previous week: a Wednesday minus 9, a
     * Monday minus 7.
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
            // Clearing before adding keeps exactly seven days stored, Monday first.
            repository.clearWeekDays()
            for(index in 0..6) {
                val day = weekStartDate.plusDays(index.toLong())
                repository.addWeekDay(createCycleDay(day))
            }

            //refresh cycle meta data
            repository.updateWeekStart(repository.getWeekDays()[0].date)
        }.invokeOnCompletion {
            // This runs even if the coroutine fails or is cancelled, so observers may receive a
            // week that was only partly rebuilt.
            getCycleStateLiveData().postValue(repository.getWeekDays())
        }
    }

    /**
     * Stores the follicular, ovulation and luteal entries starting after [startDate],
     * then saves the days from the luteal entry up to the end of the cycle (at most 30)
     */
    suspend fun savePhaseEntriesAndFillDays(startDay: Int, endDay: Int, startDate: LocalDate?) {
        val entries = ArrayList<CalendarEntry>()
        // The layout needs 12 days after startDate (6 follicular, 5 ovulation, 1 luteal start).
        // Shorter ranges and a null startDate store nothing.
        if (startDate == null || startDay + 5 + 6 + 1 > endDay) {
            return
        }
        var isFirstFollicular = true
        for (index in 1 until 7) {
            val entry = CalendarEntry(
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
            val entry = CalendarEntry(
                date = startDate.plusDays(6L + index).toString(),
                phase = CyclePhase.OVULATION_PHASE
            )
            if (isFirstOvulation) {
                entry.isPhaseStart = true
                isFirstOvulation = false
            }
            // Only ovulation days 3 and 4, which are startDate + 9 and + 10, are high fertility.
            if (index in 3 until 5) {
                entry.isHighFertility = true
            }
            entries.add(entry)
        }
        val lutealEntry = CalendarEntry(
            date = startDate.plusDays(12L).toString(),
            phase = CyclePhase.LUTEAL_PHASE,
            isPhaseStart = true
        )
        var day = lutealEntry.localDate
        entries.add(lutealEntry)
        repository.insertCalendarEntries(entries)

        // The loop stops before endDate. With startDay 1 and endDay 28, endDate is startDate + 28,
        // so days + 12 to + 27 are saved (16 days). The count cap of 30 ends the loop whatever
        // endDate is.
        val endDate = startDate.plusDays((endDay - startDay + 1).toLong())
        // The entries above are already inserted even when this returns.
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

    fun findCalendarEntry(date: LocalDate?): CalendarEntry? {
        var found: CalendarEntry? = null
        for (entry in repository.getCalendarEntries()) {
            val entryDate = entry.localDate
            // A null date never matches, so it returns null. The first matching entry wins.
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
        // Same layout as savePhaseEntriesAndFillDays, but with no check on the startDay and endDay
        // range.
        val entries = ArrayList<CalendarEntry>()
        if (startDate != null) {
            var isFirstFollicular = true
            for (index in 1 until 7) {
                val entry = CalendarEntry(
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
                val entry = CalendarEntry(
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
                CalendarEntry(
                    date = startDate.plusDays(12L).toString(),
                    phase = CyclePhase.LUTEAL_PHASE,
                    isPhaseStart = true
                )
            )
            repository.insertCalendarEntries(entries)
        }
    }

    /*GET CYCLE DAYS LIST*/
    fun getCycleDayList(): ArrayList<CalendarEntry> {
        return repository.getCycleDays()
    }

    /*GET CYCLE DAYS ITEMS*/
    fun getCycleDayItems(): ArrayList<CalendarEntry> {
        return repository.getCycleDayItems()
    }
    /*
    * FILL CALENDAR LIST
    * */
    fun fillCalendarDays(date: LocalDate?) {
        // The add comes after the increment, so the 187 days run from date - 179 to date + 7. With
        // a null date they run from tomorrow to today + 187.
        var day = date?.minusDays(180L) ?: LocalDate.now()
        // The repository's list is cleared and refilled in place, so every holder of that list
        // sees the change.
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
            // Type 3 marks a day with pending medicine; every other day keeps type 2.
            var type = 2
            if (hasPendingMedicine(day)) {
                type = 3
            }
            repository.getCalendarDays().add(CycleDate(day.toString(), type))
        }
    }

    fun loadDaysFrom(today: LocalDate, callback: (ArrayList<CalendarEntry>) -> Unit) {
        val list = ArrayList<CalendarEntry>()
        var currentDate: LocalDate? = null
        viewModelScope.launch {
            currentDate = today
            // The list holds at most one entry. The callback runs even on cancellation, and then
            // it gets an empty list.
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
    fun getAllAlarms(): List<CalendarItem> {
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
            // The data is marked not ready before computing. The callback runs whether the
            // computation succeeds, fails or is cancelled.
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
    fun getFertilityAlarms(): List<CalendarItem> {
        val list = arrayListOf<CalendarItem>()
        repository.getAllAlarms().forEach {
            // Only these two alarm types count as fertility alarms.
            if (it.alarmType == "alarmFertility" || it.alarmType == "alarmFertilityHigh") {
                list.add(it)
            }
        }
        return list
    }

    /*RELOAD CYCLE INFO AND ADD LOGS FOR THE SELECTED GOAL*/
    fun refreshLogsForGoal(selectedGoal: CycleGoal, cState: CyclePhase) {
        viewModelScope.launch {
            // Cycle info is fetched first so the logs are built from current data. cState is used
            // only for TRACK_CYCLE.
            repository.fetchCycleInfo()
            when (selectedGoal) {
                CycleGoal.TRACK_CYCLE -> addAllLogs(cState)
                CycleGoal.TRY_CONCEIVE -> onUnsupportedGoal()
                CycleGoal.TRACK_PREGNANCY -> addPregnancyLogs()
                CycleGoal.NONE -> onUnsupportedGoal()
            }
        }
    }

    fun alarmTypeToId(alarmType: String): Int{
        return repository.getAlarmId(alarmType)
    }
}
