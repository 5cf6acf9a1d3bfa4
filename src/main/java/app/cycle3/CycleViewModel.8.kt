package app.cycle3

import Gb.f
import Gb.p_2
import Kb.b_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dates.DateConverter
import app.entities.CyclePhaseDay
import app.entities.MedicineItem
import app.entities.NoteEntity
import app.entities.UserSession
import app.goals.Goal
import app.logs.doNothing
import app.logs.findPhaseSynchronized
import app.logs.logMessage
import app.model.FlowStartDateModel
import app.phases.CyclePhase
import com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum
import com.base.architecture.io.datalayer.firebase.FirebaseHandler
import com.base.architecture.io.datalayer.room_db.entity.UserData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class CycleViewModel : ViewModel() {
    lateinit var repository: CycleViewModel2
    lateinit var stateLiveData : MutableLiveData<Any>
    lateinit var cycleInfoLive: MutableLiveData<Any?>

    suspend fun predictNextPeriod(pLength:Int,cLength:Int,today: f): Any {
        val phaseDays=repository.getPhaseDays()

        val ovulationPhase=findPhaseSynchronized(today,phaseDays)
        var nextOvDay = today

        var repairCount = 0
        var currentPhase = ovulationPhase
        // Outside a period: step day by day until a menstruation phase is reached
        if (currentPhase != CyclePhase.PERIOD_NORMAL_PHASE &&
            currentPhase != CyclePhase.MENSTRUATION_PHASE
        ) {
            // The 300-step cap ends the search when the phase list holds no menstruation day; the
            // walk then stops 300 steps past today.
            while (currentPhase != CyclePhase.MENSTRUATION_PHASE &&
                repairCount < 300
            ) {
                nextOvDay = nextOvDay.Y(1)
                currentPhase = findPhaseSynchronized(nextOvDay, phaseDays)
                repairCount += 1
            }
        }

        // Step on through the period days, then take the day after the last step back
        var count3 = 0
        while (currentPhase == CyclePhase.PERIOD_NORMAL_PHASE ||
                    currentPhase == CyclePhase.MENSTRUATION_PHASE &&
            count3 < 300
        ) {
            nextOvDay = nextOvDay.Y(1)
            currentPhase = findPhaseSynchronized(nextOvDay, phaseDays)
            count3 += 1
        }


        val nextPeriodStartDay = nextOvDay.p0(1)

       return  DateConverter.b(
            nextPeriodStartDay,
            cLength, pLength
        )
    }

    suspend fun saveNote(note: NoteEntity){
        repository.saveNote(note)
    }
    fun getDateAt(currentPosition: Int): f {
      // The index must lie within getSelectedDays(), and the element must be a FlowStartDateModel
      // or the cast throws. A null parse falls back to f.b0().
      return  (repository.getSelectedDays()[currentPosition] as FlowStartDateModel).parseLocalDate() ?: f.b0()
    }
    fun setEdited(isEdited: Boolean){
        repository.setBusy(isEdited)
    }

    fun saveItem(item: MedicineItem) {
        repository.saveItem(item)
        // The list is posted after the save so observers see the new item. postValue may be called
        // off the main thread.
        stateLiveData.postValue(repository.getCycleList())
    }

    fun updateUserName(mName: String) {
        val cUserData = repository.getUserData()
        // Every field listed is copied from the stored user data except userName, which is
        // replaced.
        val userData = UserData(
            userName = mName, userEmail = cUserData.userEmail,
            userUniqueId = cUserData.userUniqueId,
            registeredDate = cUserData.registeredDate,
            registeredTime = cUserData.registeredTime,
            isSignedIn = cUserData.isSignedIn,
            isAutoSyncedOn = cUserData.isAutoSyncedOn
        )
        repository.saveUserData(userData)
    }

    fun updateNoteAsync(
        noteId: Int,
        newNoteData: String,
        editedDate: String,
        editedTime: String
    ) {
        repository.updateNote(noteId, newNoteData, editedDate, editedTime)
    }

    fun loadMonth(currentMonth: p_2, date: (Any?) -> Unit) {
        viewModelScope.launch {

            callbackInvoker(date, this@CycleViewModel , currentMonth)

        }
    }

    fun syncUserSession(
        newData: UserData,
        session: UserSession,
        pNotDate: String,
        callback: () -> Unit
    ) {
        viewModelScope.launch {
            // The new user data is applied first because every loadUserData call below must read
            // it back before it is sent to Firebase.
            applyUserData(newData)
            val fHndl = FirebaseHandler
            fHndl.updateUserSession(session, loadUserData())
            fHndl.addUserData(loadUserData())
            fHndl.addPeriodNotStartedDateInFirebase(
                loadUserData(),
                pNotDate
            )
            val phaseDayList = getAllPhaseDays()
            fHndl.addPhaseDaysData(newData, phaseDayList)
        }.invokeOnCompletion { throwable -> invokeCallbackThree(callback, throwable) }
    }

    fun loadCycleDays(today: f,  callback: (Int, f, f) -> Unit) {


        // Both date refs start at today and the signal at 0, so the callback still gets these
        // values if the search coroutine never sets them.
        val notifySignal: Ref.IntRef = Ref.IntRef()
        val monthMapRef = Ref.ObjectRef<f>()
        monthMapRef.element = today
        val daysFetchedRef = Ref.ObjectRef<f>()
        daysFetchedRef.element = today

        val syncRepair = viewModelScope.launch {
            ovulationSearchCoroutine(today, this@CycleViewModel, monthMapRef, notifySignal, daysFetchedRef)
        }

        // The handler runs whenever the coroutine ends, including on failure or cancellation, and
        // receives that exception or null.
        syncRepair.invokeOnCompletion { exception ->
            deliverRemainDayAlt(
                callback, notifySignal, monthMapRef,
                daysFetchedRef, exception
            )
        }
    }

    fun loadCurrentCycle(today: f, callback: (Any?) -> Unit) {

        // The three values from loadCycleDays are passed on to the single-argument callback.
        loadCycleDays(today) { periodLength: Int, notStartedDate: f, thirdOverDate: f ->

                notifyDayStatus(callback, periodLength, notStartedDate, thirdOverDate)

        }
    }

    suspend fun syncPhaseDays() {
        viewModelScope.launch {
            val userData = loadUserData()
            // Phase days are uploaded only when the user is both signed in and has auto sync on.
            if (userData.isSignedIn && userData.isAutoSyncedOn) {
                FirebaseHandler.addPhaseDaysData(userData, getAllPhaseDays())
            }

        }
    }

    suspend fun checkCycleGaps(
        sortedList: List<CyclePhaseDay>,
        pLength: Int,
        cLength: Int
    ) {
        val listSize = sortedList.size
        // Neighbouring entries are compared in pairs, so an empty or one-entry list does no work.
        for (i in 0 until (listSize - 1)) {

            val date1 = sortedList[i].getDate()
            val date2 = sortedList[i + 1].getDate()

            // A pair with a missing date on either side is skipped.
            if (date1 != null && date2 != null) {
                val daysDiff = b_2.DAYS.b(date1, date2)
                // Each pair whose daysDiff is 13 or more triggers its own savePhaseDays call from
                // the earlier date, so several gaps mean several saves.
                if(daysDiff>=13){
                savePhaseDays(pLength, cLength, date1)
            }}
        }
    }

    fun hasPositivePregnancyTest(): Boolean {


        logMessage(
            "flow2",
            39
        )
        // Only the first PREGNANCY_TEST log is inspected. The break stops the scan even when it
        // has no selected POSITIVE entry.
        for (pLog in repository.getPeriodLogs()) {
            logMessage(
                "flow3 $pLog",
                39
            )
            if (pLog.getMainLog() == AllLogsEnum.PREGNANCY_TEST) {
                logMessage(
                    "flow4 $pLog",
                    39
                )
                for (iLog in pLog.getInnerLogs()) {
                    logMessage(
                        "flow5 $iLog ${iLog.getSelected()}",
                        39
                    )
                    // The item name must match "POSITIVE" exactly and also be selected.
                    if (iLog.getItemName() == "POSITIVE" && iLog.getSelected()) {
                        return true
                    }
                }
                break
            }
        }
        return false
    }


    fun applyGoal(selectedGoal: Goal, mainLogName: String, selected: String) {
        when(selectedGoal){
            Goal.TRACK_CYCLE->{
                repository.updateMainLog(mainLogName, selected)
            }
            Goal.TRY_CONCEIVE->{
                // TRY_CONCEIVE and NONE leave the logs unchanged.
                doNothing()

            }
            Goal.TRACK_PREGNANCY->{
                repository.updatePregnancyLog(mainLogName, selected)
            }
            Goal.NONE->{
                doNothing()
            }
        }

    }
    suspend fun findPeriodEnd(today: f?, periodNotStartedDate: f?): f? {
        // Return null if either date is missing
        if (today == null || periodNotStartedDate == null) return null

        // Verify today falls within the valid range
        if (!(periodNotStartedDate.w(today) || periodNotStartedDate == today)) {
            return null
        }

        // Begin checking from the next day after today
        var currentDate = today.p0(1)

        // If the next day is still a menstruation day, advance to the end
        if (isMenstruationDay(currentDate)) {
            currentDate = currentDate.p0(1)
            var safetyCounter = 0

            // Loop through subsequent menstruation days up to 500 days
            while (isMenstruationDay(currentDate) && safetyCounter < 500) {
                currentDate = currentDate.p0(1)
                safetyCounter++
            }
        }

        // Continue stepping forward until a menstruation day is found
        var overflowCheck = 0
        // After 500 steps with no menstruation day, the result is a date that is not a
        // menstruation day.
        while (!isMenstruationDay(currentDate) && overflowCheck < 500) {
            currentDate = currentDate.p0(1)
            overflowCheck++
        }

        // Return either the found menstruation day or the last checked date
        return currentDate
    }


    fun loadCycleHistory(today: f, callback: (Any?) -> Unit) {

        val resultDatesList = ArrayList<Any>()
        val seedDate = Ref.ObjectRef<f>()
        // The coroutine fills resultDatesList, and the completion handler hands over whatever it
        // holds, even after a failure.
        viewModelScope.launch {
            cycleSampleLoader(
                today,
                seedDate, this@CycleViewModel, resultDatesList
            )
        }.invokeOnCompletion { exception ->
            deliverPregnancyList(
                callback,
                resultDatesList, exception
            )
        }
    }



}
