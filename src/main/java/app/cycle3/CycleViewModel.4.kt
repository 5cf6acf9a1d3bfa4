package app.cycle3

import Gb.c_2
import Gb.f

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.entities.HormoneEntity
import app.entities.SurveyEntity
import app.entities.TemperatureEntity
import app.entities.WeightEntity

import app.goal.Goal

import app.logs.doNothing
import app.logs.logMessage

import app.model.MoodsGraphModel

import app.phase.CyclePhase

import kotlinx.coroutines.launch

class CycleViewModel : ViewModel() {
    var stateLiveData = MutableLiveData<Any?>()
    lateinit var cycleInfoLive: MutableLiveData<Any?>

    fun addEoovulationTtest(
        currentSurvey: SurveyEntity,
        date: f
    ) {
        // Every survey is saved through saveData; only the two named survey types get the extra
        // saves below, and any other name stops here.
        repository.saveData(currentSurvey.getSurvey(),currentSurvey.getSurveyDate())
        if (currentSurvey.getSurvey() == "ovulationaryTest") {
            repository.saveDataDate(date.toString(),"ovulationaryTest")
            repository.saveSurvey(currentSurvey)
        }
        else if (currentSurvey.getSurvey() == "pregnancyTest1") {
            repository.saveSurvey(currentSurvey)
        }
    }

    /**
     * Must be assigned before any method runs, or the first access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository:CycleViewModel2

    fun getEntries(): ArrayList<Any?> {
        return repository.getNoteList()
    }

    suspend fun saveTemperatureDatabase(temperatureEntity: TemperatureEntity) {
        repository.saveTemperature(temperatureEntity)
        reloadTemperatures()
    }

    fun resetAllPredictions() {
        // The in-progress state is set right away, before the coroutine starts, so observers see
        // it even on the early return below.
        repository.weightState = "weightInProgress"
        viewModelScope.launch {
            // Reloading is skipped unless addWeightDatabase flagged a change; the state is then
            // rebuilt from the cached list.
            if (!repository.weightChanged) {
                repository.weightState =
                    if (repository.outputsAll.size > 0) "weightSuccess" else "weightEmpty"
                return@launch
            }
            // Observers get an empty list first, then outputsAll is rebuilt in date order.
            weightLiveData.postValue(Pair(ArrayList<Any?>(),repository.weightState))
            repository.outputsAll.clear()
            repository.outputsAll.addAll(repository.loadWeights().sortedBy { it.date })
            repository.weightChanged = false
            repository.weightState =
                if (repository.outputsAll.size > 0) "weightSuccess" else "weightEmpty"
        }.invokeOnCompletion {
            if(it==null){

            }else{
                logMessage(it,-1)
            }
        }
    }

    fun addWeightDatabase(weightEntity: WeightEntity) {
        repository.saveWeight(weightEntity)
        // The flag must be set before resetAllPredictions, or it keeps the stale cached list.
        repository.weightChanged = true
        resetAllPredictions()
    }

    fun calcOvForum(today: f, psDate: f,isEdited:Boolean, callback: () -> Unit) {
         viewModelScope.launch {
             // The edited flag is cleared before the period is stored; the callback runs only on
             // success, and failures are only logged.
             setPeriodEdited(false)
             repository.addPeriodinDatabase(today, psDate,isEdited)
         }.invokeOnCompletion {
             if(it==null){
                 callback()
             }else{
                 logMessage(it,99)
             }
         }
    }

    fun fillWeek(selectedDate: f) {
        viewModelScope.launch {
            repository.clearDayLogs()
            // Start the week on Monday and collect one entry per day
            val daysFromMonday = selectedDate.O().s() - c_2.MONDAY.s()
            val weekStart = selectedDate.Y(daysFromMonday)
            for (i in 0..6) {
                val dateToCheck = weekStart.p0(i)
                val mood = getMoodForDate(dateToCheck)
                repository.addDayLog(mood)
            }
            // Set only after all seven day logs have been added.
            repository.selectedCheckDate = selectedDate
        }.invokeOnCompletion {
            if(it==null){

            }else{
                logMessage(it,11)
            }
        }
    }

    fun calculateNewData(spDate1: f, avgCycleLength: Int, avgPeriodLength: Int,callback:(List<MoodsGraphModel>,Int?,Int?)->Unit) {
        var graphResult: Triple<List<MoodsGraphModel>, Int?, Int?>? = null
        var remainDays = 0
        viewModelScope.launch {
            // For example, a 28-day cycle with a 5-day period leaves 23 days.
            remainDays = avgCycleLength - avgPeriodLength
            graphResult = Triple(getCycleGraph(avgPeriodLength, avgCycleLength, spDate1), remainDays, avgPeriodLength)
        }.invokeOnCompletion {
            if(it==null){
                // The callback is skipped on failure, and graphResult is read only after the
                // launch has completed.
                graphResult?.let { result -> callback(result.first, result.second, result.third) }
            }else{
                logMessage(it,66)
            }
        }

    }

    suspend fun replaceWithNewRoom(today: f,
                                   psDate: f, cycleStarted: Boolean) {
        repository.addPeriodinDatabase(today, psDate, cycleStarted)
    }

     suspend fun resetEveryOneKnown(
         today: f,
         pDate: f,
         pLength: Int,
         cLength: Int,
         prevDataCare: Boolean,
         deleteCurrentCycle: Boolean,
         deleteCurrentCycleTillPeriod: Boolean,
         deleteCurrentCycleTillOvul: Boolean
    ) {
         repository.calPregnancyNumbers(today, pDate, pLength, cLength, prevDataCare, deleteCurrentCycle, deleteCurrentCycleTillPeriod, deleteCurrentCycleTillOvul)
         reInfo()
    }


    fun disCount() = repository.disCount()

    suspend fun disCountData(today: f) {
        repository.refreshData(today)
    }

    suspend fun calculateNewMoodss(
        today: f,
        lpDate: f,
        pDate: f,
        pLength: Int,
        cLength: Int
    ) {
        repository.Month(today, lpDate, pDate, pLength, cLength)
        reInfo()
    }


    suspend fun calculateOvulationBasedOnTests(
        date: f,
        specificTest: SurveyEntity?
    ): Float {
        var nVal: Float
        val ff = calculateCyclePredictions(date)
        // The cast throws if e() does not return an Int.
        val ss = ff.e() as Int
        val fs =ff.f()
        when {
            // Menstruation returns a flat 10 and gets no bonus from test answers.
            fs == CyclePhase.MENSTRUATION_PHASE -> {
                nVal = 10f
            }
            fs == CyclePhase.OVULATION_PHASE -> {
                // For example, ss = 3 with four answers at option 0 gives 70 + 4 × 2.8 = 81.2.
                nVal = when (ss) {
                    1 -> 50F
                    3, 4 -> 70F
                    else -> 60F
                }

                if (specificTest != null) {
                    for (survey in specificTest.getQuestions()) {
                        if (survey.getSelectedOption() == 0) {
                            nVal += 2.8F
                        }
                    }
                } else {
                    nVal += 13f
                }


            }
            fs == CyclePhase.FOLLICULAR_PHASE -> {

                // For example, ss = 2 gives (5 - 2) × 2 + 15 = 21 before the bonus.
                nVal = ((5 - ss) * 2 + 15).toFloat()
                if (date == f.b0()) {
                    logMessage("fval $nVal", 91)
                }
                if (specificTest != null) {
                    for (survey in specificTest.getQuestions()) {
                        if (survey.getSelectedOption() == 0) {
                            nVal += 2.8F
                        }
                    }

                } else {
                    nVal += 13f
                }
                if (date == f.b0()) {
                    logMessage("fval $nVal", 91)
                }


            }
            else -> {

                // The range is inclusive, so the same date can score differently between calls.
                nVal = (20..30).random().toFloat()
                if (specificTest != null) {
                    for (survey in specificTest.getQuestions()) {
                        if (survey.getSelectedOption() == 0) {
                            nVal += 2.8F
                        }
                    }

                } else {
                    nVal += 13f
                }

            }
        }
        // The score is stored as valuePercentage, and valueReal is always 0.
        repository.addOvulationaryTest(
            HormoneEntity(hormoneName =  "ovulationaryTest", resultDate = date.toString(), valueReal =  0f, valuePercentage =  nVal)
        )
        return nVal

    }



    fun checkGoal(selectedGoal: Goal) {
        viewModelScope.launch {
            // All data is loaded before the goal-specific setup runs.
            repository.getAllData()
            when (selectedGoal) {
                Goal.TRACK_CYCLE -> {
                    configureCycleLogger()
                }
                Goal.TRY_CONCEIVE -> {
                    doNothing()
                }
                Goal.TRACK_PREGNANCY -> {
                    configureGestationLogger()
                }
                Goal.NONE ->{
                    doNothing()
                }
            }

        }
    }



    suspend fun fetchData() {
        repository.getAllData()

    }

    suspend fun specify(
        today: f,
        cLength: Int,
        pLength: Int
    ) {
        repository.assign(today,cLength,pLength)
    }



    fun reloadData(callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            repository.readAndHelpCallNum()
        }.invokeOnCompletion {
            if(it==null){
                // The callback is only ever called with true; on failure it is not called at all.
                callback(true)
            }else{
                logMessage(it,3)
            }
        }
    }


}
