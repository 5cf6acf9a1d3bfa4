package com.base.architecture.io.datalayer.room_db

import alarm.AlarmState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.base.architecture.io.datalayer.firebase.FirebaseHandler
import com.base.architecture.io.datalayer.firebase.firebase_tables.PhaseDayTable
import goal.CycleGoal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import model.CalendarItem
import model.NoteEntity
import model.SurveyResult
import model.SymptomEntry
import model.UserSession
import model.WeightEntity
import repository.CycleRepository
import util.AppUtils
import zk.c_2
import zk.f_2

class DatabaseViewModel : ViewModel() {

    lateinit var repository: CycleRepository
    lateinit var firstLiveData: MutableLiveData<Any?>
    lateinit var secondLiveData: MutableLiveData<Any?>
    lateinit var thirdLiveData: MutableLiveData<Any?>

    /**
     * Returns as soon as the upload is launched in viewModelScope, so callers such as
     * saveCycleSettings never wait for it. Nothing is sent unless the user is signed in with
     * auto-sync on.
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

    suspend fun refreshPhaseDaysFromFirebase() {
        if (!getUserData().isSignedIn) return
        val dataTx =
            FirebaseHandler.getFirebaseDatabaseReference().child("phaseDaysTable")
                .child(getUserData().userUniqueId).get()
        // A timeout throws TimeoutCancellationException, which this catch logs, so a slow read
        // ends the refresh without saving anything.
        try {
            // Wait up to 8 seconds for the read to finish
            withTimeout(8000) {
                // The read is polled every 10 ms rather than awaited, and withTimeout caps the
                // wait at 8000 ms.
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
            // Sign-in is checked again because the user may have signed out during the wait; in
            // that case no remote day is stored locally.
            if (!getUserData().isSignedIn) return

            (dataSnapshot?.children ?: arrayListOf()).forEach { dataShot ->
                AppUtils.log(
                    "refreshing key " + dataShot.key,
                    36
                )

                // A child that cannot be mapped to PhaseDayTable gives null and is skipped. A null
                // snapshot gives no children.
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

    fun logGoalSelection(selectedGoal: CycleGoal, mainLogName: String, selected: String) {
        when (selectedGoal) {
            CycleGoal.TRACK_CYCLE -> repository.logCycleSelection(mainLogName, selected)
            CycleGoal.TRY_CONCEIVE -> AppUtils.doNothing()
            CycleGoal.TRACK_PREGNANCY -> repository.logPregnancySelection(mainLogName, selected)
            CycleGoal.NONE -> AppUtils.doNothing()
        }
    }

    fun saveSurveyResult(
        currentSurvey: SurveyResult,
        date: f_2,
    ) {
        repository.saveSurveyAnswer(currentSurvey.name, currentSurvey.answer)
        // The answer is always saved. Only these two survey names are also stored as a survey, and
        // only the ovulation test records the date.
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

    fun updateMedicineState(
        medicine: CalendarItem,
        newState: AlarmState,
        checkDate: f_2,
        checkList: ArrayList<f_2>,
        cancelAlarmCallback: (CalendarItem) -> Unit,
        callback: (Boolean) -> Unit,
    ) {
        var isStateChanged = false
        // If checkDate is already in checkList, the list is unchanged, the alarm is not cancelled
        // and callback gets false. The callback also runs if the coroutine is cancelled.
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

    suspend fun saveSymptoms(symptomList: SymptomEntry) {
        repository.insertSymptoms(symptomList)
        refreshSymptoms()
    }

    fun getCycleLength() = repository.getCycleLength()

    fun loadSession(session: UserSession, onDispose: () -> Unit) {
        viewModelScope.launch {
            repository.insertSession(session)
        }.invokeOnCompletion { onDispose() }
    }

    fun addWeightEntry(weightEntity: WeightEntity) {
        repository.insertWeightEntry(weightEntity)
        // The refresh flag is set before loadWeights is called, so that load already sees it.
        repository.setWeightNeedsRefresh(true)
        loadWeights()
    }

    suspend fun hasPendingMedicine(day: f_2): Boolean {
        val medicationList = repository.getMedicineItems()

        medicationList.forEach { medicineItem ->
            medicineItem.startDate?.let { medicineStartDate ->
                val sameDate = day.s(medicineStartDate.a0(1))
                val laterOrIqualDate = day.t(medicineStartDate.o0(medicineItem.duration.toLong()))

                if (sameDate && laterOrIqualDate) {
                    if (medicineItem.isCustomSchedule) {
                        val hasDaySelected =
                            medicineItem.weekDays.any { it.dayOfWeek == day.O().o() && it.isSelected }
                        if (hasDaySelected) return true
                    } else {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun loadWeekForDate(selectedDate: f_2) {
        viewModelScope.launch {
            // The stored week is cleared first so that days from a previously loaded week are not
            // left beside the new ones.
            repository.clearWeek()

            val weekStart = selectedDate.a0((selectedDate.O().o() - c_2.MONDAY.o()).toLong())

            // Seven consecutive days starting at weekStart, inserted in order.
            for (i in 0..6) {
                val currentDay = weekStart.o0(i.toLong())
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

    suspend fun saveCycleSettings(
        periodStartDate: f_2,
        periodEndDate: f_2,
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
}
