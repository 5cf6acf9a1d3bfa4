package com.base.architecture.io.datalayer.room_db

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import entity.CalendarEntry
import entity.UserSession
import goal.CycleGoal
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.launch
import phase.CyclePhase
import repository.CycleRepository
import utils.findPhase
import utils.printLog

class DatabaseViewModel() : ViewModel() {

    /**
     * All four must be assigned before any method runs. Otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository: CycleRepository
    lateinit var cycleLiveData: MutableLiveData<Any?>
    lateinit var alarmLiveData: MutableLiveData<Any?>
    lateinit var stateLiveData: MutableLiveData<Any?>

    private suspend fun scanLongGaps(
        dayshistory: List<CalendarEntry>,
        startCycle: Int,
        endCycle: Int
    ) {
        // Loop through pairs of dates to find gaps of 13 or more days
        for (i in 0..<dayshistory.size - 1) { // Avoid index out of bounds
            // An entry with no date skips both pairs it belongs to. The gap across it is never
            // measured.
            val currentDate = dayshistory[i].date ?: continue
            val nextDate = dayshistory[i + 1].date ?: continue

            // This is negative when nextDate precedes currentDate, so only forward gaps are
            // marked.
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
        // Returns null when lastCheck is before periodEndDay. Equal dates are allowed.
        if (!lastCheck.isAfter(periodEndDay) && lastCheck != periodEndDay) return null
        // End: validate input dates

        // Start: skip consecutive period days starting after periodEndDay
        var currentDay = periodEndDay.plusDays(1) // start looking from the day after
        var iterations = 0

        // The day before the loop is one extra step, so this skip can cover 501 days.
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
        // If the 500-step cap is hit, the returned day may not be a period day.
        while (!isPeriodDay(currentDay) && gapIterations < 500) { // safety limit
            currentDay = currentDay.plusDays(1)
            gapIterations++
        }
        // End: advance until the next period day

        return currentDay
    }

    fun getCycleDays() = repository.getCycleDays()

    fun loadDaysForDate(
        today: LocalDate,
        callback: (Boolean, LocalDate, LocalDate) -> Unit
    ) {
        // Shared state filled by the coroutine and read on completion
        var periodFound = false
        var startedDay = today
        var periodEndDay = today

        // The callback runs from invokeOnCompletion, so it also fires if the job is cancelled. In
        // that case it gets whatever values were assigned so far, which may still be today.
        viewModelScope.launch {
            periodFound = isPeriodDay(today)
            startedDay = findPeriodStartDay(today)
            // Passing the same date twice passes the validation. A null result falls back to
            // startedDay.
            periodEndDay = findPeriodEndDay(startedDay, startedDay) ?: startedDay
        }
            .invokeOnCompletion {
                callback(periodFound, startedDay, periodEndDay)
            }
    }

    fun getGoalLiveData(): MutableLiveData<Any?> {
        return alarmLiveData
    }

    // Skips the period the given day falls in, if any, then returns the first day of the
    // following period (each scan is capped at 500 days)
    private suspend fun findPeriodStartDay(periodStartDay: LocalDate): LocalDate {
        // Start: Initialize variables
        var day = periodStartDay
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
        // If the 500-step cap is hit, the returned day may not be a period day.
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

    fun refreshDaysForDate(
        today: LocalDate,
        callback: (Boolean, LocalDate, LocalDate) -> Unit
    ) {
        var periodFound = false
        var startedDay = today
        var periodEndDay = today

        viewModelScope.launch {
            periodFound = isPeriodDay(today)
            // startedDay gets the first day of the next period after today. periodEndDay then gets
            // the first day of the period after that one.
            startedDay = findPeriodEndDay(today, today) ?: today
            periodEndDay = findPeriodStartDay(startedDay)
        }.invokeOnCompletion {
            callback(periodFound, startedDay, periodEndDay)
        }
    }

    fun loadMedicineInfo(medicineName: String, callback: (Int) -> Unit) {
        var medicineCount = 0

        viewModelScope.launch {
            medicineCount = repository.getMedicineCount(medicineName)
        }.invokeOnCompletion {
            callback(medicineCount)
        }
    }

    fun findDayIndex(selectedDate: LocalDate, i: Int, isSameOrBefore: Boolean): Int {
        val end = getCycleDayAt(i)
        var currentIndex = 0

        // If selectedDate is not found, currentIndex ends at size and the result clamps to the
        // last index.
        while (currentIndex < repository.getPhaseDays().size &&
            repository.getPhaseDays()[currentIndex].date != selectedDate.toString()
        ) currentIndex++

        val halfIndex = if (end.isAfter(selectedDate) || isSameOrBefore)
            // Shifts two entries back or forward. For example, a match at 1 with a step back gives
            // -1, which clamps to 0.
            currentIndex - 2 else currentIndex + 2

        return when {
            halfIndex >= repository.getPhaseDays().size -> repository.getPhaseDays().size - 1
            halfIndex < 0 -> 0
            else -> halfIndex
        }
    }

    private suspend fun isPeriodDay(
        date: LocalDate
    ): Boolean {
        val phase = findPhase(date, getAllPhaseDays())
        // Both phases count as a period day.
        return phase == CyclePhase.MENSTRUATION_PHASE || phase == CyclePhase.PERIOD_NORMAL_PHASE
    }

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
            // With no stored cycle, the caller gets a default session and saveSession is skipped.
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

        applyGoal(cycle?.goal ?: CycleGoal.TRACK_CYCLE, cState)

        // When startDate is null, selectedGoal is compared against the text "null".
        enableCycleTracking(selectedGoal != startDate.toString())
    }

    fun isCycleTracked(): Boolean {
        return repository.isCycleTracked()
    }


}
