package com.base.architecture.io.datalayer.room_db

import androidx.lifecycle.ViewModel
import androidx.lifecycle.b0_2
import androidx.lifecycle.viewModelScope
import com.base.architecture.io.datalayer.firebase.FirebaseHandler
import com.base.architecture.io.datalayer.room_db.entity.UserData
import cycle.CyclePhase
import data.CycleRepository
import kotlinx.coroutines.launch
import model.CalendarEntry
import model.CalendarEntryBase
import model.CalendarItem
import model.DayLog
import model.UserSession
import util.countPhase
import util.logDebug
import v4.R
import zk.f_2

class DatabaseViewModel : ViewModel() {

    lateinit var repository: CycleRepository
    /**
     * lateinit, so it must be assigned before addMedicine runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var medicineLiveData: b0_2<Any>
    lateinit var alarmLiveData: b0_2<Any>
    lateinit var stateLiveData: b0_2<Any>


    suspend fun saveOvulationTest(currentDate: f_2, cyclePhase: DayLog?): Float {

        // Estimates the ovulation test value from the phase of the given date and stores it.
        var valueAccToPhase = 10f
        val (_, count, cPhase) = countPhaseDays(currentDate)
        when (cPhase) {
            // Menstruation keeps the base 10 and gets no bonus.
            CyclePhase.MENSTRUATION_PHASE -> {}

            CyclePhase.OVULATION_PHASE -> {
                // The count is the second value of countPhaseDays, so 2, 5 and 6 fall to 60.
                valueAccToPhase = when (count) {
                    1 -> 50f
                    in 3..4 -> 70f
                    else -> 60f
                }.addCycleBonus(cyclePhase)
            }

            CyclePhase.FOLLICULAR_PHASE -> {
                // Count 1 gives 23 and count 5 gives 15. The count can reach 30, giving -35 before
                // the bonus.
                valueAccToPhase = ((5 - count) * 2 + 15).toFloat()
                if (currentDate == f_2.d0()) {
                    logDebug("fval $valueAccToPhase", 91)
                }
                valueAccToPhase = valueAccToPhase.addCycleBonus(cyclePhase)
                if (currentDate == f_2.d0()) {
                    logDebug("fval $valueAccToPhase", 91)
                }
            }

            else -> {
                // Inclusive range, so the base is 20 to 30.
                valueAccToPhase = (20..30).random().toFloat().addCycleBonus(cyclePhase)
            }
        }


        val model = CalendarEntry(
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

    fun loadCycleDayDetails(
        cycleStartDate: f_2?,
        dayOfCycle: Int,
        today: f_2,
        callback: (Triple<Boolean, Int, ArrayList<Any>>) -> Unit
    ) {
        var run = true
        val data = ArrayList<Any>()
        var rType = R.string.invalid_range
        // The callback runs from invokeOnCompletion, so it fires even after the early return, and
        // also on cancellation or failure. rType is never changed here.
        viewModelScope.launch {
            // Collects the phase days once a cycle start date is known
            if (cycleStartDate == null) {
                // Tells the caller that no phase days were collected.
                run = false
                return@launch
            }
            data.addAll(getAllPhaseDays())
        }.invokeOnCompletion {
            callback(Triple(run, rType, data))
        }
    }


    fun getCycleDays() = repository.getCycleDays()


    fun updateUserName(mName: String) {
        val user = repository.getUserData()
        // Only the name changes. The listed fields are copied from the stored user.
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

    fun getDailyAlarms(): List<CalendarEntryBase> {
        // Exact, case-sensitive match on the type string.
        return repository.getAlarms().filter { it.alarmType == "alarmDaily" }
    }


    // Stores the user locally, then syncs session, user, period and phase data to Firebase
    fun saveSession(newData: UserData, session: UserSession, pNotDate: String, callback: () -> Unit) {
        // The Firebase writes run in sequence after the local save. The callback fires once the
        // coroutine ends, whether it succeeded or not.
        viewModelScope.launch {
            saveUserData(newData)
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


    fun addMedicine(medicineItem: CalendarItem) {
        repository.addMedicine(medicineItem)
        // Publishes the full list read back after the insert, not just the new item.
        medicineLiveData.l(repository.getMedicines())
    }

    /**
     * Returns (first, second, phase). Both counts start at 1, so a day with no neighbours in the
     * same run still yields 1. A null date gives (1, 1, LUTEAL_PHASE).
     */
    suspend fun countPhaseDays(date: f_2?): Triple<Int, Int, CyclePhase> {

        var backwardCount = 1
        var forwardCount = 1
        var currentPhase = CyclePhase.LUTEAL_PHASE

        if (date != null) {
            currentPhase = countPhase(date, repository.getPeriodDays())
            when (currentPhase) {
                CyclePhase.MENSTRUATION_PHASE -> {
                    // Count backward for menstruation
                    var past = date.a0(1L)
                    while (true) {
                        val phase = countPhase(past, repository.getPeriodDays())
                        // In this branch the backward run is stored in the second value, not the
                        // first, and is capped at 6.
                        if (phase != CyclePhase.MENSTRUATION_PHASE || backwardCount >= 10)
                            break
                        else {
                            backwardCount++
                            past = past.a0(1L)
                        }
                    }
                    // Count forward until the ovulation phase
                    var future = date.o0(1L)
                    while (true) {
                        val phase = countPhase(future, repository.getPeriodDays())
                        if (phase == CyclePhase.OVULATION_PHASE || forwardCount >= 30)
                            break
                        else {
                            forwardCount++
                            future = future.o0(1L)
                        }
                    }
                }

                CyclePhase.OVULATION_PHASE -> {
                    // Count backward for Ovulation Phase
                    var past = date.a0(1L)
                    while (true) {
                        val phase = countPhase(past, repository.getPeriodDays())
                        if (phase != CyclePhase.OVULATION_PHASE || forwardCount >= 6)
                            break
                        else {
                            forwardCount++
                            past = past.a0(1L)
                        }
                    }
                }

                else -> {
                    // Count forward until the ovulation phase
                    var future = date.o0(1L)
                    // Starts from the day after the date, so if ovulation is tomorrow the count
                    // stays 1.
                    while (true) {
                        val phase = countPhase(future, repository.getPeriodDays())
                        if (phase == CyclePhase.OVULATION_PHASE || forwardCount >= 30)
                            break
                        else {
                            future = future.o0(1L)
                            forwardCount++
                        }
                    }
                    // Count forward until the next menstruation
                    var nextPeriod = date.o0(1L)
                    while (true) {
                        val phase = countPhase(nextPeriod, repository.getPeriodDays())
                        if (phase == CyclePhase.MENSTRUATION_PHASE || backwardCount >= 30)
                            break
                        else {
                            backwardCount++
                            nextPeriod = nextPeriod.o0(1L)
                        }
                    }
                }
            }
        }
        return Triple(backwardCount, forwardCount, currentPhase)
    }
}
