package app.cycle3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callback.Callback
import app.cycle.CyclePhase
import app.entities.AlarmEntity
import app.entities.CyclePhaseDay
import app.entities.MedicineItem
import app.entities.NoteEntity
import app.goal.Goal
import app.logs.doNothing
import app.logs.findPhaseSynchronized
import app.model.FlowStartDateModel
import app.model.MoodsGraphModel
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.room_db.entity.UserData
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class CycleViewModel : ViewModel() {
    private lateinit var repository: CycleViewModel2
    private lateinit var stateLiveData: MutableLiveData<Any?>
    private lateinit var cycleInfoLive: MutableLiveData<Any?>

    fun getAlarmsLiveData() = stateLiveData
    fun getMedicinesLiveData() = cycleInfoLive
    @Suppress("DEPRECATION")
    fun loadFertileDays(today: LocalDate, callback: Callback) = loadCycleDays(today) { a, b, c -> notifyFertileDays(callback, a as Int, b as LocalDate, c as LocalDate) }
    fun getAlarmCode(alarmType: String): Int = repository.getAlarmCode(alarmType)
    @Suppress("DEPRECATION")
    fun loadPeriodDays(today: LocalDate, callback: Callback) = loadPhaseDays(today) { a, b, c -> notifyPeriodDays(callback, a as Int, b as LocalDate, c as LocalDate) }
    /**
     * Saves the phase days following [lastDate] when the cycle leaves room for them,
     * then deletes the entries from the luteal start up to the next period date.
     */
    @Suppress("ReplaceNotNullAssertionWithElvisReturn")
    suspend fun fillPhaseDays(pLength: Int, cLength: Int, lastDate: LocalDate?) {
        val phaseDays =  ArrayList<CyclePhaseDay>()
        if (lastDate != null){
            // Nothing is saved or deleted unless the cycle leaves room. With pLength 5 and cLength
            // 28, 17 ≤ 28 and the days are written. With pLength 18, 30 > 28 and the call returns
            // at once.
            if ((pLength+10+2) > cLength) return
            // follicular phase: the 6 days after lastDate, the first one starts the cycle
            var cpFirst = true
            for (index in 1..6) {
                val cpDate = lastDate.plusDays(index.toLong())
                var phase = CyclePhaseDay(0, cpDate.toString(), CyclePhase.FOLLICULAR_PHASE)
                if (cpFirst) {
                    phase.setStartCycle(true)
                    cpFirst = false
                }
                phaseDays.add(phase)
            }
            // ovulation phase: days 7 to 11 after lastDate, days 9 and 10 with high fertility
            var ovFirst = true
            for (index in 1..5) {
                val ovDate = lastDate.plusDays((6 + index).toLong())
                var phase = CyclePhaseDay(0, ovDate.toString(), CyclePhase.OVULATION_PHASE)
                if (ovFirst) {
                    phase.setStartCycle(true)
                    ovFirst = false
                }
                if (index in 3..4)  phase.setHighFertility(true)
                phaseDays.add(phase)
            }

            // luteal phase starts 12 days after lastDate
            val luPhaseDate = lastDate.plusDays(12)
            val phase = CyclePhaseDay(0, luPhaseDate.toString(), CyclePhase.LUTEAL_PHASE, isEstimated = true)
            val startLuPhase = phase.getDate()
            phaseDays.add(phase)
           repository.saveDayList(phaseDays)


            // Next period Date
            val nextPeriodDate = lastDate.plusDays((cLength-pLength+1).toLong())
            // If the saved luteal day has no date, the list stays saved and nothing is deleted.
            var next: LocalDate = startLuPhase ?: return
            var nextindex = 0
            // The walk starts at the luteal start date and stops before nextPeriodDate. In the
            // example it covers days 12 to 23 after lastDate. The cap of 30 only matters when
            // cLength - pLength + 1 exceeds 42.
            while (next.toString() != nextPeriodDate.toString() && nextindex <30){
                repository.deleteDate(next,8)
                next = next.plusDays(1)
                nextindex += 1
            }
        }
    }

    @Suppress("ReplaceNotNullAssertionWithElvisReturn")
    suspend fun savePhaseDays(pLength: Int, cLength: Int, lastDate: LocalDate?) {
        val phaseDays =  ArrayList<CyclePhaseDay>()
        if (lastDate != null){

            // follicular phase: the 6 days after lastDate, the first one starts the cycle
            var cpFirst = true
            for (index in 1..6) {
                val cpDate = lastDate.plusDays(index.toLong())
                var phase = CyclePhaseDay(0, cpDate.toString(), CyclePhase.FOLLICULAR_PHASE)
                if (cpFirst) {
                    phase.setStartCycle(true)
                    cpFirst = false
                }
                phaseDays.add(phase)
            }
            // ovulation phase: days 7 to 11 after lastDate, days 9 and 10 with high fertility
            var ovFirst = true
            for (index in 1..5) {
                val ovDate = lastDate.plusDays((6 + index).toLong())
                var phase = CyclePhaseDay(0, ovDate.toString(), CyclePhase.OVULATION_PHASE)
                if (ovFirst) {
                    phase.setStartCycle(true)
                    ovFirst = false
                }
                if (index in 3..4)  phase.setHighFertility(true)
                phaseDays.add(phase)
            }

            // luteal phase starts 12 days after lastDate
            val luPhaseDate = lastDate.plusDays(12)
            val phase = CyclePhaseDay(0, luPhaseDate.toString(), CyclePhase.LUTEAL_PHASE, isEstimated = true)
            phaseDays.add(phase)
            repository.saveDayList(phaseDays)
        }
    }

    fun getUserSettings() = repository.getWeightLogs()

    fun getFertilityAlarms(): List<AlarmEntity> {
        // Both normal and high fertility alarm types are included. The result is a new list.
        var userAlarms = getAlarms().filter { e -> e.getAlarmType() ==  "alarmFertility" || e.getAlarmType() ==  "alarmFertilityHigh" }
        var fertilityAlarms = ArrayList<AlarmEntity>()
        userAlarms.forEach { al->  fertilityAlarms.add(al)  }
        return fertilityAlarms
    }
    /**
     * The loop adds 1 before each use, so the 187 entries run from today-179 to today+7. A null
     * today starts from now instead, without going back 180 days, giving now+1 to now+187.
     */
    fun fillCalendarDays(today: LocalDate?){
        val todayDate = today?.minusDays(180)
        var dateNow = todayDate ?: LocalDate.now()
        repository.getSelectedDays().clear()
        for (date in 0..186) {
            dateNow = dateNow.plusDays(1)
            repository.getSelectedDays().add(FlowStartDateModel(dateNow.toString(), 2))
        }
    }

    /**
     * Covers the same 187 dates as fillCalendarDays. A day with a log gets type 3 and the others
     * type 2.
     */
    suspend fun fillCalendarDaysAsync(today: LocalDate?) {
        val baseDate = today?.minusDays(180) ?: LocalDate.now()
        repository.getSelectedDays().clear()

        var currentDate = baseDate.plusDays(1)

        for (i in 0..186) {

            val log = hasLogOnDate(currentDate)

            val typeId = if (log) 3 else 2

            repository.getSelectedDays().add(
                FlowStartDateModel(currentDate.toString(), typeId)
            )

            currentDate = currentDate.plusDays(1)
        }
    }

    fun refreshCycleData(today: LocalDate, callback: Callback) {
        val regeneratedDays = ArrayList<CyclePhaseDay>()
        val cycleState = Ref.ObjectRef<CycleLogsHistoryState>()

        viewModelScope.launch {
            // invokeOnCompletion also runs on failure or cancellation. The callback then gets the
            // error together with whatever was collected; error is null on success.
            invokeCycleSampleSuspend(today, cycleState, regeneratedDays)
        }.invokeOnCompletion { error ->
            notifyCycleRefreshed(callback, regeneratedDays, error)
        }
    }

    /**
     * These steps run one after another in a single coroutine. Only the last call fills
     * regeneratedDays, so a failure earlier hands the callback an empty list.
     */
    private suspend fun invokeCycleSampleSuspend(today: LocalDate, cycleState: Ref.ObjectRef<CycleLogsHistoryState>, regeneratedDays: ArrayList<CyclePhaseDay>) {
        repository.loadMedicineLogs()
        addCycleDays(today)
        cycleState.element = CycleLogsHistoryState.NotStarted
        repository.loadCycleDays()
        repository.loadPhaseDays()
        cycleState.element = CycleLogsHistoryState.NotStarted
        repository.loadMenstruationDays()
        repository.checkMoodUploadSchedule()
        repository.regenerateCalendarDays(today, regeneratedDays)
    }
    fun addMedicine(medicineItem: MedicineItem) {
        repository.saveMedicineItem(medicineItem)
        // after value changed emit using a LiveData
        val medicines = repository.getCycleList()
        // postValue lets this run off the main thread. Observers may see only the latest of
        // several quick posts.
        cycleInfoLive.postValue(medicines)
    }
    fun getAlarms() = repository.getSymptomList()
    fun isCycleTrackingEnabled() = repository.hasSavedWeight()
    fun fillFakeCalendarDays()=repository.fillFakeCalendarDays()
    fun saveUserData(userData: UserData) = repository.saveUserData(userData)
    fun getLogDays() = repository.getCycleDayList()
    fun getCalendarDays() = repository.getSelectedDays()
    fun hasUserMedicine() = repository.hasMedicineSet()
    fun getMedicineItems() = repository.getCycleList()
    fun getNotes() = repository.getPendingLogs()
    fun getSymptoms() = repository.getSymptomLogs()
    /**
     * TRY_CONCEIVE and NONE return a new empty list.
     */
    fun getDaysForGoal(selectedGoal : Goal) : ArrayList<CyclePhaseDay>  {
        var goalDayLog = ArrayList<CyclePhaseDay>()
        when(selectedGoal){
            Goal.TRACK_CYCLE ->{
                goalDayLog = repository.getPeriodLogs()
            }
            Goal.TRY_CONCEIVE ->{
                doNothing()
            }
            Goal.TRACK_PREGNANCY ->{
                goalDayLog = repository.getPregnancyLogs()
            }
            Goal.NONE ->{
                doNothing()
            }
        }
        return goalDayLog
    }
    /**
     * As in getDaysForGoal, TRY_CONCEIVE and NONE give an empty list.
     */
    fun getDaysForGoalOnDate(selectedGoal : Goal, selectedDate : LocalDate) : ArrayList<CyclePhaseDay>  {
        var goalDayLog = ArrayList<CyclePhaseDay>()
        when(selectedGoal){
            Goal.TRACK_CYCLE ->{
                goalDayLog = repository.getPeriodLogsFor(selectedDate)
            }
            Goal.TRY_CONCEIVE ->{
                doNothing()
            }
            Goal.TRACK_PREGNANCY ->{
                goalDayLog = repository.getPregnancyLogsFor(selectedDate)
            }
            Goal.NONE ->{
                doNothing()
            }
        }
        return goalDayLog
    }
    fun saveNote(date: String, time: String, note: String) {
        val noteEntity = NoteEntity(title = "",time = time,date = date,details = note)
        repository.saveNoteEntry(noteEntity)
    }

    @Suppress("DEPRECATION")
    fun regenerateWeek(today: LocalDate, goNext: Boolean ) {
        viewModelScope.launch {
            val moodsGraphModel = repository.getDayLogs()
                .firstOrNull()
                ?: MoodsGraphModel(today)
            val dayOfWeek = moodsGraphModel.getMoodDate().dayOfWeek.value
            val startingDate = if (goNext) {
                moodsGraphModel.getMoodDate().plusDays((7 - dayOfWeek + 1).toLong())
            } else {
                moodsGraphModel.getMoodDate().minusDays((dayOfWeek + 6).toLong())
            }
            // Delete all Cycle Logs
            repository.clearDayLogs()
            // Refresh the Calendar and the CycleLogs
            for (day in 0..6) {
                val statDay = startingDate.plusDays(day.toLong())
                val newCycleLog = getMoodForDate(statDay)
                repository.addDayLog(newCycleLog)
            }
            // now save the Starting Date
            val pivotDate = repository.getDayLogs()[0].getMoodDate()
            repository.setSelectedCheckDate(pivotDate)

        }.invokeOnCompletion { onRegenerateWeekDone(it) }
    }

    fun computeNextPhase(today: LocalDate, psDate: LocalDate, isRegular: Boolean, onComplete: Callback) {
        val result = Ref.ObjectRef<CyclePhase?>()
        // This stays LUTEAL_PHASE when the coroutine fails before the lookup.
        // findPhaseSynchronized may also set it to null.
        result.element = CyclePhase.LUTEAL_PHASE

        viewModelScope.launch {
            repository.loadPhaseDays()
            repository.setLutealPhase(today, psDate, isRegular)
            val allPhaseDays = getAllPhaseDays()
            result.element =  findPhaseSynchronized(today, allPhaseDays)
        }.invokeOnCompletion { notifyPhaseComputed(onComplete, result, it) }
    }

    @Suppress("DEPRECATION")
    private suspend fun isMenstruationDay(date: LocalDate): Boolean {
        val allPhaseDays = getAllPhaseDays()
        val phase = findPhaseSynchronized(date, allPhaseDays)

        // Both menstruation and normal period phases count as a conflict.
        return phase == CyclePhase.MENSTRUATION_PHASE || phase == CyclePhase.PERIOD_NORMAL_PHASE
    }

    fun validateMedicineName(medicineName: String, callback: Callback) {
        // A BooleanRef starts false, so a failed load reports no match.
        val containingString = Ref.BooleanRef()

        viewModelScope.launch {
            fetchAndValidateMedicines(medicineName, containingString)
        }.invokeOnCompletion {
            notifyNameMatch(callback, containingString, it)
        }
    }

    private suspend fun fetchAndValidateMedicines(
        medicineName: String,
        containingString: Ref.BooleanRef
    ) {
        repository.loadMedicineLogs()
        containingString.element = repository.medicineContainingString(medicineName)
    }

    fun getAllPhaseDays() = repository.getAllPhaseDays()

    fun findPhaseByDate(date: LocalDate?): CyclePhaseDay? {
        // The null check means a null date never matches, so a null argument returns null. When
        // several entries share the date, the first one wins.
        return repository.getMedicineLogs().firstOrNull {
            it.getDate() != null && it.getDate() == date
        }
    }

    @Suppress("SameParameterValue")
    fun validateDateRange(localDate: LocalDate?, pLength: Int, today: LocalDate, callback: Callback) {
        val isValidateRange = Ref.BooleanRef()
        isValidateRange.element = true

        val phaseDays = ArrayList<CyclePhaseDay>()
        val errorResId = Ref.IntRef()
        errorResId.element = R.string.invalid_range

        viewModelScope.launch {
            checkDatesValidation(localDate, pLength, today, phaseDays, isValidateRange, errorResId)
        }.invokeOnCompletion {
            notifyDateRangeResult(callback, isValidateRange, errorResId, phaseDays, it)
        }
    }

    private suspend fun checkDatesValidation(
        localDate: LocalDate?,
        daysCount: Int,
        today: LocalDate,
        phaseDays: ArrayList<CyclePhaseDay>,
        isValidateRange: Ref.BooleanRef,
        errorResId: Ref.IntRef
    ) {
        // A null date returns at once, so the caller's defaults reach the callback: valid, with
        // invalid_range as the resource id and an empty phaseDays.
        val startDate = localDate ?: return
        addCycleDays(startDate
        )
        // Get logDays for selected Cycle
        repository.loadPhaseDays()
        repository.loadCycleDays()
        repository.regenerateCalendarDays(today, phaseDays)
        // now validate the selected days are free to add
        val logList = repository.getCycleDayList()

        // The range must begin on an entry dated startDate whose phase is LUTEAL_PHASE; otherwise
        // startIndex is -1.
        val startIndex = logList.indexOfFirst {
            it.getDate() == startDate && it.getPhase() == CyclePhase.LUTEAL_PHASE
        }

        when {
            startIndex == -1 -> {
                isValidateRange.element = false
                errorResId.element = R.string.noOvulationDateFound
            }

            // The window holds daysCount entries from startIndex. With 30 entries and startIndex
            // 25, a count of 5 fits but 6 does not.
            startIndex + daysCount > logList.size -> {
                isValidateRange.element = false
                errorResId.element = R.string.invalid_range
            }

            else -> {
               // check logList slice
                var x = startIndex + 1
                // The start entry itself is not checked, only the ones after it. A daysCount of 1
                // or less checks nothing and leaves the range valid. An entry without a date
                // throws, and the error reaches the callback.
                while (x < startIndex + daysCount) {
                    if (isMenstruationDay(logList[x].getDate()!!)) {
                        isValidateRange.element = false
                        errorResId.element = R.string.pregnancy_conflict
                        break
                    }
                    x++
                }
            }
        }
    }

    private suspend fun addCycleDays(
        startDate: LocalDate
    ){
        // Whatever getEmptyDays returns for startDate is stored as cycle logs before the other
        // loads run.
        val apiList = repository.getEmptyDays(startDate)
        repository.saveCycleLogs(apiList)
    }

    fun getReminders() = repository.getCycleSummary()

    fun getPeriodAlarms(): List<AlarmEntity> {
        val userAlarms = getAlarms().filter { e -> e.getAlarmType() ==  "alarmPeriod" }
        val mPeriodAlarms = ArrayList<AlarmEntity>()
        userAlarms.forEach { al-> mPeriodAlarms.add(al)  }
        return mPeriodAlarms
    }

}
