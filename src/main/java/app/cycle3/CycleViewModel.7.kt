package app.cycle3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.base.architecture.io.R
import com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum
import app.entities.LogMainEntity
import entity.TemperatureCacheModel
import goal.Goal
import kotlinx.coroutines.launch
import app.model.MoodSelectedLog
import app.model.MoodsGraphModel
import mood.Mood
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import parser.parseLogFlags
import phase.WomenState
import utils.doNothing
import utils.findPhaseSynchronized
import utils.logMessage

class CycleViewModel : ViewModel() {

    lateinit var repository: CycleViewModel2
    val cycleInfoLive = MutableLiveData<Any>()
    val moodsLive = MutableLiveData<java.util.ArrayList<MoodsGraphModel>>()

    /**
     * Counts how many days the current phase has run, including today. Only the counter for that
     * phase is computed; the other three stay 1.
     */
    fun getCurrentCycleDayForAllDetails(today: LocalDate, callback: (Int, Int, Int, Int, WomenState) -> Unit) {
        var did = 1
        var oo = 1
        var ff = 1
        var ll = 1
        var phase = WomenState.LUTEAL_PHASE

        viewModelScope.launch {
            phase = findPhaseSynchronized(today, repository.getPhaseDays())

            // count the consecutive earlier days that share today's phase
            when (phase) {
                WomenState.MENSTRUATION_PHASE, WomenState.PERIOD_NORMAL_PHASE -> {
                    var i = 1
                    var d = today.minusDays(1)
                    var dayPhase = findPhaseSynchronized(d, repository.getPhaseDays())
                    while ((dayPhase == WomenState.MENSTRUATION_PHASE ||
                                dayPhase == WomenState.PERIOD_NORMAL_PHASE) && i < 500
                    ) {
                        i++
                        d = d.minusDays(1)
                        dayPhase = findPhaseSynchronized(d, repository.getPhaseDays())
                    }
                    did = i
                }

                WomenState.OVULATION_PHASE -> {
                    var i = 1
                    var d = today.minusDays(1)
                    while (findPhaseSynchronized(d, repository.getPhaseDays()) == WomenState.OVULATION_PHASE && i < 6) {
                        i++
                        d = d.minusDays(1)
                    }
                    oo = i
                }

                WomenState.FOLLICULAR_PHASE -> {
                    var i = 1
                    var d = today.minusDays(1)
                    while (findPhaseSynchronized(d, repository.getPhaseDays()) == WomenState.FOLLICULAR_PHASE && i < 6) {
                        i++
                        d = d.minusDays(1)
                    }
                    ff = i
                }

                else -> {
                    var i = 1
                    var d = today.minusDays(1)
                    while (findPhaseSynchronized(d, repository.getPhaseDays()) == WomenState.LUTEAL_PHASE && i < 100) {
                        i++
                        d = d.minusDays(1)
                    }
                    ll = i
                }
            }
        }.invokeOnCompletion {
            // The argument order is did, oo, ll, ff, so ll comes before ff. This handler also runs
            // if the coroutine is cancelled or fails, and then the defaults are passed: every
            // counter 1 and LUTEAL_PHASE.
            callback(did, oo, ll, ff, phase)
        }

    }

    suspend fun loadCycleData() {
        repository.loadCycles(true)
        repository.updateCycleState()
    }

    fun getCycleLength() = repository.getPeriodLength()

    fun clearLogsIf(forceClear: Boolean) { if (forceClear) repository.clearPendingLogs() }
    fun getPeriodLength() = repository.getPeriodCount()

    fun savingTemperatureLog(selectedGoal: Goal,
                             date: String,
                             time: String,
                             note: String,
                             updateInnerLogs: Boolean,
                             temperatureEntity: TemperatureCacheModel,
                             callback: () -> Unit) {

        viewModelScope.launch {

            // The callback runs once this coroutine completes, including by cancellation or
            // failure.
            temperatureRecords(temperatureEntity, time, date, this@CycleViewModel, selectedGoal, updateInnerLogs, note)

        }.invokeOnCompletion { callback() }

    }

    fun prepareWeightList(
        weightList: ArrayList<*>,
        weightUnit: String,
        callback: (java.util.ArrayList<Any>) -> Unit
    ) {
        val storage = java.util.ArrayList<Any>()
        viewModelScope.launch {

            axisRangeCoroutine(weightList, storage, weightUnit)

        }.invokeOnCompletion { callback(storage) }
    }

    /**
     * Picks the most frequent selected mood of the day; on a tie the latest entry wins.
     */
    fun getMoodSummary(moodDate: LocalDate): MoodsGraphModel {
        val megaList = arrayListOf<MoodSelectedLog>()
        var chosenOne: MoodSelectedLog? = null

        for (note in repository.getNoteList()) {
            val logTime = note.logDateTime

            for (item in note.mainLog) {
                if (item.logType == AllLogsEnum.MOODS && note.stringDate == moodDate.toString()) {

                    for (flag in item.value.toString().parseLogFlags()) {
                        if (flag.isChecked) megaList += MoodSelectedLog(flag.title, logTime.toString())
                    }
                }
            }

            val peak = arrayListOf<MoodSelectedLog>()
            val fre = hashMapOf<String, Int>()

            megaList.forEach { fre[it.moodName] = (fre[it.moodName] ?: 0) + 1 }

            val counts = fre.values
            val topCount = counts.maxOrNull()

            topCount?.let {
                fre.forEach {

                    val key = it.key
                    val freq = it.value

                    // Every entry of every tied mood goes into peak. Example: HAPPY twice, SAD
                    // twice and CALM once give four candidates, and the latest of them is chosen.
                    if (freq == topCount) peak += megaList.filter { h -> h.moodName == key }
                }
            }

            // If several candidates share the maximum time, maxByOrNull keeps the first one.
            val latest = if (peak.isNotEmpty()) peak.maxByOrNull { it.dateTime ?: LocalDateTime.MIN }
            else null

            if (latest != null) chosenOne = latest
        }

        // With no selected mood for the date, the result carries drawable 0 and this grey colour.
        var showtime = Pair(0, "#F6F6F6") // default
        chosenOne?.let {
            val mood = try {
                Mood.valueOf(it.moodName)
            } catch (e: Exception) {
                Mood.NEUTRAL
            }
            showtime = when (mood) {

                Mood.NEUTRAL    -> Pair(R.drawable.neutral_mood_graph,    "#F24187")
                Mood.HAPPY      -> Pair(R.drawable.happy_mood_graph,      "#5DCEF8")
                Mood.SAD        -> Pair(R.drawable.sad_mood_graph,        "#F7B13B")
                Mood.SENSITIVE  -> Pair(R.drawable.sensitive_mood_graph,  "#FF729D")
                Mood.ANXIOUS    -> Pair(R.drawable.anxious_mood_graph,    "#ABA1CF")
                Mood.DISTRACTED -> Pair(R.drawable.distracted_mood_graph, "#ED4C8A")
                Mood.WORRIED    -> Pair(R.drawable.worried_mood_graph,    "#F8DE61")
                Mood.SLEEPY     -> Pair(R.drawable.sleepy_mood_graph,     "#6BB541")
                Mood.CALM       -> Pair(R.drawable.calm_mood_graph,       "#54C2E8")
                Mood.ANGRY      -> Pair(R.drawable.angry_mood_graph,      "#93D2D3")
                Mood.FRUSTRATED -> Pair(R.drawable.frustrated_mood_graph, "#FBB854")
                Mood.EXHAUSTED  -> Pair(R.drawable.exhausted_mood_graph,  "#B1A7D2")
                Mood.CONFUSED   -> Pair(R.drawable.confused_mood_graph,   "#EF99C1")
            }
        }

        return MoodsGraphModel(moodDate, chosenOne, showtime.second, showtime.first)
    }

    // query the mood object
    fun getMoodLiveData(): MutableLiveData<java.util.ArrayList<MoodsGraphModel>> {
        return moodsLive
    }

    suspend fun saveGoalLog(
        selectedGoal: Goal,
        date: String,
        time: String,
        note: String
    ) {
        val days = getDaysForGoal(selectedGoal)
        repository.addMainLogItems(days)

        LogMainEntity(
            mainLog     = days,
            logGoalName = selectedGoal.name,
            note        = note,
            stringDate  = date,
            stringTime  = time
        ).let { repository.saveUserEntry(it)

        }

        fetchGoals()

    }

    fun getDefaultSymptoms() = repository.defaultSymptomsList

    fun addLogsForGoal(selectedGoal: Goal) {
        logMessage("adding logs 2 $selectedGoal", 15)

        when (selectedGoal) {
            Goal.TRACK_CYCLE    -> addCycleLogs()
            Goal.TRY_CONCEIVE   -> doNothing()
            Goal.TRACK_PREGNANCY-> addPregnancyLogs()
            Goal.NONE           -> doNothing()
        }

    }

    fun refreshLogs() = repository.clearTemperatureLogs()

    fun addPregnancyLogs(){
        // first clear existing logs
        repository.clearPregnancyLogs()
        // then add all the logs
        AllLogsEnum.values().forEach { item ->
            repository.addPregnancyLog(item)
        }
    }
    fun addCycleLogs() {

        repository.clearPeriodLogs() // logs should be clear

        logMessage("adding logs", 15)
        for (items in AllLogsEnum.values()) {
            repository.addLog(items)}


    }

    /**
     * Whether any entry covers the given date, limited to its selected week days
     * when it has them.
     */
    suspend fun hasLogOnDate(date: LocalDate): Boolean {
        val logs = repository.getCycleList()
        var flag = false

        var i = 0
        // The loop stops at the first matching entry.
        while (i < logs.size && !flag) {
            val item      = logs[i]
            val logDate   = item.startDate
            if (logDate == null) { i++ ; continue }   // entries without a start date are skipped
            // The start is inclusive and the end exclusive, so the entry covers startDate through
            // startDate + duration - 1. Example: a start of the 1st with duration 3 covers the 1st
            // to the 3rd. A duration of 0 covers no day.
            val inRange   = date.isAfter(logDate.minusDays(1)) &&
                    date.isBefore(logDate.plusDays(item.duration))

            if (inRange) flag = when {
                !item.isSpecificDays -> true
                else -> item.weekDays.any {
                    // dayOfWeek.value is ISO numbering, 1 for Monday through 7 for Sunday, so
                    // dayNumber has to use the same scale.
                    date.dayOfWeek.value == it.dayNumber && it.isSelected
                }
            }

            i++
        }
        return flag
    }

    suspend fun reloadAllLogs() {

        // Session data is cleared both before and after the pending flush.
        repository.clearSessionData()
        repository.flushPending()
        repository.clearSessionData()

    }

}
