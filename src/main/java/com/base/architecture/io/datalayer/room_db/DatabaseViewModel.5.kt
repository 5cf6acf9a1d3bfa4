package com.base.architecture.io.datalayer.room_db

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import converters.parseAlarms
import entities.CalendarEntry
import entities.CalendarItem
import enums.AlarmState
import enums.CyclePhase
import goals.CycleGoal
import kotlinx.coroutines.launch
import models.DayEntry
import repository.CycleRepository
import utils.getPhaseFor
import utils.log
import utils.logMessage
import zk.f_2
import zk.h_2

// Exposes the calendar, alarm and cycle-phase data of the repository.
class DatabaseViewModel : ViewModel() {

    // ── Dependencies ──────────────────────────────────────────────────────
    private lateinit var repository: CycleRepository

    // ── Calendar ──────────────────────────────────────────────────────────
    val calenderLiveData  = MutableLiveData<List<CalendarItem>>()
    val phaseLiveData     = MutableLiveData<Any>()
    val alarmLiveData     = MutableLiveData<Any>()


 /**
  * The callback is attached with invokeOnCompletion, so it runs once the job ends, including after
  * cancellation or an uncaught failure, not only after every item is saved.
  */
 fun markMissedAlarms(today: f_2, currentTime: h_2, callback: () -> Unit) {
    viewModelScope.launch {
        val calendarItems = repository.getCalendarItems()
        for (i in calendarItems) {
            try {
                for (calendarDayIndex in i.days.indices){
                    // Each day is rebuilt with alarms re-parsed from their string form before
                    // dayAlarms is read, so the state changes below land in the entry that is
                    // saved.
                    i.days[calendarDayIndex] =
                        DayEntry(i.days[calendarDayIndex].dateText, parseAlarms(i.days[calendarDayIndex].alarms.toString()))
                    val dayAlarms = i.days[calendarDayIndex].alarms
                    val calendarDate = i.days[calendarDayIndex].date

                    // Mark all pending alarms of past days as missed
                    if (calendarDate?.t(today) == true) {

                        var j = 0
                        while (j < dayAlarms.size) {
                            if (dayAlarms[j].state == AlarmState.STATE_PENDING)
                                dayAlarms[j].state = AlarmState.STATE_MISSED
                            j++
                        }

                    }
                    // Mark only today's past alarms as missed
                    if (calendarDate == today) {
                        var k = 0
                        while (k < dayAlarms.size) {
                            val alarmTime = dayAlarms[k].time
                            if (dayAlarms[k].state == AlarmState.STATE_PENDING &&
                                currentTime.z(alarmTime)) {
                                dayAlarms[k].state = AlarmState.STATE_MISSED
                            }
                            k++
                        }
                    }

                }

                // Each item is saved once, after all its days are processed. If any day throws,
                // this save is skipped for that item only and the loop moves on.
                repository.saveCalendarItem(i.id, i.days)



            }catch (e:Exception){
                // An item that fails to update is skipped

            }

        }

    }.invokeOnCompletion { callback.invoke() }
}
    suspend fun addPeriodDay(date: f_2) = repository.addPeriodDay(date)

    fun getCalendarItems(): ArrayList<CalendarItem> = repository.getCalendarItemsList()

    suspend fun clearData() = repository.clearData()

    fun getPeriodDays() = repository.getPeriodDays()

    suspend fun updateData() = repository.updateData()


    /**
     * Only entries whose type equals "alarmPeriod" exactly are kept. The result is a new list,
     * empty when none match.
     */
    fun getPeriodAlarms(): List<CalendarEntry> {
        val alarms = repository.getFertilityAlarms()
        val alarmsList = ArrayList<CalendarEntry>()
        alarms.forEach {
            if (it.type == "alarmPeriod")
                alarmsList.add(it)
        }
        return alarmsList
    }

    fun onGoalSelected(selectedGoal: CycleGoal, cState: CyclePhase) {
        logMessage("adding logs 2", 15)
        when (selectedGoal) {

            CycleGoal.NONE -> log()

            CycleGoal.TRACK_CYCLE          -> updateCycleState(cState)

            CycleGoal.TRACK_PREGNANCY      -> removeAllLogs()

            CycleGoal.TRY_CONCEIVE         -> log()
        }
    }

    /** Returns every stored day together with its cycle phase. */
    fun getAllPhaseDays(): ArrayList<DayEntry> {
        return repository.getPhaseDays()
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Calendar / Period‑day operations
    // ─────────────────────────────────────────────────────────────────────────

    fun getCurrentCycleDayDetails(today: f_2, callback: (beforeDays: Int, todayDays: Int, afterDays: Int, phase: CyclePhase) -> Unit) {

        // These defaults reach the callback unchanged if the coroutine ends before assigning them.
        // OVULATION and FOLLICULAR only set todayDays, so beforeDays and afterDays stay 1 there.
        var todayPhase = CyclePhase.LUTEAL_PHASE
        var beforeDays = 1
        var todayDays = 1
        var afterDays = 1

        viewModelScope.launch {

            // Determine today's phase
            todayPhase = getPhaseFor(today, repository.getPhaseDays())

            when (todayPhase) {
                CyclePhase.MENSTRUATION_PHASE, CyclePhase.PERIOD_NORMAL_PHASE -> {
                    // Count the period days that follow today
                    var date = today.a0(1L)
                    var count = 1
                    var phase = getPhaseFor(date, repository.getPhaseDays())
                    // This counts today plus the following period days, capped at 500. If the next
                    // two days are period days and the third is not, beforeDays is 3.
                    while ((phase == CyclePhase.MENSTRUATION_PHASE || phase == CyclePhase.PERIOD_NORMAL_PHASE) && count < 500) {
                        count++
                        date = date.a0(1L)
                        phase = getPhaseFor(date, repository.getPhaseDays())
                    }
                    beforeDays = count

                    // Walk back from yesterday to the last ovulation day
                    date = today.o0(1L)
                    count = 1
                    // This is the distance back to the last ovulation day, where yesterday counts
                    // as 1. It stops at 100 when none is found.
                    while (getPhaseFor(date, repository.getPhaseDays()) != CyclePhase.OVULATION_PHASE && count < 100) {
                        count++
                        date = date.o0(1L)
                    }
                    todayDays = count
                }

                CyclePhase.OVULATION_PHASE -> {
                    // Count the ovulation days that follow today, at most 6
                    var date = today.a0(1L)
                    var count = 1
                    // The cap of 6 keeps todayDays within 1..6.
                    while (getPhaseFor(date, repository.getPhaseDays()) == CyclePhase.OVULATION_PHASE && count < 6) {
                        count++
                        date = date.a0(1L)
                    }
                    todayDays = count
                }

                CyclePhase.FOLLICULAR_PHASE -> {
                    // Count the follicular days that follow today, at most 6
                    var date = today.a0(1L)
                    var count = 1
                    while (getPhaseFor(date, repository.getPhaseDays()) == CyclePhase.FOLLICULAR_PHASE && count < 6) {
                        count++
                        date = date.a0(1L)
                    }
                    todayDays = count
                }

                else -> {
                    // Walk back from yesterday to the last ovulation day
                    var date = today.o0(1L)
                    var ovulationCount = 1
                    var menstruationCount = 1
                    // The cap of 300 bounds each backward walk when no matching day exists.
                    while (getPhaseFor(date, repository.getPhaseDays()) != CyclePhase.OVULATION_PHASE && ovulationCount < 300) {
                        date = date.o0(1L)
                        ovulationCount++
                    }

                    // Walk back from yesterday to the last menstruation day
                    date = today.o0(1L)
                    while (getPhaseFor(date, repository.getPhaseDays()) != CyclePhase.MENSTRUATION_PHASE && menstruationCount < 300) {
                        date = date.o0(1L)
                        menstruationCount++
                    }

                    // Count the luteal days that follow today
                    date = today.a0(1L)
                    var lutealCount = 1
                    var phase = getPhaseFor(date, repository.getPhaseDays())
                    // PERIOD_NORMAL_PHASE days also extend the forward count here.
                    while ((phase == CyclePhase.LUTEAL_PHASE || phase == CyclePhase.PERIOD_NORMAL_PHASE) && lutealCount < 300) {
                        lutealCount++
                        date = date.a0(1L)
                        phase = getPhaseFor(date, repository.getPhaseDays())
                    }

                    // Here beforeDays holds the menstruation distance, todayDays the ovulation
                    // distance and afterDays the forward count.
                    afterDays = lutealCount
                    beforeDays = menstruationCount
                    todayDays = ovulationCount
                }
            }


        }.invokeOnCompletion { callback.invoke(beforeDays, todayDays, afterDays, todayPhase) }

    }
}
