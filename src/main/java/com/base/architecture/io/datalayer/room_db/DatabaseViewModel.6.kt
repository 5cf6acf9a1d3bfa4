package com.base.architecture.io.datalayer.room_db

import androidx.lifecycle.ViewModel
import androidx.lifecycle.b0_2
import androidx.lifecycle.viewModelScope
import c5.CycleGoal
import com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import l5.CycleRepository
import n5.CalendarEntry
import n5.TemperatureEntity
import t6.cyclePhase
import t6.logMessage
import x4.CyclePhase
import zk.f_2

class DatabaseViewModel : ViewModel() {


    lateinit var repository: CycleRepository


    lateinit var cycleLiveData: b0_2
    lateinit var alarmLiveData: b0_2
    lateinit var stateLiveData: b0_2


    /**
     * Reports how many days, counting today, the current phase lasts. Only the counter for that
     * phase is computed; the other three stay at 1.
     */
    fun getCurrentCycleDayForAllDetails(
        today: f_2, callback: (Int, Int, Int, Int, CyclePhase) -> Unit,
    ) {
        var periodDays = 1
        var ovulationDays = 1
        var lutealDays = 1
        var follicularDays = 1
        // Default phase when the coroutine ends before it sets the phase, because the callback
        // still runs on completion.
        var cState: CyclePhase = CyclePhase.LUTEAL_PHASE
        viewModelScope.launch {
            cState = today.cyclePhase(repository.getCycleDayList())
            // Count how many consecutive days, starting from tomorrow, stay in the current phase
            when (cState) {
                // Walks forward from tomorrow. Example: on day 2 of a 5-day period, days 3 to 5
                // match, so periodDays is 4.
                CyclePhase.MENSTRUATION_PHASE, CyclePhase.PERIOD_NORMAL_PHASE -> {
                    var dayCount = 1
                    var tempDate = today.a0(1L)
                    var tempState = tempDate.cyclePhase(repository.getCycleDayList())
                    // The cap of 500 stops the loop if every later day keeps matching.
                    while ((tempState == CyclePhase.MENSTRUATION_PHASE || tempState == CyclePhase.PERIOD_NORMAL_PHASE) && dayCount < 500) {
                        dayCount++
                        tempDate = tempDate.a0(1L)
                        tempState = tempDate.cyclePhase(repository.getCycleDayList())
                    }
                    periodDays = dayCount
                }

                CyclePhase.OVULATION_PHASE -> {
                    var dayCount = 1
                    var tempDate = today.a0(1L)
                    var tempState = tempDate.cyclePhase(repository.getCycleDayList())
                    // The cap of 6 limits this window to at most six days.
                    while (tempState == CyclePhase.OVULATION_PHASE && dayCount < 6) {
                        dayCount++
                        tempDate = tempDate.a0(1L)
                        tempState = tempDate.cyclePhase(repository.getCycleDayList())
                    }
                    ovulationDays = dayCount
                }
                CyclePhase.FOLLICULAR_PHASE -> {
                    var dayCount = 1
                    var tempDate = today.a0(1L)
                    var tempState = tempDate.cyclePhase(repository.getCycleDayList())
                    while (tempState == CyclePhase.FOLLICULAR_PHASE && dayCount < 6) {
                        dayCount++
                        tempDate = tempDate.a0(1L)
                        tempState = tempDate.cyclePhase(repository.getCycleDayList())
                    }
                    follicularDays = dayCount
                }
                else -> {
                    // Any other phase lands here, but only luteal days are counted. For another
                    // phase the loop stops at once and lutealDays is 1.
                    var dayCount = 1
                    var tempDate = today.a0(1L)
                    var tempState = tempDate.cyclePhase(repository.getCycleDayList())
                    while (tempState == CyclePhase.LUTEAL_PHASE && dayCount < 100) {
                        dayCount++
                        tempDate = tempDate.a0(1L)
                        tempState = tempDate.cyclePhase(repository.getCycleDayList())
                    }
                    lutealDays = dayCount
                }
            }


        }.invokeOnCompletion {
            // Runs on completion even after cancellation or failure, so the defaults above can be
            // reported.
            callback(periodDays, ovulationDays, lutealDays, follicularDays, cState)
        }

    }

    fun getLogsList(): ArrayList<Any> {
        return repository.getLogs()
    }


    fun addAllLogs(cState: CyclePhase) {
        repository.beginAddingLogs()
        logMessage("adding logs", 15)
        for (alert in AllLogsEnum.values()) {
            repository.addLog(
                alert, cState
            ) // Add each log
        }
    }

    fun loadWeights() {
        // Set before the coroutine starts, so observers see the in-progress state at once.
        repository.setWeightState("weightInProgress")
        viewModelScope.launch {
            if (!repository.isWeightReloadNeeded()) {
                // The early return still reaches invokeOnCompletion, which publishes the cached
                // weights.
                repository.setWeightState(if (repository.getWeights().size > 0) "weightSuccess" else "weightEmpty")
                return@launch
            }
            // Publishes an empty list first, so stale weights are cleared while the reload runs.
            getGoalLiveData().l(Pair(ArrayList<Any>(), repository.getWeightDetails()))
            // Reset and reload weight logs

            repository.getWeights().clear()
            // Stored by descending id.
            repository.getWeights().addAll(repository.fetchWeights().sortedByDescending { it.id })
            repository.setWeightReloadNeeded(false)
            // Determine success or failure after fetching weights

            repository.setWeightState(
                if (repository.getWeights().size > 0) "weightSuccess" else "weightEmpty"
            )


        }.invokeOnCompletion {
            getGoalLiveData().l(Pair(repository.getWeights(), repository.getWeightDetails()))
        }
    }

    fun removeAllLogs() {
        repository.beginRemovingLogs()
        for (alert in AllLogsEnum.values()) {
            repository.removeLog(
                alert
            ) // Remove each log
        }
    }

    fun fetchDaysInRange(
        today: f_2?, daysBefore: Int, daysAfter: Int, callback: (ArrayList<f_2>, CyclePhase?, Int) -> Unit
    ) {
        // Stays null if the coroutine ends before it assigns a value, and then the callback is
        // skipped.
        var result: Triple<ArrayList<f_2>, CyclePhase?, Int>? = null
        var ovulationCount = 0
        viewModelScope.launch {
            val list = ArrayList<f_2>()
            var temp = today?.a0(-daysBefore.toLong())
            var phase: CyclePhase? = null
            // Walk from the days before the given date to the days after it
            for (day in -daysBefore..daysAfter) {
                val current = temp ?: break
                phase = current.cyclePhase(repository.getCycleDayList())
                if (phase == CyclePhase.OVULATION_PHASE) {
                    list.add(current)
                    ovulationCount++
                }
                temp = current.a0(1L)
            }
            // The phase returned is that of the last day visited, not of today.
            result = Triple(list, phase, ovulationCount)
        }.invokeOnCompletion {
            result?.let { callback(it.first, it.second, it.third) }

        }

    }

    fun saveTemperature(
        selectedGoal: CycleGoal,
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
            // Called whether or not a goal log was written.
            callback()
        }
    }

    fun getLatestDate(): f_2? {
        return repository.getLatestDate()
    }

    suspend fun insertGoalLog(
        selectedGoal: CycleGoal,
        currentTemp: String?,
        bbTemp: String?,
        date: String?
    ) {
        // Goal days go to the repository before the entry is inserted. fetchCycleInfo then runs
        // after the insert.
        val goalDays = buildGoalDays(selectedGoal)
        repository.setGoalDays(goalDays)
        val entry = CalendarEntry(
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
        today: f_2,
        psDate: f_2,
        refresh: Boolean,
        onComplete: (CyclePhase) -> Unit
    ) {
        val cState = Ref.ObjectRef<CyclePhase>()
        cState.element = CyclePhase.LUTEAL_PHASE
        viewModelScope.launch {
            // The cycle is reset before phase days are recalculated, so the phase lookup reads
            // fresh data.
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


}
