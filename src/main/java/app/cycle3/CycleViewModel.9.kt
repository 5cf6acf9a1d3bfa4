package app.cycle3

import Gb.f
import Gb.p_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.entities.CyclePhaseDay
import app.entities.MedicineItem
import app.entities.SurveyEntity
import app.entities.UserSession
import app.goals.Goal
import app.logs.doNothing
import app.logs.logMessage
import app.model.MainLogItem
import app.states.CyclePhase
import app.states.DoseState
import com.base.architecture.io.datalayer.firebase.FirebaseHandler
import com.base.architecture.io.datalayer.room_db.entity.UserData
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.S_2
import kotlin.jvm.internal.V_2
import kotlinx.coroutines.launch
import na.z_2

// This file is one part of a larger class that manages cycle data for the view. It shows the
// medicine update, phase-day and day-status loading, session saving, nearest-date search, main log
// lookup, month test building, phase scoring and position lookup. Members used here, declared in other parts:
//   fun finishMedicineUpdate(callback: (Boolean) -> Unit, wasUpdated: S_2, cause: Throwable?)
//   fun finishSaveSession(onComplete: () -> Unit, cause: Throwable?)
//   fun finishDayStatusList(callback: (Int, f, f) -> Unit, v: V_2, x: Ref.ObjectRef<f>, x1: Ref.ObjectRef<f>, cause: Throwable?)
//   fun finishPhaseDays(callback: (Int, f, f) -> Unit, v: V_2, x: Ref.ObjectRef<f>, x1: Ref.ObjectRef<f>, cause: Throwable?)
//   suspend fun isMenstruationDay(date: f): Boolean
//   suspend fun calculateCyclePredictions(today: f): z_2
//   fun getDateAt(currentPosition: Int): f
class CycleViewModel : ViewModel() {
    private var repository = CycleViewModel2()
    private val stateLiveData = MutableLiveData<DayStatusResult>()
    private val cycleInfoLive = MutableLiveData<DayStatusResult>()

    fun updateMedicineState(medicine: MedicineItem, newState: DoseState, checkDate: f, checkList: ArrayList<MedicineItem>, cancelAlarmCallback: (MedicineItem) -> Unit, callback: (Boolean) -> Unit) {
        // Created before launch so the completion handler reads whatever the coroutine recorded.
        val wasUpdated = S_2()
        viewModelScope.launch(block = SelectionUpdater(checkList, wasUpdated, newState, cancelAlarmCallback, medicine, checkDate, this@CycleViewModel))
            .invokeOnCompletion { finishMedicineUpdate(callback, wasUpdated, it) }
    }

    fun loadPhaseDays(today: f, callback: (Int, f, f) -> Unit) {
        // Both bounds start at today, so the callback receives today for any bound the coroutine
        // never sets.
        val computeSafeDataForDateExercise = V_2()
        val followingStartDate = Ref.ObjectRef<f>()
        followingStartDate.element = today
        val prevStartDate = Ref.ObjectRef<f>()
        prevStartDate.element = today
        // invokeOnCompletion also runs on failure or cancellation, so finishPhaseDays receives the
        // cause and must handle partial results.
        viewModelScope.launch(block = PeriodSearchCoroutine(today, this@CycleViewModel, followingStartDate, computeSafeDataForDateExercise, prevStartDate))
            .invokeOnCompletion { finishPhaseDays(callback, computeSafeDataForDateExercise, followingStartDate, prevStartDate, it) }
    }

    /**
     * Menstruation returns 10 at once and ignores survey answers. The other phases start from a
     * base of 8, 10, 12, 16 or 20 and then add each answer's impactValue. For example, ovulation
     * with e() == 3 and answers worth 2 and -1 gives 21.
     */
    suspend fun calculatePhaseScore(date: f, type: CyclePhase, specificTest: SurveyEntity?): Float {
        var score = 0f
        when (type) {
            CyclePhase.MENSTRUATION_PHASE -> return 10f
            CyclePhase.OVULATION_PHASE -> when (calculateCyclePredictions(date).e()) {
                1 -> score += 12f
                3, 4 -> score += 20f
                else -> score += 16f
            }
            CyclePhase.FOLLICULAR_PHASE -> score += 8f
            else -> score += 10f
        }
        if (specificTest != null) {
            // Any exception, such as a selectedOption outside options, stops the summing. Answers
            // already added stay in the score.
            try {
                val optionOfCurrent = specificTest.questions
                for (questionDetail in optionOfCurrent) score += questionDetail.options[questionDetail.selectedOption].impactValue
            } catch (e: Exception) {
            }
        }
        return score
    }

    fun saveSession(session: UserSession, onComplete: () -> Unit) {
        // finishSaveSession receives the cause, so onComplete handling covers failed saves too.
        viewModelScope.launch {
            repository.saveCycleData(session)
        }.invokeOnCompletion { finishSaveSession(onComplete, it) }
    }

    /**
     * Returns the start of the next menstruation run, never today itself. If today is a
     * menstruation day, the first loop steps past the current run before the second loop searches.
     * Each loop stops after 500 steps, so with no match the result lies up to about 1000 steps
     * ahead instead of looping forever.
     */
    suspend fun findNearestDate(today: f): f {
        var verifiedNearestDate = today
        if (isMenstruationDay(today)) {
            var i = 0
            verifiedNearestDate = today.p0(1L)
            while (isMenstruationDay(verifiedNearestDate) && i < 500) {
                verifiedNearestDate = verifiedNearestDate.p0(1L)
                i++
            }
        }
        var j = 0
        while (!isMenstruationDay(verifiedNearestDate) && j < 500) {
            verifiedNearestDate = verifiedNearestDate.p0(1L)
            j++
        }
        return verifiedNearestDate
    }

    fun getMainLog(selectedGoal: Goal, mainLogName: String): MainLogItem? {
        return when (selectedGoal) {
            Goal.TRACK_CYCLE -> repository.getCycleMainLog(mainLogName)
            // This goal and NONE have no main log and yield null.
            Goal.TRY_CONCEIVE -> {
                doNothing()
                null
            }
            Goal.TRACK_PREGNANCY -> repository.getPregnancyMainLog(mainLogName)
            Goal.NONE -> {
                doNothing()
                null
            }
        }
    }

    fun loadDayStatusList(today: f, callback: (Int, f, f) -> Unit) {
        // Like loadPhaseDays, both dates default to today if the search never sets them.
        val statusResult = V_2()
        val firstDate = Ref.ObjectRef<f>()
        firstDate.element = today
        val lastDate = Ref.ObjectRef<f>()
        lastDate.element = today
        viewModelScope.launch(block = DayStatusSearchCoroutine(today, this@CycleViewModel, firstDate, statusResult, lastDate))
            .invokeOnCompletion { finishDayStatusList(callback, statusResult, firstDate, lastDate, it) }
    }

    /**
     * Fixed layout built from r(4) through r(21): seven menstruation, six follicular and five
     * ovulation entries. Only r(19) and r(20) are marked high fertility.
     */
    fun buildMonthTests(currentMonth: p_2): ArrayList<CyclePhaseDay> {
        return arrayListOf(
            CyclePhaseDay(date = currentMonth.r(4).toString(), phase = CyclePhase.MENSTRUATION_PHASE),
            CyclePhaseDay(date = currentMonth.r(5).toString(), phase = CyclePhase.MENSTRUATION_PHASE),
            CyclePhaseDay(date = currentMonth.r(6).toString(), phase = CyclePhase.MENSTRUATION_PHASE),
            CyclePhaseDay(date = currentMonth.r(7).toString(), phase = CyclePhase.MENSTRUATION_PHASE),
            CyclePhaseDay(date = currentMonth.r(8).toString(), phase = CyclePhase.MENSTRUATION_PHASE),
            CyclePhaseDay(date = currentMonth.r(9).toString(), phase = CyclePhase.MENSTRUATION_PHASE),
            CyclePhaseDay(date = currentMonth.r(10).toString(), phase = CyclePhase.MENSTRUATION_PHASE),
            CyclePhaseDay(date = currentMonth.r(11).toString(), phase = CyclePhase.FOLLICULAR_PHASE),
            CyclePhaseDay(date = currentMonth.r(12).toString(), phase = CyclePhase.FOLLICULAR_PHASE),
            CyclePhaseDay(date = currentMonth.r(13).toString(), phase = CyclePhase.FOLLICULAR_PHASE),
            CyclePhaseDay(date = currentMonth.r(14).toString(), phase = CyclePhase.FOLLICULAR_PHASE),
            CyclePhaseDay(date = currentMonth.r(15).toString(), phase = CyclePhase.FOLLICULAR_PHASE),
            CyclePhaseDay(date = currentMonth.r(16).toString(), phase = CyclePhase.FOLLICULAR_PHASE),
            CyclePhaseDay(date = currentMonth.r(17).toString(), phase = CyclePhase.OVULATION_PHASE),
            CyclePhaseDay(date = currentMonth.r(18).toString(), phase = CyclePhase.OVULATION_PHASE),
            CyclePhaseDay(date = currentMonth.r(19).toString(), phase = CyclePhase.OVULATION_PHASE, isHighFertility = true),
            CyclePhaseDay(date = currentMonth.r(20).toString(), phase = CyclePhase.OVULATION_PHASE, isHighFertility = true),
            CyclePhaseDay(date = currentMonth.r(21).toString(), phase = CyclePhase.OVULATION_PHASE)
        )
    }

    fun loadUserData(): UserData {
        val userProfileData = repository.userData
        // Only empty fields are filled with the current formatted date and time. Existing values
        // are kept.
        if (userProfileData.registeredDate.isEmpty()) userProfileData.registeredDate = FirebaseHandler.formattedCurrentDate
        if (userProfileData.registeredTime.isEmpty()) userProfileData.registeredTime = FirebaseHandler.formattedCurrentTime
        return userProfileData
    }

    suspend fun trackSession(session: UserSession) {
        logMessage("flow28", 14)
        repository.saveCycleData(session)
    }

    /**
     * Linear search: when no entry matches, position ends at selectedDays.size. It is then shifted
     * by 2 and clamped. With 10 entries and no match, 10 + 2 becomes 9 and 10 - 2 gives 8. With an
     * empty list, +2 returns -1 and -2 returns 0.
     */
    fun findPositionForDate(selectedDate: f, currentPosition: Int, isInitial: Boolean): Int {
        val selectedDateString = getDateAt(currentPosition)
        var position = 0
        while (position < repository.selectedDays.size && repository.selectedDays[position].stringDate != selectedDate.toString()) {
            position++
        }
        position = if (selectedDateString.w(selectedDate) || isInitial) position - 2 else position + 2
        return if (position >= repository.selectedDays.size) repository.selectedDays.size - 1 else if (position < 0) 0 else position
    }

    fun findTestResult(date: f, spTest: String): SurveyEntity? {
        var computedTest: SurveyEntity? = null
        return if (spTest == "ovulationaryTest") {
            val ovulationaryTest = repository.hormoneList
            // The first matching ovulation test is returned
            for (test in ovulationaryTest) if (test.date == date.toString() && test.testType == spTest) return test
            computedTest
        } else if (spTest == "pregnancyTest1") {
            val pregnancyTest1 = repository.hormoneList
            // The last matching pregnancy test wins
            for (test in pregnancyTest1) if (test.date == date.toString() && test.testType == spTest) computedTest = test
            computedTest
        } else computedTest
    }
}
