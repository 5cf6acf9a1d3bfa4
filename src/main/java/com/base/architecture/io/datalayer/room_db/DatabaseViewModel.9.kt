package com.base.architecture.io.datalayer.room_db

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.base.architecture.io.R
import com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum

import dagger.hilt.android.lifecycle.HiltViewModel

import e5.MoodEntry
import e5.MoodGraphPoint

import j5.parseMoodValues

import l5.CycleRepository

import n5.CalendarEntry
import n5.SessionEntry

import x4.CyclePhase

import a5.MoodType

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.YearMonth

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.launch

import zh.a_2

import t6.getCyclePhase

@HiltViewModel
class DatabaseViewModel @Inject constructor(
    application: Application,
    private val cycleRepository: CycleRepository
) : AndroidViewModel(application) {
    private val currentPeriodLiveData = MutableLiveData<List<SessionEntry>>()
    private val daysWithSessionLiveData = MutableLiveData<List<CalendarEntry>>()
    private val stateLiveData = MutableLiveData<String>()

    fun getCurrentPeriodLiveData(): MutableLiveData<List<SessionEntry>> {
        return currentPeriodLiveData
    }

    fun  getStateLiveData() : MutableLiveData<String>{
        return stateLiveData
    }

    /**
     * Suspends through the repository sync first, so the Firebase push that follows runs only
     * after the new range is stored.
     */
    suspend fun syncCycleRange(
        lastSyncEnd: LocalDate,
        nextSyncEnd: LocalDate,
        baseDate: LocalDate,
        cycleLength: Int,
        periodDays: Int
    ) {
        cycleRepository.syncCycleRange(
            lastSyncEnd,
            nextSyncEnd,
            baseDate,
            cycleLength,
            periodDays
        )
        syncPhaseDaysToFirebase()
    }
    suspend fun findPeriodStart(
        cycleLength: Int,
        periodDays: Int,
        today: LocalDate
    ): LocalDate {

        // Read once and reused for every day probed by the walks below.
        val cycles = cycleRepository.getAllCycles()

        var currentDay = today
        var phase = getCyclePhase(currentDay, cycles)
        var guard = 0

        // If today is not period, search backward until period starts
        if (phase != CyclePhase.PERIOD_NORMAL_PHASE && phase != CyclePhase.MENSTRUATION_PHASE) {

            // Starting from a day outside any period, step back one day at a time until a
            // MENSTRUATION_PHASE day is hit, or stop after 300 days.
            while (phase != CyclePhase.MENSTRUATION_PHASE && guard < 300) {
                currentDay = currentDay.minusDays(1)
                phase = getCyclePhase(currentDay, cycles)
                guard++
            }
        }

        // Walk backward until period phase actually ends
        guard = 0
        // Stops on the first earlier day that is in neither phase, so currentDay ends just before
        // the start of the run.
        while (phase == CyclePhase.PERIOD_NORMAL_PHASE
            || (phase == CyclePhase.MENSTRUATION_PHASE && guard < 300)
        ) {
            currentDay = currentDay.minusDays(1)
            phase = getCyclePhase(currentDay, cycles)
            guard++
        }

        // Period starts the next day
        val periodStartDate = currentDay.plusDays(1)

        return a_2.b(
            periodStartDate,
            periodDays,
            cycleLength
        )
    }

    fun moodPointForDay(day: LocalDate): MoodGraphPoint {

        val allMoods = mutableListOf<MoodEntry>()

        val cycleSummary = cycleRepository.getDayLogs()

        cycleSummary.forEach { entry ->
            val cycleDate = entry.dateTime

            repeat(entry.fields.size) { index ->
                val field = entry.fields[index]

                // The date is compared as text, so entry.date must match LocalDate.toString(), for
                // example "2024-03-05".
                if (field.type == AllLogsEnum.MOODS && entry.date == day.toString()) {
                    // Only moods marked as selected are counted.
                    parseMoodValues(field.value.toString()).forEach { mood ->
                        if (mood.isSelected) {
                            allMoods.add(
                                MoodEntry(
                                    mood.name,
                                    cycleDate = cycleDate.toString()
                                )
                            )
                        }
                    }
                }
            }
        }

        val mostFrequentMoods = mutableListOf<MoodEntry>()
        val moodFrequency = HashMap<String, Int>()

        // Step 1: Count how many times each moodType appears
        for (mood in allMoods) {
            val moodKey = mood.moodType
            moodFrequency[moodKey] = moodFrequency.getOrDefault(moodKey, 0) + 1
        }

        // Step 2: Find highest frequency
        val maxFrequency = moodFrequency.values.maxOrNull()

        // Step 3: Collect all moods with highest frequency
        if (maxFrequency != null) {
            for ((mood, freq) in moodFrequency) {
                if (freq == maxFrequency) {
                    mostFrequentMoods += allMoods.filter { it.moodType == mood }
                }
            }
        }

        // Step 4: Final selected mood (latest among most frequent)
        val mostFrequentMood = if (mostFrequentMoods.isNotEmpty()) {
            // Among tied entries the latest dateTime wins. A null dateTime counts as
            // LocalDateTime.MIN, so it loses to any dated entry.
            mostFrequentMoods.maxByOrNull { it.dateTime ?: LocalDateTime.MIN }
        } else null

        val safeCampColor1 = "#F6F6F6"

        val selectColor: Pair<Int, String> =
            if (mostFrequentMood != null) {
                // Unknown mood names are shown as neutral
                val moodType = try {
                    MoodType.valueOf(mostFrequentMood.moodType)
                } catch (e: Exception) {
                    MoodType.NEUTRAL
                }
                when (moodType) {
                    MoodType.NEUTRAL ->
                        Pair(R.drawable.neutral_mood_graph, "#F24187")

                    MoodType.HAPPY ->
                        Pair(R.drawable.happy_mood_graph, "#5DCEF8")

                    MoodType.SAD ->
                        Pair(R.drawable.sad_mood_graph, "#F7B13B")

                    MoodType.SENSITIVE ->
                        Pair(R.drawable.sensitive_mood_graph, "#FF729D")

                    MoodType.ANXIOUS ->
                        Pair(R.drawable.anxious_mood_graph, "#ABA1CF")

                    MoodType.DISTRACTED ->
                        Pair(R.drawable.distracted_mood_graph, "#ED4C8A")

                    MoodType.WORRIED ->
                        Pair(R.drawable.worried_mood_graph, "#F8DE61")

                    MoodType.SLEEPY ->
                        Pair(R.drawable.sleepy_mood_graph, "#6BB541")

                    MoodType.CALM ->
                        Pair(R.drawable.calm_mood_graph, "#54C2E8")

                    MoodType.ANGRY ->
                        Pair(R.drawable.angry_mood_graph, "#93D2D3")

                    MoodType.FRUSTRATED ->
                        Pair(R.drawable.frustrated_mood_graph, "#FBB854")

                    MoodType.EXHAUSTED ->
                        Pair(R.drawable.exhausted_mood_graph, "#B1A7D2")

                    MoodType.CONFUSED ->
                        Pair(R.drawable.confused_mood_graph, "#EF99C1")
                }
            } else {
                // No matching entry at all
                Pair(0, safeCampColor1)
            }

        val graphColor1 = selectColor.second
        val icon = selectColor.first

        return MoodGraphPoint(
            date = day,
            selectColor = mostFrequentMood,
            themeColor = graphColor1,
            icon = icon
        )
    }

    suspend fun refreshDays(
        currentday: LocalDate,
        cycleLength: Int,
        periodDays: Int
    ) {
        cycleRepository.refreshDays(currentday, cycleLength, periodDays)
    }

    fun getCycleStartDate(index: Int): LocalDate {
        // Throws if index is outside the list of cycle starts. A null startDate falls back to
        // today.
        return cycleRepository.getCycleStarts()[index].startDate ?: LocalDate.now()
    }

    fun loadItemsByDate(sDate: String, callback: (ArrayList<SessionEntry>) -> Unit) {
        val filtered = ArrayList<SessionEntry>()
        viewModelScope.launch {
            // Sessions are loaded only when the repository has none, and the list is then read
            // again.
            if(cycleRepository.getSessionItems().isEmpty())
            {
                loadSessions()
            }
            val itemEntries = cycleRepository.getSessionItems()

            for (i in 0 until itemEntries.size) {
                if (itemEntries[i].date == sDate) {
                    filtered.add(itemEntries[i])
                }
            }
        }.invokeOnCompletion {
            callback(filtered)
        }
    }
    fun loadDaysAroundToday(currentMonth: YearMonth, date: (List<CalendarEntry>) -> Unit) {

        // Unlike loadItemsByDate, the callback is skipped if the coroutine fails or is cancelled.
        viewModelScope.launch {
            if(cycleRepository.getDaySessions().isEmpty()) {
                loadSessions()
            }
            val allDaySessions = cycleRepository.getDaySessions()
            date(allDaySessions)
        }
    }

    fun clearCache()
    {
        cycleRepository.clearCache()
    }
    fun fetchDaysAroundToday(today: LocalDate, callback: (Pair<LocalDate, LocalDate>) -> Unit) {
        // Only the first two values are passed on as a pair. The third is dropped.
        fetchDaysInRange(today) { arg1, arg2, _ ->
            callback(Pair(arg1, arg2))
        }
    }
}
