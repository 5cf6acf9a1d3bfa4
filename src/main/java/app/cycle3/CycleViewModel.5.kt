package app.cycle3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cycle2.parseStateRecords
import app.entities.AlarmEntity
import app.entities.TemperatureEntity
import app.entities.UserSession
import app.logs.findPhaseSynchronized
import app.model.DayMedicineStat
import h0.CyclePhase
import h0.DoseState
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.launch

class CycleViewModel() : ViewModel() {

    private val repository = CycleViewModel2()

    private val cycleInfoLive = MutableLiveData<Any?>()

    private val stateLiveData = MutableLiveData<Any?>()





    fun markMissedStates(
        today: LocalDate,
        currentTime: LocalDateTime,
        callback: () -> Unit
    ) {
        // The callback is attached with invokeOnCompletion, so it runs when the coroutine ends for
        // any reason, including cancellation, even if some cycles were never processed.
        viewModelScope.launch {
            repository.cycleList.forEach { cycle ->
                try {
                    var updatedStatusList: ArrayList<DayMedicineStat> = arrayListOf()
                    cycle.medicineStatusList.forEachIndexed { index, mm ->
                        updatedStatusList.add(
                            DayMedicineStat(
                                mm.stringDate,
                                parseStateRecords(
                                    mm.intensityList.toString()
                                )
                            )
                        )
                        // Each entry is replaced by its re-parsed copy before any state changes,
                        // so the changes made below land in the list that is saved for this cycle.
                        cycle.medicineStatusList[index] = updatedStatusList[index]


                        val itemDate = updatedStatusList[index].parseLocalDate()
                        itemDate?.let {


                            // On any day before today, every dose still pending becomes missed,
                            // whatever its time.
                            if (it.isBefore(today)) {
                                for (entry in updatedStatusList[index].intensityList.indices) {
                                    if (updatedStatusList[index].intensityList[entry].medicineState == DoseState.STATE_PENDING) {
                                        updatedStatusList[index].intensityList[entry].medicineState =
                                            DoseState.STATE_MISSED
                                    }
                                }
                            }

                            if (it == today) {
                                for (entry in updatedStatusList[index].intensityList.indices) {
                                    val time = updatedStatusList[index].intensityList[entry].range

                                    if (updatedStatusList[index].intensityList[entry].medicineState == DoseState.STATE_PENDING
                                        && currentTime.isBefore(time)
                                    ) {
                                        updatedStatusList[index].intensityList[entry].medicineState =
                                            DoseState.STATE_MISSED
                                    }

                                }

                            }

                        }
                    }

                    // Each cycle is saved on its own, so an exception only skips the cycle that
                    // threw it.
                    repository.updateStatusList(
                        cycle.id,
                        cycle.medicineStatusList
                    )

                } catch (e: Exception) {
                }
            }
        }.invokeOnCompletion {
            callback.invoke()
        }
    }

    fun loadEntriesByDate(sDate: String, callback: (ArrayList<TemperatureEntity>) -> Unit) {
        val surveys = arrayListOf<TemperatureEntity>()
        viewModelScope.launch {

            // This loads only when the list is empty, so a list that is already filled is used as
            // it is.
            if (repository.surveyList.isEmpty()) {
                loadPregnancy()
            }

            val list: ArrayList<TemperatureEntity> = repository.surveyList

            for (i in 0..<list.size) {
                val obj = list[i]
                // This is an exact string match, so sDate must use the same format as addedDate.
                if (obj.addedDate == sDate) {
                    surveys.add(obj)
                }
            }
        }.invokeOnCompletion {
            // The callback gets an empty list if the coroutine is cancelled before the loop runs.
            callback.invoke(surveys)
        }

    }

    fun reload() {
        repository.clearSymptomLogs()
    }

    fun getDailyAlarms(): List<AlarmEntity> {
        // The match is exact and case-sensitive on "alarmDaily".
        return repository.symptomList.filter { a ->
            a.alarmType == "alarmDaily"
        }
    }

    suspend fun setSelectedDate(calendarSelectedDate: LocalDate) {
        repository.removeDayByDate(calendarSelectedDate)
    }

    /**
     * Every count includes today, so the smallest result is 1. A null date returns (1, 1,
     * LUTEAL_PHASE) without reading phaseDays.
     */
    suspend fun calculateCyclePredictions(today: LocalDate?): Triple<Int, Int, CyclePhase> {
        var menstrualDays = 1
        var ovulationDays = 1
        var phase: CyclePhase = CyclePhase.LUTEAL_PHASE

        if (today != null) {
            phase = findPhaseSynchronized(
                today,
                repository.phaseDays
            )
            when (phase) {
                CyclePhase.MENSTRUATION_PHASE -> {
                    // Menstrual days: forward from today
                    var d = today.plusDays(1)
                    var count = 1
                    // This stops at 10 days. If today and the next three days are menstruation,
                    // the result is 4.
                    while (findPhaseSynchronized(
                            d,
                            repository.phaseDays
                        ) == CyclePhase.MENSTRUATION_PHASE && count < 10
                    ) {
                        count++
                        d = d.plusDays(1)
                    }
                    menstrualDays = count

                    // Ovulation days: backward from today, stop at first OVULATION_PHASE
                    var o = today.minusDays(1)
                    var ovCount = 1
                    // This gives the days since the last ovulation day. If that day was 5 days
                    // ago, the result is 5; if none is found, it is 30.
                    while (findPhaseSynchronized(
                            o,
                            repository.phaseDays
                        ) != CyclePhase.OVULATION_PHASE && ovCount < 30
                    ) {
                        ovCount++
                        o = o.minusDays(1)
                    }
                    ovulationDays = ovCount
                }

                CyclePhase.OVULATION_PHASE -> {
                    // Ovulation days: forward from today, stop when non-OVULATION phase
                    var d = today.plusDays(1)
                    var count = 1
                    // The forward count of ovulation days stops at 6.
                    while (findPhaseSynchronized(
                            d,
                            repository.phaseDays
                        ) == CyclePhase.OVULATION_PHASE && count < 6
                    ) {
                        count++
                        d = d.plusDays(1)
                    }
                    ovulationDays = count


                }

                else -> {
                    // Default: compute backward from today
                    // ovulationDays = backward from today to first OVULATION_PHASE
                    var d = today.minusDays(1)
                    var ovCount = 1
                    // The result is 1 when yesterday was ovulation and 30 when no ovulation day is
                    // found.
                    while (findPhaseSynchronized(
                            d,
                            repository.phaseDays
                        ) != CyclePhase.OVULATION_PHASE && ovCount < 30
                    ) {
                        ovCount++
                        d = d.minusDays(1)
                    }
                    ovulationDays = ovCount

                    // menstrualDays = backward from today to first MENSTRUATION_PHASE
                    d = today.minusDays(1)
                    var mCount = 1
                    // This works like the ovulation search above, counting back to the last
                    // menstruation day, with a limit of 30.
                    while (findPhaseSynchronized(
                            d,
                            repository.phaseDays
                        ) != CyclePhase.MENSTRUATION_PHASE && mCount < 30
                    ) {
                        mCount++
                        d = d.minusDays(1)
                    }
                    menstrualDays = mCount
                }

            }
        }

        return Triple(
            menstrualDays,
            ovulationDays,
            phase
        )
    }






    suspend fun refreshData() {
        repository.loadPhaseDays()
    }



    fun getEntryList()=repository.weightList

    suspend fun saveCurrentSession(callback: (UserSession) -> Unit) {
        // With no user settings the callback is never called, but the pregnancy flag and temporary
        // logs below are still reset.
        getUserSettings()?.let { s ->
            val updated = s.copy(
                averageCycleLength = -1,
                averagePeriodLength = -1,
                pregnancyStartDate = s.periodStartDate.copy(dateStatus = 4)
            )
            trackSession(updated)
            callback.invoke(updated)
        }
        repository.savePregnancy(false)
        repository.clearTempLogs()
    }


}
