/*
 * Coordinates the cycle screens' data on top of the injected repository. Some calls return
 * straight away; others launch work in viewModelScope and report back through a callback
 * registered with invokeOnCompletion. Period days the user logs go into the repository's cycle day
 * list. predictPhases then clears the stored phase days and rebuilds them from the logged days
 * through checkCycleGaps, savePhaseDays and fillPhaseDays. Most "where is this date in the cycle"
 * answers come from walking one day at a time with findPhaseSynchronized over whatever
 * repository.getPhaseDays() holds at that moment, so a phase load should come first. Results of
 * launched work travel in kotlin Ref holders that are preset before launch, so callbacks still get
 * values when the coroutine fails or is cancelled.
 */
package app.cycle3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.callbacks.Callback
import app.cycle2.parseStateRecords
import app.dates.DateConverter
import app.entities.AlarmEntity
import app.entities.CyclePhaseDay
import app.entities.HormoneEntity
import app.entities.LogMainEntity
import app.entities.MedicineItem
import app.entities.NoteEntity
import app.entities.SurveyEntity
import app.entities.TemperatureEntity
import app.entities.UserSession
import app.entities.WeightEntity
import app.enums.CyclePhase
import app.enums.DayType
import app.enums.DoseState
import app.enums.Goal
import app.enums.Mood
import app.logs.logAddEditLog
import app.cycle2.parseLogFlags
import com.google.firebase.database.DataSnapshot
import org.threeten.bp.DayOfWeek
import org.threeten.bp.YearMonth
import org.threeten.bp.temporal.ChronoUnit
import app.logs.doNothing
import app.logs.findPhaseSynchronized
import app.logs.logMessage
import app.model.DayMedicineStat
import app.model.DemoItem
import app.model.ReminderItem
import app.model.SurveyResultModel
import app.model.FlowStartDateModel
import app.model.MainLogItem
import app.model.MoodSelectedLog
import app.model.MoodsGraphModel
import com.base.architecture.io.R
import com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum
import com.base.architecture.io.datalayer.firebase.FirebaseHandler
import com.base.architecture.io.datalayer.firebase.firebase_tables.PhaseDayTable
import com.base.architecture.io.datalayer.room_db.entity.UserData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * The cycle view model that the screens share (BaseHomeFragment's `repository`): logs and removes
 * period days, predicts the phases and the next period, tells where today sits in the cycle, and
 * keeps the session, logs, notes, weight, temperature, medicine and alarm codes through
 * [repository].
 */
@HiltViewModel
class CycleViewModel @Inject constructor(val repository: CycleViewModel2) : ViewModel() {

    /**
     * Written by saveItem with the reloaded medicine list. alarmsLiveData returns this same
     * object, so observers of either name see the same posts.
     */
    var stateLiveData = MutableLiveData<Any?>()
    /**
     * Written by addMedicine with the reloaded medicine list and exposed again through
     * getMedicinesLiveData.
     */
    var cycleInfoLive = MutableLiveData<Any?>()

    /**
     * Toggles a tapped day in viewModel.repository's cycle day list and appends every day it
     * changes to days: removals as SAFE_DAYS, additions as PERIOD_DAYS with MENSTRUATION_PHASE.
     * status and response are written only on rejection (false plus a string resource); otherwise
     * they keep what the caller put in. All lookups and writes go through the viewModel argument,
     * not this. Example: with selectDays = 5 and nothing logged in the six days before today,
     * tapping today adds today and the four days after it.
     */
    fun addDay(
        viewDate: LocalDate?,
        viewModel: CycleViewModel,
        todayDate: LocalDate,
        days: ArrayList<Pair<CyclePhaseDay, DayType>>,
        selectDays: Int,
        status: Ref.BooleanRef,
        response: Ref.IntRef
    ) {

        // A null date is rejected with invalid_range, and nothing is added or removed.
        if (viewDate == null) {
            status.element = false
            response.element = R.string.invalid_range
            logAddEditLog(
                "Unknown error occurred , cannot add"
            )
            return
        }

        // case day already exists
        var existing = viewModel.findPhaseByDate(viewDate)

        // Tapping a day that is already logged removes it. For today or a later date the removal
        // also runs over the unbroken run of logged days that follows. For an earlier date only
        // the tapped day goes.
        if (existing != null) {

            // REMOVING TIMING LOGIC
            if (viewDate.isAfter(todayDate) || viewDate == todayDate) {

                logAddEditLog(
                    "AlreadyExist , Removing current"
                )

                //remove the double clicked
                viewModel.repository.getCycleDayList().remove(existing)
                days.add(
                    Pair(
                        CyclePhaseDay(stringDate = viewDate.toString()),
                        DayType.SAFE_DAYS
                    )
                )

                logAddEditLog(
                    "More days exist after current , removing them also"
                )
                // also remove all days after the current continued dates
                var nextDay = viewModel.findPhaseByDate(viewDate.plusDays(1))
                // Removes days while the following date is still logged. Example: with a run on
                // days 10 to 14, tapping day 11 removes 11, 12, 13 and 14 and leaves day 10.
                while (nextDay != null) {

                    val tempData = nextDay
                    viewModel.repository.getCycleDayList().remove(nextDay)
                    days.add(
                        Pair(
                            CyclePhaseDay(stringDate = tempData.stringDate),
                            DayType.SAFE_DAYS
                        )
                    )

                    // The next lookup starts from the removed day's own date plus one. Because
                    // findPhaseByDate only returns entries that have a date, the break never ends
                    // the walk early.
                    nextDay = viewModel.findPhaseByDate((tempData.date ?: break).plusDays(1))
                }

            } else {
                //remove the double clicked
                viewModel.repository.getCycleDayList().remove(existing)

                days.add(
                    Pair(
                        CyclePhaseDay(stringDate = viewDate.toString()),
                        DayType.SAFE_DAYS
                    )
                )
            }
        }

        // case today Date
        else if (viewDate == todayDate) {

            // Today is always added. The follow-on days are added only when nothing is logged in
            // the six days before today, so a tap that continues an existing period adds just
            // today.
            viewModel.repository.addPeriodDay(viewDate)

            days.add(
                Pair(
                    CyclePhaseDay(
                        stringDate = viewDate.toString(), dayType = CyclePhase.MENSTRUATION_PHASE
                    ), DayType.PERIOD_DAYS
                )
            )

            logAddEditLog("Day Added Simply Today")

            // Case checking if it having previous days
            var j = 1
            var hasEarlierDay = false

            // j runs from 1 to 6, so the dates checked are today minus 1 through today minus 6.
            while (j < 7) {
                // check i day is not added back
                if (viewModel.findPhaseByDate(viewDate.minusDays(j.toLong())) != null) {
                    hasEarlierDay = true
                    break
                }
                j++
            }

            if (hasEarlierDay) {
                return
            }

            // add the following days as well
            for (i in 1 until selectDays) {

                // The loop adds selectDays − 1 days after the tapped day, so the new run is
                // selectDays long. A selectDays of 0 or 1 adds only the tapped day. Example:
                // selectDays = 5 adds day+1 through day+4.
                val followingDate = viewDate.plusDays(i.toLong())
                viewModel.repository.addPeriodDay(followingDate)

                days.add(
                    Pair(
                        CyclePhaseDay(
                            stringDate = followingDate.toString(), dayType = CyclePhase.MENSTRUATION_PHASE
                        ), DayType.PERIOD_DAYS
                    )
                )
            }
        }

        // case after current
        else if (viewDate.isAfter(todayDate)) {

            // A future date is accepted only as the day right after some logged day. singleAllowed
            // is recomputed for each entry that has a date, and the loop breaks on the first
            // match. So it ends true only if some entry's date plus one equals viewDate.
            var singleAllowed = false

            // CASE Consecutive Next --> Add as single
            for (day in viewModel.repository.getCycleDayList()) {

                day.date?.let {
                    logMessage("matching consecutive clicked ${viewDate} existing ${it.plusDays(1)}", 43)
                    singleAllowed = it.plusDays(1) == viewDate
                }

                if (singleAllowed) {
                    logAddEditLog("Case Consecutive Next")
                    break
                }
            }

            if (singleAllowed) {

                viewModel.repository.addPeriodDay(viewDate)

                days.add(
                    Pair(
                        CyclePhaseDay(
                            stringDate = viewDate.toString(),
                            dayType = CyclePhase.MENSTRUATION_PHASE
                        ), DayType.PERIOD_DAYS
                    )
                )
                logAddEditLog("Added Consecutive Next Day")
            } else {

                // Rejects a future date that does not extend a logged day. The list and days stay
                // unchanged.
                status.element = false
                response.element = R.string.you_cannot_edit_future_dates

                logAddEditLog("Date After Current Cycle")
            }
        } else {

            //case !found next date and continue it's ending phase dates
            var j = 1
            // Past date: the tapped day is always added. Follow-on days are added only when
            // nothing is logged in the six days before it and nothing in the selectDays + 6 days
            // after it. So a tap that sits near an existing period adds a single day.
            var hasEarlierDay = false

            while (j < 7) {

                // check i day is not added back
                if (viewModel.findPhaseByDate(viewDate.minusDays(j.toLong())) != null) {
                    hasEarlierDay = true
                    break
                }
                j++
            }
            var laterDayRecorded = false

            if (!hasEarlierDay) {

                // This scans viewDate+1 through viewDate+(selectDays+6), before the tapped day
                // itself is added. Example: selectDays = 5 scans the eleven days after the tap.
                for (i in 0 until selectDays + 6) {

                    if (viewModel.findPhaseByDate(viewDate.plusDays(i + 1L)) != null) {
                        laterDayRecorded = true
                        break
                    }
                }
            }

            // ADD Current Date
            viewModel.repository.addPeriodDay(viewDate)

            days.add(
                Pair(
                    CyclePhaseDay(stringDate = viewDate.toString(), dayType = CyclePhase.MENSTRUATION_PHASE),
                    DayType.PERIOD_DAYS
                )
            )

            logAddEditLog("Day Added Single")

            // Returns early when a neighbouring period was found, leaving only the tapped day
            // added.
            if (hasEarlierDay || laterDayRecorded) {
                logMessage("fday size ${days.size}")
                return
            }

            // add the following days as well
            for (i in 1 until selectDays) {

                val followingDate = viewDate.plusDays(i.toLong())
                viewModel.repository.addPeriodDay(followingDate)

                days.add(
                    Pair(
                        CyclePhaseDay(
                            stringDate = followingDate.toString(), dayType = CyclePhase.MENSTRUATION_PHASE
                        ), DayType.PERIOD_DAYS
                    )
                )
            }
        }
    }

    /**
     * Appends ten evenly spaced axis values to weightList, running from the lowest to the highest
     * weight, with both ends exact. Values are appended, not replaced, so the list grows by ten on
     * each call. If all weights are equal, all ten values are the same. Example: weights of 60 and
     * 69 give 60, 61, …, 69.
     */
    private fun axisRange(
        period: ArrayList<WeightEntity>,
        type: String,
        weightList: ArrayList<Float>
    ) {

        if (period.isEmpty()) {

            // With no entries the axis is a fixed 45 to 55, in steps of 10/9 ≈ 1.11.
            val startWeightValue = 45f
            val endWeightValue = 55f

            // Ten values span nine gaps, hence the division by 9.
            val step = 10.toFloat() / 9
            for (i in 0..9) {

                val temp = when (i) {
                    0 -> startWeightValue
                    9 -> endWeightValue
                    else -> step * i + startWeightValue
                }

                weightList.add(temp)
            }

        } else {

            // The lowest and highest entries are picked by the weight field even in lb mode. The
            // ends are then read from weightInLbResolved of those same entries. Any type other
            // than "lb" uses weight as stored.
            val startWeightValue: Float = if (type == "lb") {
                period.minByOrNull { it.weight }?.weightInLbResolved ?: 0f
            } else {
                period.minByOrNull { it.weight }?.weight ?: 0f
            }

            val endWeightValue: Float = if (type == "lb") {
                period.maxByOrNull { it.weight }?.weightInLbResolved ?: 0f
            } else {
                period.maxByOrNull { it.weight }?.weight ?: 0f
            }

            val difference = endWeightValue - startWeightValue
            val step = difference / 9

            for (i in 0..9) {

                val temp = when (i) {
                    0 -> startWeightValue
                    9 -> endWeightValue
                    else -> step * i + startWeightValue
                }

                weightList.add(temp)
            }
        }
    }

    /**
     * Finds the ovulation window relevant to todayDate by stepping day by day through the phase
     * days, re-reading getPhaseDays() at each step. If today is an ovulation day, nextDate is
     * walked back to the window's first day and ovulationDayCount becomes -1. Otherwise the method
     * counts forward from tomorrow, and the count ends as the number of days until the window
     * starts. In both cases ovulationRange ends four days after nextDate.
     */
    private suspend fun searchOvulation(
        todayDate: LocalDate,
        viewModel: CycleViewModel,
        nextDate: Ref.ObjectRef<LocalDate>,
        ovulationDayCount: Ref.IntRef,
        ovulationRange: Ref.ObjectRef<LocalDate>
    ) {


        if (findPhaseSynchronized(
                todayDate, viewModel.repository.getPhaseDays()
            ) == CyclePhase.OVULATION_PHASE
        ) {

            var currentPhase = findPhaseSynchronized(
                nextDate.element, viewModel.repository.getPhaseDays()
            )
            while (true) {

                // ovulationDayCount does not change in this loop. The backward walk therefore
                // stops only at a non-ovulation day, unless the caller passed a count of 30 or
                // more.
                if (currentPhase == CyclePhase.OVULATION_PHASE && ovulationDayCount.element < 30) {
                    nextDate.element = nextDate.element.minusDays(1)
                    currentPhase = findPhaseSynchronized(
                        nextDate.element, viewModel.repository.getPhaseDays()
                    )
                } else {
                    // The walk stops one day before the window, so step forward once to land on
                    // its first day. Example: today is the third ovulation day, so the walk
                    // reaches the day before ovulation began, and nextDate becomes the first
                    // ovulation day.
                    nextDate.element = nextDate.element.plusDays(1)
                    ovulationDayCount.element = -1
                    ovulationRange.element = nextDate.element.plusDays(4)
                    break
                }
            }

        } else {

            var searchDate = todayDate.plusDays(1)
            var currentPhase =
                findPhaseSynchronized(
                    searchDate, viewModel.repository
                        .getPhaseDays()
                )

            while (true) {

                // Each day that is not ovulation adds one to the count. Example: ovulation starts
                // on today+3, so the checks of today+1 and today+2 count 2, and the hit adds the
                // last one, giving 3.
                if (currentPhase != CyclePhase.OVULATION_PHASE && ovulationDayCount.element < 30) {
                    ovulationDayCount.element++
                    searchDate = searchDate.plusDays(1)
                    currentPhase =
                        findPhaseSynchronized(
                            searchDate, viewModel.repository.getPhaseDays()
                        )
                } else {
                    // This branch also runs when the count reaches 30 without a hit. The count
                    // then ends at 31, and nextDate is the last date checked, which is not an
                    // ovulation day.
                    ovulationDayCount.element++
                    nextDate.element = searchDate
                    ovulationRange.element = nextDate.element.plusDays(4)
                    break
                }
            }
        }

    }

    /**
     * Works like searchOvulation, but for period days, where MENSTRUATION_PHASE and
     * PERIOD_NORMAL_PHASE both count. It gives nextDate as the first day of the current or next
     * period, nextPeriodDays as -1 inside a period or otherwise the days until it starts, and
     * nextPeriodLastDay as that period's last day. Example: a period from today+10 through
     * today+14 gives 10, today+10 and today+14.
     */
    private suspend fun searchPeriodEnd(
        todayDate: LocalDate,
        viewModel: CycleViewModel,
        nextDate: Ref.ObjectRef<LocalDate>,
        nextPeriodDays: Ref.IntRef,
        nextPeriodLastDay: Ref.ObjectRef<LocalDate>
    ) {

        val todayPhase = findPhaseSynchronized(
            todayDate, viewModel.repository
                .getPhaseDays()
        )

        if (todayPhase == CyclePhase.MENSTRUATION_PHASE || todayPhase == CyclePhase.PERIOD_NORMAL_PHASE) {

            var currentPhase = findPhaseSynchronized(
                nextDate.element, viewModel.repository
                    .getPhaseDays()
            )
            // nextPeriodDays is not incremented while walking back, so only a caller-supplied
            // value of 300 or more can stop this loop.
            while ((currentPhase == CyclePhase.MENSTRUATION_PHASE || currentPhase == CyclePhase.PERIOD_NORMAL_PHASE) && nextPeriodDays.element < 300) {
                nextDate.element = nextDate.element.minusDays(1)
                currentPhase = findPhaseSynchronized(
                    nextDate.element, viewModel.repository
                        .getPhaseDays()
                )
            }
            nextDate.element = nextDate.element.plusDays(1)
            nextPeriodDays.element = -1

        } else {

            var searchDate = todayDate.plusDays(1)
            var currentPhase =
                findPhaseSynchronized(
                    searchDate, viewModel.repository
                        .getPhaseDays()
                )

            // Counts days outside a period, with the same off-by-one shape as searchOvulation. A
            // hit on today+k leaves the count at k. With no hit, the count stops at 300 and then
            // gets one more.
            while (!(currentPhase == CyclePhase.MENSTRUATION_PHASE || currentPhase == CyclePhase.PERIOD_NORMAL_PHASE) && nextPeriodDays.element < 300) {
                nextPeriodDays.element++
                searchDate = searchDate.plusDays(1)
                currentPhase =
                    findPhaseSynchronized(
                        searchDate, viewModel.repository
                            .getPhaseDays()
                    )
            }
            nextPeriodDays.element++
            nextDate.element = searchDate
        }

        // The end search starts from the period's first day and steps forward while days stay
        // period days, for at most 300 steps.
        nextPeriodLastDay.element = nextDate.element
        var lastPeriodCount = 1

        var currentPhase = findPhaseSynchronized(
            nextPeriodLastDay.element, viewModel.repository
                .getPhaseDays()
        )

        while ((currentPhase == CyclePhase.MENSTRUATION_PHASE || currentPhase == CyclePhase.PERIOD_NORMAL_PHASE) && lastPeriodCount < 300) {
            nextPeriodLastDay.element = nextPeriodLastDay.element.plusDays(1)
            currentPhase = findPhaseSynchronized(
                nextPeriodLastDay.element, viewModel.repository
                    .getPhaseDays()
            )
            lastPeriodCount++
        }
        // The loop stops on the first non-period day, so step back one. If the start date found is
        // itself not a period day, as after hitting the cap, the last day comes out one day before
        // the start.
        nextPeriodLastDay.element = nextPeriodLastDay.element.minusDays(1)
    }

    /**
     * Rebuilds the stored phase days from the recorded period days and returns the next start
     * date. With no period days it returns today.plusMonths(1L) and skips saving and generation. Otherwise
     * it returns null when the last day has no localDate.
     */
    suspend fun predictPhases(today: LocalDate, pLength: Int, cLength: Int): LocalDate? {
        // The +12 further down is applied only to this copy. fillPhaseDays and the return values
        // still use pLength unchanged.
        var periodLength = pLength

        // Sorting by date, then by stringDate, makes the first and last entries the ends of the
        // logged span. compareBy puts entries with a null date first.
        val sortedList = repository.getPeriodDays()
            .sortedWith(compareBy<CyclePhaseDay>({ it.date }, { it.stringDate }))

        var range: Pair<LocalDate?, LocalDate?> = Pair(null, null)
        val lastDate: LocalDate?

        if (sortedList.isEmpty()) {
            // With nothing logged, the phase days are cleared and the session's pregnancyStartDate
            // is replaced before the early return. The gap check and the gap pass do not run.
            repository.clearPhaseDays(true)
            getUserSettings()?.let { session ->
                trackSession(session.copy(pregnancyStartDate = FlowStartDateModel(dateStatus = 2)))
            }
            return today.plusMonths(1L)
        } else if (sortedList.size == 1) {
            // A single logged day gets a window from five days before it to five days after it for
            // the gap pass below. The loop stops before range.second, so a day 10 scans days 5 to
            // 14.
            sortedList[0].date?.let { repository.deleteDate(it, 6) }
            range = Pair(sortedList[0].date?.minusDays(5L), sortedList[0].date?.plusDays(5L))
            lastDate = sortedList[0].date
        } else {
            val first = sortedList[0]
            val last = sortedList[sortedList.size - 1]
            // With several days, the gap pass covers the first logged day up to, but not
            // including, the last one.
            repository.updatePeriodRange(first.date, last.date)
            range = Pair(first.date, last.date)
            lastDate = last.date
        }

        // Clears the stored phase days and re-inserts every logged period day before the gap
        // check. That way the later steps start from the logged days only.
        repository.clearPhaseDays(true)
        sortedList.forEachIndexed { _, day ->
            repository.insertPhaseDay(day)
        }
        // Saves a follicular, ovulation and luteal layout after each pair of neighbouring logged
        // days that are 13 or more days apart.
        checkCycleGaps(sortedList, pLength, cLength)

        // The predicted start is lastDate + (cLength − pLength + 1). Example: cLength 28, pLength
        // 5 and a last logged day of day 10 give day 34, 24 days on. Phases are generated from
        // today up to that date.
        val nextDate = lastDate?.let {
            fillPhaseDays(pLength, cLength, it)
            val indexDiff = cLength - pLength + 1
            val next = it.plusDays(indexDiff.toLong())
            getUserSettings()?.let { session ->
                logMessage("last date 21", 27)
                trackSession(session.copy(pregnancyStartDate = FlowStartDateModel(next.toString(), 3)))
            }
            repository.generatePhases(today, next, pLength, cLength, true)
            next
        }

        periodLength += 12
        // The gap pass runs only when pLength + 12 ≤ cLength and both ends of the range are known.
        // Example: pLength 5 with cLength 16 returns here, because 17 > 16. fillPhaseDays uses the
        // same threshold.
        if (periodLength > cLength || range.first == null || range.second == null) {
            return nextDate
        }
        logMessage("date 123", 27)

        // Marks a day as a period day when menstruation days lie within six days before and after it
        var current = range.first
        var count = 0
        // Visits each day from range.first up to, but not including, range.second, at most 300
        // days. Each day's stored entry is found by a linear scan of repository.getPhaseDays(),
        // which is re-read on every step.
        while (current != range.second && count < 300) {
            var day: CyclePhaseDay? = null
            var index = 0
            while (index < repository.getPhaseDays().size) {
                if (repository.getPhaseDays()[index].stringDate == current.toString()) {
                    day = repository.getPhaseDays()[index]
                    break
                }
                index++
            }

            if (day != null) {
                // Only days stored as NONE or LUTEAL_PHASE are candidates here. The backward check
                // looks at the day itself and the five days before it. The forward check looks at
                // the day and the five days after it. Example: with menstruation on days 1–5 and
                // 9–12, day 7 sees day 5 two steps back and day 9 two steps forward, so it is
                // rewritten. Rewritten days become PERIOD_NORMAL_PHASE, not MENSTRUATION_PHASE, so
                // they never count as neighbours for later days.
                if (day.dayType == CyclePhase.NONE || day.dayType == CyclePhase.LUTEAL_PHASE) {
                    var before = current
                    var beforeSteps = 0
                    var hasPeriodBefore = false
                    while (beforeSteps < 6) {
                        val phase = if (before != null) findPhaseSynchronized(before, getAllPhaseDays()) else null
                        if (phase == CyclePhase.MENSTRUATION_PHASE) {
                            hasPeriodBefore = true
                            break
                        }
                        beforeSteps++
                        before = before?.minusDays(1L)
                    }

                    var after = current
                    var afterSteps = 0
                    var hasPeriodAfter = false
                    while (afterSteps < 6) {
                        val phase = if (after != null) findPhaseSynchronized(after, getAllPhaseDays()) else null
                        if (phase == CyclePhase.MENSTRUATION_PHASE) {
                            hasPeriodAfter = true
                            break
                        }
                        afterSteps++
                        after = after?.plusDays(1L)
                    }

                    logMessage("date " + current + " 1 " + hasPeriodBefore + " 2 " + hasPeriodAfter, 27)
                    if (hasPeriodBefore && hasPeriodAfter) {
                        current?.let {
                            repository.deleteDate(it, 6)
                            repository.insertPhaseDay(
                                CyclePhaseDay(stringDate = it.toString(), dayType = CyclePhase.PERIOD_NORMAL_PHASE)
                            )
                        }
                    }
                }
            } else {
                // A day with no stored entry goes through the same two six-day checks. So gaps
                // that have no entry at all are filled as well.
                var before = current
                var beforeSteps = 0
                var hasPeriodBefore = false
                while (beforeSteps < 6) {
                    val phase = if (before != null) findPhaseSynchronized(before, getAllPhaseDays()) else null
                    if (phase == CyclePhase.MENSTRUATION_PHASE) {
                        hasPeriodBefore = true
                        break
                    }
                    beforeSteps++
                    before = before?.minusDays(1L)
                }

                var after = current
                var afterSteps = 0
                var hasPeriodAfter = false
                while (afterSteps < 6) {
                    val phase = if (after != null) findPhaseSynchronized(after, getAllPhaseDays()) else null
                    if (phase == CyclePhase.MENSTRUATION_PHASE) {
                        hasPeriodAfter = true
                        break
                    }
                    afterSteps++
                    after = after?.plusDays(1L)
                }

                if (hasPeriodBefore && hasPeriodAfter) {
                    current?.let {
                        repository.deleteDate(it, 6)
                        repository.insertPhaseDay(
                            CyclePhaseDay(stringDate = it.toString(), dayType = CyclePhase.PERIOD_NORMAL_PHASE)
                        )
                    }
                }
            }

            current = current?.plusDays(1L)
            count++
        }

        return nextDate
    }

    val alarmsLiveData get() = stateLiveData
    fun getMedicinesLiveData() = cycleInfoLive
    /**
     * Runs the ovulation search through loadCycleDays and hands the count, the window start and
     * the window end to callback as one Triple.
     */
    @Suppress("DEPRECATION")
    fun loadFertileDays(today: LocalDate, callback: Callback) = loadCycleDays(today) { a, b, c -> notifyFertileDays(callback, a, b, c) }
    fun getAlarmCode(alarmType: String): Int = repository.getAlarmCode(alarmType)
    /**
     * Runs the period search through loadPhaseDays. The Triple holds the days until the next
     * period (or -1 inside one), the period's start and its last day.
     */
    @Suppress("DEPRECATION")
    fun loadPeriodDays(today: LocalDate, callback: Callback) = loadPhaseDays(today) { a, b, c -> notifyPeriodDays(callback, a, b, c) }
    /**
     * Saves the phase days following [lastDate] when the cycle leaves room for them,
     * then deletes the entries from the luteal start up to the next period date.
     */
    @Suppress("ReplaceNotNullAssertionWithElvisReturn")
    suspend fun fillPhaseDays(pLength: Int, cLength: Int, lastDate: LocalDate?) {
        val phaseDays =  ArrayList<CyclePhaseDay>()
        if (lastDate != null){
            // Saves nothing when pLength + 12 > cLength. Example: pLength 6 with cLength 17
            // returns here.
            if ((pLength+10+2) > cLength) return
            // follicular phase: the 6 days after lastDate, the first one starts the cycle
            var cpFirst = true
            for (index in 1..6) {
                val cpDate = lastDate.plusDays(index.toLong())
                var phase = CyclePhaseDay(0, cpDate.toString(), CyclePhase.FOLLICULAR_PHASE)
                if (cpFirst) {
                    phase.startCycle = true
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
                    phase.startCycle = true
                    ovFirst = false
                }
                if (index in 3..4)  phase.isHighFertility = true
                phaseDays.add(phase)
            }

            // luteal phase starts 12 days after lastDate
            val luPhaseDate = lastDate.plusDays(12)
            val phase = CyclePhaseDay(0, luPhaseDate.toString(), CyclePhase.LUTEAL_PHASE)
            // The luteal start is read back from the entry's date property, not from luPhaseDate.
            // If that is null, the method returns after saving and skips the deletions.
            val startLuPhase = phase.date
            phaseDays.add(phase)
           repository.saveDayList(phaseDays)


            // Next period Date
            val nextPeriodDate = lastDate.plusDays((cLength-pLength+1).toLong())
            var next: LocalDate = startLuPhase ?: return
            var nextindex = 0
            // The comparison uses the ISO text of both dates and stops after 30 days at most.
            // Example: cLength 28 and pLength 5 run deleteDate on lastDate+12 through lastDate+23,
            // twelve days. The length guard above puts the end at lastDate+13 or later, so the
            // loop runs at least once.
            while (next.toString() != nextPeriodDate.toString() && nextindex <30){
                repository.deleteDate(next,8)
                next = next.plusDays(1)
                nextindex += 1
            }
        }
    }

    /**
     * Builds the same follicular, ovulation and luteal layout as fillPhaseDays, but with no length
     * check and no deletions. pLength and cLength are not read. checkCycleGaps calls this once for
     * each long gap.
     */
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
                    phase.startCycle = true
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
                    phase.startCycle = true
                    ovFirst = false
                }
                if (index in 3..4)  phase.isHighFertility = true
                phaseDays.add(phase)
            }

            // luteal phase starts 12 days after lastDate
            val luPhaseDate = lastDate.plusDays(12)
            val phase = CyclePhaseDay(0, luPhaseDate.toString(), CyclePhase.LUTEAL_PHASE)
            phaseDays.add(phase)
            repository.saveDayList(phaseDays)
        }
    }

    fun getUserSettings() = repository.getUserSession()

    /**
     * alarms calls repository.reloadAlarms() on every access. The filtered alarms are copied into
     * a new list.
     */
    fun getFertilityAlarms(): List<AlarmEntity> {
        var userAlarms = alarms.filter { e -> e.alarmType ==  "alarmFertility" || e.alarmType ==  "alarmFertilityHigh" }
        var fertilityAlarms = ArrayList<AlarmEntity>()
        userAlarms.forEach { al->  fertilityAlarms.add(al)  }
        return fertilityAlarms
    }
    /**
     * Replaces the selected days with 187 entries of type 2, running from today − 179 through
     * today + 7, since the date advances before each add. With a null today the range is tomorrow
     * through 187 days ahead.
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
     * Covers the same 187 days as fillCalendarDays. The difference is that a day gets type 3 when
     * hasLogOnDate finds a medicine covering it, and type 2 otherwise. hasLogOnDate reloads the
     * medicines on each call, so one run does 187 reloads.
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

    /**
     * callback always gets Pair(regeneratedDays, error), after success, failure or cancellation.
     * On failure the list holds only what regenerateCalendarDays had added, or nothing.
     */
    fun refreshCycleData(today: LocalDate, callback: Callback) {
        val regeneratedDays = ArrayList<CyclePhaseDay>()
        val cycleState = Ref.ObjectRef<CycleLogsHistoryState>()

        viewModelScope.launch {
            invokeCycleSampleSuspend(today, cycleState, regeneratedDays)
        }.invokeOnCompletion { error ->
            notifyCycleRefreshed(callback, regeneratedDays, error)
        }
    }

    /**
     * Order: medicine logs first, then empty cycle days are saved from today, then cycle and phase
     * days are loaded. The cycle days are loaded a second time before the mood upload check, and
     * the calendar days are regenerated last. cycleState is written but never read.
     */
    private suspend fun invokeCycleSampleSuspend(today: LocalDate, cycleState: Ref.ObjectRef<CycleLogsHistoryState>, regeneratedDays: ArrayList<CyclePhaseDay>) {
        repository.loadMedicineLogs()
        addCycleDays(today)
        cycleState.element = CycleLogsHistoryState.NotStarted
        repository.loadCycleDays()
        repository.loadPhaseDays()
        cycleState.element = CycleLogsHistoryState.NotStarted
        repository.loadCycleDays()
        repository.checkMoodUploadSchedule()
        repository.regenerateCalendarDays(today, regeneratedDays)
    }
    fun addMedicine(medicineItem: MedicineItem) {
        repository.saveMedicineItem(medicineItem)
        // after value changed emit using a LiveData
        val medicines = repository.reloadMedicines()
        // postValue lets this run off the main thread. Observers of cycleInfoLive get the list on
        // the main thread.
        cycleInfoLive.postValue(medicines)
    }
    val alarms get() = repository.reloadAlarms()
    fun hasSavedWeight() = repository.hasSavedWeight()
    fun fillFakeCalendarDays()=repository.fillFakeCalendarDays()
    fun saveUserData(userData: UserData) = repository.saveUserData(userData)
    fun getLogDays() = repository.getCycleDayList()
    fun getCalendarDays() = repository.getSelectedDays()
    fun hasUserMedicine() = repository.hasMedicineSet()
    fun getMedicineItems() = repository.reloadMedicines()
    fun deleteMedicine(medicineItem: MedicineItem) = repository.sessionRepo.deleteMedicine(medicineItem)
    fun getNotes() = repository.getNotes()
    fun getSymptoms() = repository.getSymptomLogs()
    /**
     * TRACK_CYCLE and TRACK_PREGNANCY return the repository's log lists. TRY_CONCEIVE and NONE
     * return a new empty list.
     */
    fun getDaysForGoal(selectedGoal : Goal) : ArrayList<MainLogItem>  {
        var goalDayLog = ArrayList<MainLogItem>()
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
     * Same goal mapping as getDaysForGoal, but the logs come from the given date.
     */
    fun getDaysForGoalOnDate(selectedGoal : Goal, selectedDate : LocalDate) : ArrayList<MainLogItem>  {
        var goalDayLog = ArrayList<MainLogItem>()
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
        // The created and edited date and time are set to the same values, so a new note starts
        // out unedited.
        val noteEntity = NoteEntity(noteData = note, createdDate = date, createdTime = time, editedDate = date, editedTime = time)
        repository.saveNoteEntry(noteEntity)
    }

    /**
     * Moves the stored week of mood points one week forward or back. The start is the first stored
     * day log, or today when there is none. moodsLive is posted by onRegenerateWeekDone only when
     * the job succeeds.
     */
    @Suppress("DEPRECATION")
    fun regenerateWeek(today: LocalDate, goNext: Boolean ) {
        viewModelScope.launch {
            val moodsGraphModel = repository.getDayLogs()
                .firstOrNull()
                ?: MoodsGraphModel(today)
            val dayOfWeek = moodsGraphModel.moodDate.dayOfWeek.value
            // The start is always a Monday. Example: a Wednesday (value 3) moves forward 5 days to
            // the next Monday, or back 9 days to the Monday of the previous week. For a Monday
            // start it moves exactly 7 days either way.
            val startingDate = if (goNext) {
                moodsGraphModel.moodDate.plusDays((7 - dayOfWeek + 1).toLong())
            } else {
                moodsGraphModel.moodDate.minusDays((dayOfWeek + 6).toLong())
            }
            // Delete all Cycle Logs
            repository.clearDayLogs()
            // Refresh the Calendar and the CycleLogs
            for (day in 0..6) {
                val statDay = startingDate.plusDays(day.toLong())
                val newCycleLog = getMoodSummary(statDay)
                repository.addDayLog(newCycleLog)
            }
            // now save the Starting Date
            val pivotDate = repository.getDayLogs()[0].moodDate
            repository.setSelectedCheckDate(pivotDate)

        }.invokeOnCompletion { onRegenerateWeekDone(it) }
    }

    fun computeNextPhase(today: LocalDate, psDate: LocalDate, isRegular: Boolean, onComplete: Callback) {
        val result = Ref.ObjectRef<CyclePhase?>()
        // result starts as LUTEAL_PHASE, so the callback gets that value when the coroutine fails
        // before the lookup. The error is only logged.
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

        // PERIOD_NORMAL_PHASE days count as menstruation here, unlike calculateCyclePredictions,
        // which looks for MENSTRUATION_PHASE only.
        return phase == CyclePhase.MENSTRUATION_PHASE || phase == CyclePhase.PERIOD_NORMAL_PHASE
    }

    fun validateMedicineName(medicineName: String, callback: Callback) {
        // Starts false, and the callback gets false when the reload or the match check throws.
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


    /**
     * Returns the first logged day whose date equals date. A null date matches nothing, because
     * entries without a date are skipped.
     */
    fun findPhaseByDate(date: LocalDate?): CyclePhaseDay? {
        return repository.getCycleDayList().firstOrNull {
            it.date != null && it.date == date
        }
    }

    /**
     * The callback gets Triple(valid, errorResId, phaseDays). valid is false whenever the
     * coroutine threw. errorResId stays invalid_range unless the check sets another one. A null
     * localDate makes the check return at once, and valid stays true.
     */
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

    /**
     * Saves empty cycle days from startDate, reloads phases and cycle days, and regenerates the
     * calendar into phaseDays. It then looks for the first logged entry on startDate that is
     * marked LUTEAL_PHASE.
     */
    private suspend fun checkDatesValidation(
        localDate: LocalDate?,
        daysCount: Int,
        today: LocalDate,
        phaseDays: ArrayList<CyclePhaseDay>,
        isValidateRange: Ref.BooleanRef,
        errorResId: Ref.IntRef
    ) {
        val startDate = localDate ?: return
        addCycleDays(startDate
        )
        // Get logDays for selected Cycle
        repository.loadPhaseDays()
        repository.loadCycleDays()
        repository.regenerateCalendarDays(today, phaseDays)
        // now validate the selected days are free to add
        val logList = repository.getCycleDayList()

        val startIndex = logList.indexOfFirst {
            it.date == startDate && it.dayType == CyclePhase.LUTEAL_PHASE
        }

        when {
            startIndex == -1 -> {
                isValidateRange.element = false
                errorResId.element = R.string.noOvulationDateFound
            }

            // The selected span needs daysCount entries from startIndex on. Example: startIndex 10
            // and daysCount 5 need at least 15 entries.
            startIndex + daysCount > logList.size -> {
                isValidateRange.element = false
                errorResId.element = R.string.invalid_range
            }

            else -> {
               // check logList slice
                var x = startIndex + 1
                // Checks entries startIndex+1 through startIndex+daysCount−1, so the start entry
                // itself is not tested. Each checked entry must carry a date. A null date throws,
                // which reaches the completion handler and makes valid false.
                while (x < startIndex + daysCount) {
                    if (isMenstruationDay(logList[x].date!!)) {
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
        val apiList = repository.getEmptyDays(startDate)
        repository.saveCycleLogs(apiList)
    }

    fun getMedicineStatuses() = repository.getMedicineStatuses()

    fun getPeriodAlarms(): List<AlarmEntity> {
        val userAlarms = alarms.filter { e -> e.alarmType ==  "alarmPeriod" }
        val mPeriodAlarms = ArrayList<AlarmEntity>()
        userAlarms.forEach { al-> mPeriodAlarms.add(al)  }
        return mPeriodAlarms
    }

    fun saveTestResult(
        currentSurvey: SurveyEntity,
        date: LocalDate
    ) {
        // The stored survey of this name and date is deleted first; only the two named survey
        // types are then saved below, and any other name stops here.
        repository.deleteSurvey(currentSurvey.survey,currentSurvey.surveyDate)
        if (currentSurvey.survey == "ovulationaryTest") {
            // Also clears any ovulation test stored under date. This matters when
            // currentSurvey.surveyDate names a different day than date.
            repository.deleteSurvey("ovulationaryTest",date.toString())
            repository.saveSurvey(currentSurvey)
        }
        else if (currentSurvey.survey == "pregnancyTest1") {
            repository.saveSurvey(currentSurvey)
        }
    }

    /**
     * The note list is copied into a new list typed Any? for the adapter side.
     */
    fun getEntries(): ArrayList<Any?> {
        return ArrayList<Any?>(repository.getNoteList())
    }

    suspend fun saveTemperatureDatabase(temperatureEntity: TemperatureEntity) {
        repository.saveTemperature(temperatureEntity)
        reloadTemperatures()
    }

    /**
     * weightInProgress is set before the launch, so a reader sees it at once. weightChanged
     * decides whether the cached outputsAll is republished or reloaded. weightLiveData always gets
     * a copy of the list, paired with weightSuccess or weightEmpty.
     */
    fun reloadWeights() {
        repository.weightState = "weightInProgress"
        viewModelScope.launch {
            if (!repository.weightChanged) {
                repository.weightState =
                    if (repository.outputsAll.size > 0) "weightSuccess" else "weightEmpty"
                weightLiveData.postValue(Pair(ArrayList<Any?>(repository.outputsAll), repository.weightState))
                return@launch
            }
            // During a reload, an empty list with the in-progress state is posted first, so
            // observers can clear what they show.
            weightLiveData.postValue(Pair(ArrayList<Any?>(),repository.weightState))
            // Loaded before the clear: a second reload started meanwhile (an add, then the weight
            // screen's own reload) would otherwise add its rows to the same cleared list twice.
            val loaded = repository.loadWeights().sortedBy { it.stringTime }
            repository.outputsAll.clear()
            repository.outputsAll.addAll(loaded)
            // The flag is cleared only after the new rows are in place. A reload that throws
            // leaves it true, so the next call loads again.
            repository.weightChanged = false
            repository.weightState =
                if (repository.outputsAll.size > 0) "weightSuccess" else "weightEmpty"
            weightLiveData.postValue(Pair(ArrayList<Any?>(repository.outputsAll), repository.weightState))
        }.invokeOnCompletion {
            // Errors are only logged. The last posted value then remains the empty in-progress
            // pair.
            if(it==null){

            }else{
                logMessage(it.toString(), -1)
            }
        }
    }

    fun addWeightDatabase(weightEntity: WeightEntity) {
        repository.saveWeight(weightEntity)
        // The flag must be set before reloadWeights, or it keeps the stale cached list.
        repository.weightChanged = true
        reloadWeights()
    }

    /**
     * The busy flag is cleared through setEdited(false) before the period is written. callback
     * runs only on success, and failures are only logged.
     */
    fun addPeriodStart(today: LocalDate, psDate: LocalDate,isEdited:Boolean, callback: () -> Unit) {
         viewModelScope.launch {
             setEdited(false)
             repository.addPeriodinDatabase(today, psDate,isEdited)
         }.invokeOnCompletion {
             if(it==null){
                 callback()
             }else{
                 logMessage(it.toString(), 99)
             }
         }
    }

    /**
     * Rebuilds the seven day logs for the Monday-to-Sunday week holding selectedDate, and stores
     * selectedDate itself as the check date. Example: a Thursday (value 4) starts three days
     * earlier. Unlike regenerateWeek, this does not post moodsLive.
     */
    fun fillWeek(selectedDate: LocalDate) {
        viewModelScope.launch {
            repository.clearDayLogs()
            // Start the week on Monday and collect one entry per day
            val daysFromMonday = selectedDate.dayOfWeek.value - DayOfWeek.MONDAY.value
            val weekStart = selectedDate.minusDays(daysFromMonday.toLong())
            for (i in 0..6) {
                val dateToCheck = weekStart.plusDays(i.toLong())
                val mood = getMoodSummary(dateToCheck)
                repository.addDayLog(mood)
            }
            repository.selectedCheckDate = selectedDate
        }.invokeOnCompletion {
            if(it==null){

            }else{
                logMessage(it.toString(), 11)
            }
        }
    }

    /**
     * On success, callback gets one mood point per day for avgCycleLength days from spDate1, then
     * avgCycleLength − avgPeriodLength, then avgPeriodLength. Example: 28 and 5 give 28 points, 23
     * and 5. On error nothing is called.
     */
    fun calculateNewData(spDate1: LocalDate, avgCycleLength: Int, avgPeriodLength: Int,callback:(List<MoodsGraphModel>,Int?,Int?)->Unit) {
        var graphResult: Triple<List<MoodsGraphModel>, Int?, Int?>? = null
        var remainDays = 0
        viewModelScope.launch {
            remainDays = avgCycleLength - avgPeriodLength
            graphResult = Triple(getCycleGraph(avgPeriodLength, avgCycleLength, spDate1), remainDays, avgPeriodLength)
        }.invokeOnCompletion {
            if(it==null){
                graphResult?.let { result -> callback(result.first, result.second, result.third) }
            }else{
                logMessage(it.toString(), 66)
            }
        }

    }

    suspend fun addPeriod(today: LocalDate,
                          psDate: LocalDate, cycleStarted: Boolean) {
        repository.addPeriodinDatabase(today, psDate, cycleStarted)
    }

     /**
      * Passes all flags through unchanged, then reloads phase days so later lookups see the
      * change.
      */
     suspend fun deleteCycleForPregnancy(
         today: LocalDate,
         pDate: LocalDate,
         pLength: Int,
         cLength: Int,
         prevDataCare: Boolean,
         deleteCurrentCycle: Boolean,
         deleteCurrentCycleTillPeriod: Boolean,
         deleteCurrentCycleTillOvul: Boolean
    ) {
         repository.deleteCycleForPregnancy(today, pDate, pLength, cLength, prevDataCare, deleteCurrentCycle, deleteCurrentCycleTillPeriod, deleteCurrentCycleTillOvul)
         reInfo()
    }


    fun editedDayCount() = repository.editedDayCount()

    /**
     * today is not read. This only reloads the phase days.
     */
    suspend fun reloadPhaseDays(today: LocalDate) {
        repository.loadPhaseDays()
    }

    suspend fun addPeriodAndPrediction(
        today: LocalDate,
        lpDate: LocalDate,
        pDate: LocalDate,
        pLength: Int,
        cLength: Int
    ) {
        repository.addPeriodAndPrediction(today, lpDate, pDate, pLength, cLength)
        reInfo()
    }


    /**
     * Scores date by the phase that calculateCyclePredictions reports. Outside menstruation it
     * adds 2.8 for each answer at option 0, or a flat 13 when there is no test. The score is
     * stored as an ovulationaryTest hormone entry and returned. Menstruation stays at 10 with no
     * bonus.
     */
    suspend fun calculateOvulationBasedOnTests(
        date: LocalDate,
        specificTest: SurveyEntity?
    ): Float {
        var nVal: Float
        val predictions = calculateCyclePredictions(date)
        val ovulationDays = predictions.second
        val phase = predictions.third
        when {
            phase == CyclePhase.MENSTRUATION_PHASE -> {
                nVal = 10f
            }
            phase == CyclePhase.OVULATION_PHASE -> {
                // For example, ovulationDays = 3 with four answers at option 0 gives 70 + 4 × 2.8 = 81.2.
                nVal = when (ovulationDays) {
                    1 -> 50F
                    3, 4 -> 70F
                    else -> 60F
                }

                if (specificTest != null) {
                    for (survey in specificTest.questions) {
                        if (survey.selectedOption == 0) {
                            nVal += 2.8F
                        }
                    }
                } else {
                    nVal += 13f
                }


            }
            phase == CyclePhase.FOLLICULAR_PHASE -> {

                // For example, ovulationDays = 2 gives (5 - 2) × 2 + 15 = 21 before the bonus.
                nVal = ((5 - ovulationDays) * 2 + 15).toFloat()
                if (date == LocalDate.now()) {
                    logMessage("fval $nVal", 91)
                }
                if (specificTest != null) {
                    for (survey in specificTest.questions) {
                        if (survey.selectedOption == 0) {
                            nVal += 2.8F
                        }
                    }

                } else {
                    nVal += 13f
                }
                if (date == LocalDate.now()) {
                    logMessage("fval $nVal", 91)
                }


            }
            else -> {

                // The range 20..30 is inclusive, so the base is a random whole number from 20 to
                // 30. Repeated calls for the same date can store different scores.
                nVal = (20..30).random().toFloat()
                if (specificTest != null) {
                    for (survey in specificTest.questions) {
                        if (survey.selectedOption == 0) {
                            nVal += 2.8F
                        }
                    }

                } else {
                    nVal += 13f
                }

            }
        }
        // Stored on every call, menstruation included, so each call writes another entry for the
        // date.
        repository.addOvulationaryTest(
            HormoneEntity(hormoneName =  "ovulationaryTest", resultDate = date.toString(), valueReal =  0f, valuePercentage =  nVal)
        )
        return nVal

    }



    /**
     * Reloads all data, then rebuilds the log list for the chosen goal. Nothing reports completion
     * or errors back to the caller.
     */
    fun onGoalSelected(selectedGoal: Goal) {
        viewModelScope.launch {
            repository.getAllData()
            when (selectedGoal) {
                Goal.TRACK_CYCLE -> {
                    addCycleLogs()
                }
                Goal.TRY_CONCEIVE -> {
                    doNothing()
                }
                Goal.TRACK_PREGNANCY -> {
                    addPregnancyLogs()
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

    suspend fun storeCycle(
        today: LocalDate,
        cLength: Int,
        pLength: Int
    ) {
        repository.assign(today,cLength,pLength)
    }



    /**
     * callback(true) runs only on success. On failure the error is logged and callback is never
     * called.
     */
    fun reloadData(callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            repository.getAllData()
        }.invokeOnCompletion {
            if(it==null){
                callback(true)
            }else{
                logMessage(it.toString(), 3)
            }
        }
    }

    /**
     * For each medicine, each day's status is rebuilt from the text of its intensityList. Pending
     * doses on past days become STATE_MISSED. On today, only pending doses whose time is before
     * currentTime's time become missed. Example: at 14:00 a pending 09:00 dose turns missed, and a
     * pending 18:00 dose stays pending. callback runs when the job ends for any reason.
     */
    fun markMissedStates(
        today: LocalDate,
        currentTime: LocalDateTime,
        callback: () -> Unit
    ) {
        viewModelScope.launch {
            repository.medicineList.forEach { medicine ->
                try {
                    var updatedStatusList: ArrayList<DayMedicineStat> = arrayListOf()
                    medicine.medicineStatusList.forEachIndexed { index, dayStat ->
                        updatedStatusList.add(
                            DayMedicineStat(
                                dayStat.stringDate,
                                parseStateRecords(
                                    dayStat.intensityList.toString()
                                )
                            )
                        )
                        // Each entry is replaced by its re-parsed copy before any state changes,
                        // so the changes made below land in the list that is saved for this
                        // medicine.
                        medicine.medicineStatusList[index] = updatedStatusList[index]


                        // A day whose date does not parse keeps its re-parsed states unchanged.
                        val itemDate = updatedStatusList[index].parseLocalDate()
                        itemDate?.let {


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
                                        && time.isBefore(currentTime.toLocalTime())
                                    ) {
                                        updatedStatusList[index].intensityList[entry].medicineState =
                                            DoseState.STATE_MISSED
                                    }

                                }

                            }

                        }
                    }

                    // Each medicine is saved on its own, so an exception only skips the medicine
                    // that threw it.
                    repository.updateStatusList(
                        medicine.id,
                        medicine.medicineStatusList
                    )

                } catch (e: Exception) {
                    // Cancellation is rethrown, so cancelling viewModelScope stops the loop
                    // instead of being logged once per medicine.
                    if (e is CancellationException) throw e
                    logMessage("markMissedStates cycle ${medicine.id}: $e")
                }
            }
        }.invokeOnCompletion {
            callback.invoke()
        }
    }

    fun loadEntriesByDate(sDate: String, callback: (ArrayList<TemperatureEntity>) -> Unit) {
        val temperatures = arrayListOf<TemperatureEntity>()
        viewModelScope.launch {

            // Temperatures are reloaded only when the cached list is empty. Entries stored later
            // are not seen while the cache holds anything.
            if (repository.temperatureList.isEmpty()) {
                reloadTemperatures()
            }

            val list: ArrayList<TemperatureEntity> = repository.temperatureList

            for (i in 0..<list.size) {
                val entry = list[i]
                // Matching is exact string equality on addedDate, so sDate must use the same text
                // form as the stored entries.
                if (entry.addedDate == sDate) {
                    temperatures.add(entry)
                }
            }
        }.invokeOnCompletion {
            callback.invoke(temperatures)
        }

    }

    fun reload() {
        repository.clearSymptomLogs()
    }

    fun getDailyAlarms(): List<AlarmEntity> {
        return repository.alarmList.filter { a ->
            a.alarmType == "alarmDaily"
        }
    }

    suspend fun setSelectedDate(calendarSelectedDate: LocalDate) {
        repository.removeDayByDate(calendarSelectedDate)
    }

    /**
     * Returns (menstrualDays, ovulationDays, phase) for today, each found by stepping day by day
     * through repository.phaseDays. A null today gives (1, 1, LUTEAL_PHASE). calculatePhaseScore
     * and calculateOvulationBasedOnTests branch on the second value.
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
                    // The count includes today and stops at 10. Example: on day 2 of a five-day
                    // period, days 2 to 5 give 4.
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
                    // The distance back to the nearest ovulation day, capped at 30. Example: a
                    // last ovulation day 14 days ago gives 14, and yesterday gives 1.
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
                    // The count includes today and stops at 6. Example: on the third of five
                    // ovulation days it gives 3.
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
                    // Only MENSTRUATION_PHASE ends this walk. Filled PERIOD_NORMAL_PHASE days are
                    // passed over.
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



    fun getEntryList()=repository.outputsAll

    /**
     * The updated session has both averages set to -1 and takes pregnancyStartDate from
     * periodStartDate with dateStatus 4. callback runs only when a session exists. The pregnancy
     * flag and the temporary logs are cleared either way.
     */
    suspend fun saveCurrentSession(callback: (UserSession) -> Unit) {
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

    /**
     * Reads the user's node under phaseDaysTable from the Firebase Realtime Database and waits at
     * most 8 seconds. Each child is converted to a local day and added, and then the phase days
     * are reloaded. A timeout throws TimeoutCancellationException, which the catch below logs
     * along with any other error.
     */
    suspend fun refreshPhaseDays() {
        if (!loadUserData().isSignedIn) return

        val mDatabase = FirebaseHandler.getFirebaseDatabaseReference()
        val task = mDatabase.child("phaseDaysTable")
                .child(loadUserData().userUniqueId)
                .get()
        try {
            withTimeout(8000) {
                task.await()
            }

            if (task.isSuccessful) {
                val dataSnapshot = task.result
                // Sign-in is checked again after the wait, so a sign-out during the read adds
                // nothing.
                if (!loadUserData().isSignedIn) return
                val iter = dataSnapshot?.children ?: ArrayList<DataSnapshot>()
                for (data in iter) {
                    logMessage("refreshing key ${data.key}", 36)
                    // A child that does not map to PhaseDayTable gives null and is skipped.
                    val dayValue = data.getValue(PhaseDayTable::class.java)
                    dayValue?.run {
                        repository.addDay(FirebaseHandler.getRoomDayFromFirebaseDay(dayValue))
                    }
                }

             repository.loadPhaseDays()

            } else {
                logMessage("Error getting data: ${task.exception}", 36)
            }
        }catch (e:Exception){
            logMessage("Exception: ${e}", 36)
        }
    }

    suspend fun ensurePhaseDays() {
        repository.loadPhaseDays()
    }

    fun getAllPhaseDays(): ArrayList<CyclePhaseDay> {
        return repository.getPhaseDays()
    }

    /**
     * Asynchronously counts the consecutive days around the phase of [today] and passes the counts and the phase to [callback].
     */
    fun getCurrentCycleDayDetails(today: LocalDate, callback: (Int, Int, Int, CyclePhase) -> Unit) {
        // These defaults reach the callback if the coroutine fails. Only the counters that today's
        // phase branch sets are changed. Every other counter stays at 1.
        var daysToPeriod = 1
        var daysFromOvulation = 1
        var daysRemaining = 1
        var currentPhase: CyclePhase = CyclePhase.LUTEAL_PHASE

        viewModelScope.launch {
                    val sortedDays =repository.getPhaseDays()

                    currentPhase = findPhaseSynchronized(today,sortedDays)

                    // Meaning per phase. In a period, daysToPeriod counts the period days from
                    // today forward (cap 500) and daysFromOvulation is the distance back to
                    // ovulation (cap 100). In ovulation or follicular, daysFromOvulation counts
                    // that phase's days forward (cap 6). Otherwise the three values are the
                    // distance back to menstruation, the distance back to ovulation, and the
                    // luteal days ahead, each capped at 300. All counts include today.
                    when (currentPhase) {
                        CyclePhase.MENSTRUATION_PHASE,
                        CyclePhase.PERIOD_NORMAL_PHASE -> {
                            // Count forward for remaining period days
                            var periodDays = 1
                            var nextDay = today.plusDays(1L)
                            while (true) {
                                val p = findPhaseSynchronized(nextDay,repository.getPhaseDays())
                                if (!(p == CyclePhase.MENSTRUATION_PHASE || p == CyclePhase.PERIOD_NORMAL_PHASE)) break
                                periodDays++
                                if (periodDays >= 500) break // Safety margin
                                nextDay = nextDay.plusDays(1L)
                            }
                            daysToPeriod = periodDays
                            // Find previous ovulation day
                            var ovulationDistance = 1
                            var prevDay = today.minusDays(1L)
                            while (true) {
                                val p = findPhaseSynchronized(prevDay,repository.getPhaseDays())
                                if (p == CyclePhase.OVULATION_PHASE) break
                                ovulationDistance++
                                if (ovulationDistance >= 100) break
                                prevDay = prevDay.minusDays(1L)
                            }
                            daysFromOvulation = ovulationDistance
                        }
                        CyclePhase.OVULATION_PHASE -> {
                            // Count forward over the following ovulation days
                            var ovulationDays = 1
                            var nextDay = today.plusDays(1L)
                            while (true) {
                                val p = findPhaseSynchronized(nextDay,repository.getPhaseDays())
                                if (p != CyclePhase.OVULATION_PHASE) break
                                ovulationDays++
                                if (ovulationDays >= 6) break
                                nextDay = nextDay.plusDays(1L)
                            }
                            daysFromOvulation = ovulationDays
                        }
                        CyclePhase.FOLLICULAR_PHASE -> {
                            // Count forward over the following follicular days
                            var follicularDays = 1
                            var nextDay = today.plusDays(1L)
                            while (true) {
                                val p = findPhaseSynchronized(nextDay,repository.getPhaseDays())
                                if (p != CyclePhase.FOLLICULAR_PHASE) break
                                follicularDays++
                                if (follicularDays >= 6) break
                                nextDay = nextDay.plusDays(1L)
                            }
                            daysFromOvulation = follicularDays
                        }
                        else -> {
                            // luteal and other phases → search backwards for ovulation and menstruation, then forward over the luteal days
                            // find previous ovulation
                            var ovulationDistance = 1
                            var prevDay = today.minusDays(1L)
                            while (true) {
                                val p = findPhaseSynchronized(prevDay,repository.getPhaseDays())
                                if (p == CyclePhase.OVULATION_PHASE) break
                                ovulationDistance++
                                if (ovulationDistance >= 300) break
                                prevDay = prevDay.minusDays(1L)
                            }
                            // find previous menstruation day
                            var periodDistance = 1
                            var backDay = today.minusDays(1L)
                            while (true) {
                                val q = findPhaseSynchronized(backDay,repository.getPhaseDays())
                                if (q == CyclePhase.MENSTRUATION_PHASE) break
                                periodDistance++
                                if (periodDistance >= 300) break
                                backDay = backDay.minusDays(1L)
                            }

                            var lutealDays = 1
                            var nextDay = today.plusDays(1L)
                            while (true) {
                                val p = findPhaseSynchronized(nextDay,repository.getPhaseDays())
                                // The luteal count also goes on through PERIOD_NORMAL_PHASE days.
                                if (!(p == CyclePhase.LUTEAL_PHASE || p == CyclePhase.PERIOD_NORMAL_PHASE)) break
                                lutealDays++
                                if (lutealDays >= 300) break
                                nextDay = nextDay.plusDays(1L)
                            }
                            daysRemaining = lutealDays
                            daysToPeriod = periodDistance
                            daysFromOvulation = ovulationDistance
                        }
                    }
                }.invokeOnCompletion {
                callback(daysToPeriod, daysFromOvulation, daysRemaining, currentPhase)
                }
    }

    /**
     * Posted by onRegenerateWeekDone and returned by getMoodLiveData.
     */
    val moodsLive = MutableLiveData<java.util.ArrayList<MoodsGraphModel>>()

    /**
     * Counts back from today over the unbroken run of days in today's phase, today included. Only
     * that phase's counter changes, and the rest stay at 1. Example: on the fourth ovulation day,
     * ovulationDays is 4. The caps are 500, 6, 6 and 100.
     */
    fun getCurrentCycleDayForAllDetails(today: LocalDate, callback: (Int, Int, Int, Int, CyclePhase) -> Unit) {
        var menstruationDays = 1
        var ovulationDays = 1
        var follicularDays = 1
        var lutealDays = 1
        var phase = CyclePhase.LUTEAL_PHASE

        viewModelScope.launch {
            phase = findPhaseSynchronized(today, repository.getPhaseDays())

            // count the consecutive earlier days that share today's phase
            when (phase) {
                CyclePhase.MENSTRUATION_PHASE, CyclePhase.PERIOD_NORMAL_PHASE -> {
                    var i = 1
                    var d = today.minusDays(1)
                    var dayPhase = findPhaseSynchronized(d, repository.getPhaseDays())
                    while ((dayPhase == CyclePhase.MENSTRUATION_PHASE ||
                                dayPhase == CyclePhase.PERIOD_NORMAL_PHASE) && i < 500
                    ) {
                        i++
                        d = d.minusDays(1)
                        dayPhase = findPhaseSynchronized(d, repository.getPhaseDays())
                    }
                    menstruationDays = i
                }

                CyclePhase.OVULATION_PHASE -> {
                    var i = 1
                    var d = today.minusDays(1)
                    while (findPhaseSynchronized(d, repository.getPhaseDays()) == CyclePhase.OVULATION_PHASE && i < 6) {
                        i++
                        d = d.minusDays(1)
                    }
                    ovulationDays = i
                }

                CyclePhase.FOLLICULAR_PHASE -> {
                    var i = 1
                    var d = today.minusDays(1)
                    while (findPhaseSynchronized(d, repository.getPhaseDays()) == CyclePhase.FOLLICULAR_PHASE && i < 6) {
                        i++
                        d = d.minusDays(1)
                    }
                    follicularDays = i
                }

                else -> {
                    // Any phase other than the three above counts the LUTEAL_PHASE days before
                    // today, plus one for today, even when today's own phase is not luteal.
                    var i = 1
                    var d = today.minusDays(1)
                    while (findPhaseSynchronized(d, repository.getPhaseDays()) == CyclePhase.LUTEAL_PHASE && i < 100) {
                        i++
                        d = d.minusDays(1)
                    }
                    lutealDays = i
                }
            }
        }.invokeOnCompletion {
            // The argument order is menstruationDays, ovulationDays, lutealDays, follicularDays, so
            // lutealDays comes before follicularDays. This handler also runs if the coroutine is
            // cancelled or fails, and then the defaults are passed: every counter 1 and LUTEAL_PHASE.
            callback(menstruationDays, ovulationDays, lutealDays, follicularDays, phase)
        }

    }

    suspend fun loadCycleData() {
        repository.loadPhaseDays()
        repository.loadCycleDays()
    }

    /**
     * Backed by repository.getPeriodLength(), while getPeriodLength below is backed by
     * repository.getPeriodCount().
     */
    fun getCycleLength() = repository.getPeriodLength()

    fun clearNotesIf(forceClear: Boolean) { if (forceClear) repository.clearNotes() }
    fun getPeriodLength() = repository.getPeriodCount()

    fun savingTemperatureLog(selectedGoal: Goal,
                             date: String,
                             time: String,
                             note: String,
                             updateInnerLogs: Boolean,
                             temperatureEntity: TemperatureEntity,
                             callback: () -> Unit) {

        viewModelScope.launch {

            // callback runs when the launched job completes, whether the insertion succeeded or
            // threw.
            RecordInsertion(temperatureEntity, time, date, this@CycleViewModel, selectedGoal, updateInnerLogs, note)

        }.invokeOnCompletion { callback() }

    }

    fun prepareWeightList(
        weightList: ArrayList<*>,
        weightUnit: String,
        callback: (java.util.ArrayList<Any>) -> Unit
    ) {
        val storage = java.util.ArrayList<Any>()
        viewModelScope.launch {

            val axis = ArrayList<Float>()
            // Items that are not WeightEntity are dropped. callback gets the ten axis values, or
            // an empty list if the job failed.
            axisRange(ArrayList(weightList.filterIsInstance<WeightEntity>()), weightUnit, axis)
            storage.addAll(axis)

        }.invokeOnCompletion { callback(storage) }
    }

    /**
     * Picks the most frequent selected mood of the day; on a tie the latest entry wins.
     */
    fun getMoodSummary(moodDate: LocalDate): MoodsGraphModel {
        val selectedMoods = arrayListOf<MoodSelectedLog>()
        var chosenMood: MoodSelectedLog? = null

        for (note in repository.getNoteList()) {
            // The note's date and time are joined with "T" so that parseAddedTime can read them as
            // one date-time for the tie-break.
            val logTime = note.stringDate + "T" + note.stringTime

            for (item in note.mainLog) {
                // Only notes on moodDate add moods. selectedMoods grows across all notes, and the
                // tally below is rebuilt after each note. The last pass therefore covers every
                // matching note of the day.
                if (item.mainLog == AllLogsEnum.MOODS && note.stringDate == moodDate.toString()) {

                    for (flag in parseLogFlags(item.innerLogs.toString())) {
                        if (flag.selected) selectedMoods += MoodSelectedLog(flag.itemName, logTime)
                    }
                }
            }

            val tiedMoods = arrayListOf<MoodSelectedLog>()
            val moodCounts = hashMapOf<String, Int>()

            selectedMoods.forEach { moodCounts[it.moodName] = (moodCounts[it.moodName] ?: 0) + 1 }

            val counts = moodCounts.values
            val topCount = counts.maxOrNull()

            topCount?.let {
                moodCounts.forEach {

                    val key = it.key
                    val freq = it.value

                    // Every entry of every tied mood goes into tiedMoods. Example: HAPPY twice, SAD
                    // twice and CALM once give four candidates, and the latest of them is chosen.
                    if (freq == topCount) tiedMoods += selectedMoods.filter { h -> h.moodName == key }
                }
            }

            // Entries whose time does not parse rank as LocalDateTime.MIN, so any entry that
            // parses beats them.
            val latest = if (tiedMoods.isNotEmpty()) tiedMoods.maxByOrNull { it.parseAddedTime() ?: LocalDateTime.MIN }
            else null

            if (latest != null) chosenMood = latest
        }

        // With no mood chosen, the point keeps this default pair, with no drawable.
        var iconAndColour = Pair(0, "#F6F6F6") // default
        chosenMood?.let {
            // A name that is not a Mood constant is shown as NEUTRAL.
            val mood = try {
                Mood.valueOf(it.moodName)
            } catch (e: Exception) {
                Mood.NEUTRAL
            }
            iconAndColour = when (mood) {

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

        return MoodsGraphModel(moodDate, chosenMood, iconAndColour.second, iconAndColour.first)
    }

    // query the mood object
    fun getMoodLiveData(): MutableLiveData<java.util.ArrayList<MoodsGraphModel>> {
        return moodsLive
    }

    /**
     * Stores the goal's current log items and saves a LogMainEntity holding them with the note and
     * the date and time strings. Track-cycle logs are reloaded afterwards. For TRY_CONCEIVE and
     * NONE the entry is saved with an empty list.
     */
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

    fun clearTemperatureLogs() = repository.clearTemperatureLogs()

    /**
     * Replaces the pregnancy logs with one entry per AllLogsEnum value, in enum order.
     */
    fun addPregnancyLogs(){
        // first clear existing logs
        repository.clearPregnancyLogs()
        // then add all the logs
        AllLogsEnum.values().forEach { item ->
            repository.addPregnancyLog(item)
        }
    }
    /**
     * Replaces the period logs with one entry per AllLogsEnum value, in enum order.
     */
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
        val logs = repository.reloadMedicines()
        var flag = false

        var i = 0
        // Stops at the first medicine that covers the date.
        while (i < logs.size && !flag) {
            val item      = logs[i]
            val logDate   = item.startDate
            if (logDate == null) { i++ ; continue }   // entries without a start date are skipped
            // A medicine covers the days from startDate up to startDate + medicinePeriod − 1.
            // Example: a start on day 1 with a medicinePeriod of 7 covers days 1 to 7. A
            // medicinePeriod of 0 covers nothing.
            val inRange   = date.isAfter(logDate.minusDays(1)) &&
                    date.isBefore(logDate.plusDays(item.medicinePeriod.toLong()))

            if (inRange) flag = when {
                !item.isSpecificDays -> true
                else -> item.specificDaysList.any {
                    // itemId is compared with the ISO day-of-week value, Monday 1 through Sunday
                    // 7, and the day must also be selected.
                    date.dayOfWeek.value == it.itemId && it.isSelected
                }
            }

            i++
        }
        return flag
    }

    suspend fun reloadAllLogs() {

        // Session data is cleared both before and after the pending writes are flushed.
        repository.clearSessionData()
        repository.flushPending()
        repository.clearSessionData()

    }

    /**
     * Finds the last day of the current period, or of the next one, and passes it as the start
     * argument to DateConverter.calculateNextPeriod. The result is returned as is. Example: with
     * menstruation on today+10 through today+14, the first loop stops at today+10, the second at
     * today+15, and the date passed is today+14.
     */
    suspend fun predictNextPeriod(pLength:Int,cLength:Int,today: LocalDate): Any {
        val phaseDays=repository.getPhaseDays()

        val todayPhase=findPhaseSynchronized(today,phaseDays)
        var day = today

        var searchSteps = 0
        var currentPhase = todayPhase
        // Outside a period: step day by day until a menstruation phase is reached
        if (currentPhase != CyclePhase.PERIOD_NORMAL_PHASE &&
            currentPhase != CyclePhase.MENSTRUATION_PHASE
        ) {
            while (currentPhase != CyclePhase.MENSTRUATION_PHASE &&
                searchSteps < 300
            ) {
                day = day.plusDays(1)
                currentPhase = findPhaseSynchronized(day, phaseDays)
                searchSteps += 1
            }
        }

        // Step on through the period days, then take the day after the last step back
        var periodSteps = 0
        // Because && binds tighter than ||, the 300-step cap applies only while stepping over
        // MENSTRUATION_PHASE days.
        while (currentPhase == CyclePhase.PERIOD_NORMAL_PHASE ||
                    currentPhase == CyclePhase.MENSTRUATION_PHASE &&
            periodSteps < 300
        ) {
            day = day.plusDays(1)
            currentPhase = findPhaseSynchronized(day, phaseDays)
            periodSteps += 1
        }


        val nextPeriodStartDay = day.minusDays(1)

       return  DateConverter.calculateNextPeriod(
            nextPeriodStartDay,
            cLength, pLength
        )
    }

    suspend fun saveNote(note: NoteEntity){
        repository.saveNote(note)
    }
    fun getDateAt(currentPosition: Int): LocalDate {
      // The index must lie within getSelectedDays(). A null parse falls back to LocalDate.now().
      return  repository.getSelectedDays()[currentPosition].parseLocalDate() ?: LocalDate.now()
    }
    fun setEdited(isEdited: Boolean){
        repository.setBusy(isEdited)
    }

    /**
     * Stores the item, then posts the reloaded medicine list to stateLiveData.
     */
    fun saveItem(item: MedicineItem) {
        repository.saveItem(item)
        stateLiveData.postValue(repository.reloadMedicines())
    }

    fun updateUserName(mName: String) {
        val cUserData = repository.getUserData()
        // Only the name changes. Every other field shown is carried over from the current user
        // data.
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

    suspend fun getAllNotes(): List<NoteEntity> = repository.sessionRepo.loadNotes()

    suspend fun deleteNote(note: NoteEntity) = repository.sessionRepo.deleteNotes(note)

    fun updateNoteAsync(
        noteId: Int,
        newNoteData: String,
        editedDate: String,
        editedTime: String
    ) {
        repository.updateNote(noteId, newNoteData, editedDate, editedTime)
    }

    fun loadMonth(currentMonth: YearMonth, date: (Pair<LocalDate?, LocalDate?>) -> Unit) {
        viewModelScope.launch {

            // date and the month are passed on to CallbackInvoker. No completion handling is added
            // here.
            CallbackInvoker(date, this@CycleViewModel , currentMonth)

        }
    }

    /**
     * Order: the local user data is saved first, then the session, the user data, the not-started
     * date and the phase days are pushed to Firebase. The callback runs in every case, and an
     * error is only logged.
     */
    fun syncUserSession(
        newData: UserData,
        session: UserSession,
        pNotDate: String,
        callback: () -> Unit
    ) {
        viewModelScope.launch {
            saveUserData(newData)
            FirebaseHandler.updateUserSession(session, loadUserData())
            FirebaseHandler.addUserData(loadUserData())
            FirebaseHandler.addPeriodNotStartedDateInFirebase(
                loadUserData(),
                pNotDate
            )
            val phaseDayList = getAllPhaseDays()
            FirebaseHandler.addPhaseDaysData(newData, phaseDayList)
        }.invokeOnCompletion { throwable -> invokeCallbackThree(callback, throwable) }
    }

    fun loadCycleDays(today: LocalDate,  callback: (Int, LocalDate, LocalDate) -> Unit) {


        // Both date refs start at today and the count at 0, so the callback still gets these
        // values if the search coroutine never sets them.
        val ovulationDayCount: Ref.IntRef = Ref.IntRef()
        val nextOvulationDate = Ref.ObjectRef<LocalDate>()
        nextOvulationDate.element = today
        val ovulationRangeEnd = Ref.ObjectRef<LocalDate>()
        ovulationRangeEnd.element = today

        // For the values the search sets, see searchOvulation. The count stays 0 and both dates
        // stay today if the job fails first.
        val searchJob = viewModelScope.launch {
            searchOvulation(today, this@CycleViewModel, nextOvulationDate, ovulationDayCount, ovulationRangeEnd)
        }

        searchJob.invokeOnCompletion { exception ->
            deliverRemainDayAlt(
                callback, ovulationDayCount, nextOvulationDate,
                ovulationRangeEnd, exception
            )
        }
    }

    /**
     * Packs the three search results into one Triple for a single-argument callback.
     */
    fun loadCurrentCycle(today: LocalDate, callback: (Any?) -> Unit) {

        loadCycleDays(today) { ovulationDayCount: Int, nextOvulationDate: LocalDate, ovulationRangeEnd: LocalDate ->

                notifyDayStatus(callback, ovulationDayCount, nextOvulationDate, ovulationRangeEnd)

        }
    }

    suspend fun syncPhaseDays() {
        // Launches a separate coroutine and returns without waiting. In syncAndRefresh, the
        // loadPhaseDays call can therefore run before the upload ends.
        viewModelScope.launch {
            val userData = loadUserData()
            if (userData.isSignedIn && userData.isAutoSyncedOn) {
                FirebaseHandler.addPhaseDaysData(userData, getAllPhaseDays())
            }

        }
    }

    /**
     * For each pair of neighbouring logged days that are 13 or more days apart, saves the phase
     * layout after the earlier day. Example: days 5 and 30 put follicular, ovulation and luteal
     * entries on days 6 through 17. Lists shorter than two entries, and pairs with a missing date,
     * do nothing.
     */
    suspend fun checkCycleGaps(
        sortedList: List<CyclePhaseDay>,
        pLength: Int,
        cLength: Int
    ) {
        val listSize = sortedList.size
        for (i in 0 until (listSize - 1)) {

            val date1 = sortedList[i].date
            val date2 = sortedList[i + 1].date

            if (date1 != null && date2 != null) {
                val daysDiff = ChronoUnit.DAYS.between(date1, date2)
                if(daysDiff>=13){
                savePhaseDays(pLength, cLength, date1)
            }}
        }
    }

    /**
     * Only the first PREGNANCY_TEST log in the period logs is examined. The result is true when
     * its POSITIVE inner item is selected.
     */
    fun hasPositivePregnancyTest(): Boolean {


        logMessage(
            "flow2",
            39
        )
        for (pLog in repository.getPeriodLogs()) {
            logMessage(
                "flow3 $pLog",
                39
            )
            if (pLog.mainLog == AllLogsEnum.PREGNANCY_TEST) {
                logMessage(
                    "flow4 $pLog",
                    39
                )
                for (iLog in pLog.innerLogs) {
                    logMessage(
                        "flow5 $iLog ${iLog.selected}",
                        39
                    )
                    if (iLog.itemName == "POSITIVE" && iLog.selected) {
                        return true
                    }
                }
                // Stops after that first pregnancy-test log, even if it has no selected POSITIVE
                // item.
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
    suspend fun findPeriodEnd(today: LocalDate?, periodNotStartedDate: LocalDate?): LocalDate? {
        // Return null if either date is missing
        if (today == null || periodNotStartedDate == null) return null

        // Verify today falls within the valid range
        if (!(periodNotStartedDate.isAfter(today) || periodNotStartedDate == today)) {
            return null
        }

        // Begin checking from the next day after today
        var currentDate = today.plusDays(1)

        // If the next day is still a menstruation day, advance to the end
        if (isMenstruationDay(currentDate)) {
            // When tomorrow is inside a period, the rest of that run is skipped first, so the
            // search below finds the start of the next run. Example: a period from today to
            // today+2 and the next one on today+25 gives today+25. Each walk stops at 500 steps,
            // and the last date checked is then returned.
            currentDate = currentDate.plusDays(1)
            var safetyCounter = 0

            // Loop through subsequent menstruation days up to 500 days
            while (isMenstruationDay(currentDate) && safetyCounter < 500) {
                currentDate = currentDate.plusDays(1)
                safetyCounter++
            }
        }

        // Continue stepping forward until a menstruation day is found
        var overflowCheck = 0
        while (!isMenstruationDay(currentDate) && overflowCheck < 500) {
            currentDate = currentDate.plusDays(1)
            overflowCheck++
        }

        // Return either the found menstruation day or the last checked date
        return currentDate
    }


    fun loadCycleHistory(today: LocalDate, callback: (Any?) -> Unit) {

        val resultDatesList = ArrayList<SurveyResultModel>()
        // Filled by CycleSampleLoader if at all. Only resultDatesList reaches the callback.
        val currentPhase = Ref.ObjectRef<CyclePhase>()
        viewModelScope.launch {
            CycleSampleLoader(
                today,
                currentPhase, this@CycleViewModel, resultDatesList
            )
        }.invokeOnCompletion { exception ->
            deliverPregnancyList(
                callback,
                resultDatesList, exception
            )
        }
    }

    fun updateMedicineState(medicine: MedicineItem, newState: DoseState, checkDate: LocalDate, checkList: ArrayList<DemoItem>, cancelAlarmCallback: (Int) -> Unit, callback: (Boolean) -> Unit) {
        val wasUpdated = Ref.BooleanRef()
        // wasUpdated starts false, and the callback gets false when SelectionUpdater throws before
        // setting it.
        viewModelScope.launch { SelectionUpdater(checkList, wasUpdated, newState, cancelAlarmCallback, medicine, checkDate, this@CycleViewModel) }
            .invokeOnCompletion { finishMedicineUpdate(callback, wasUpdated, it) }
    }

    fun loadPhaseDays(today: LocalDate, callback: (Int, LocalDate, LocalDate) -> Unit) {
        // Starts at 0 and both dates start at today. These are the values passed on if
        // searchPeriodEnd fails first.
        val nextPeriodDays = Ref.IntRef()
        val nextPeriodStart = Ref.ObjectRef<LocalDate>()
        nextPeriodStart.element = today
        val nextPeriodLastDay = Ref.ObjectRef<LocalDate>()
        nextPeriodLastDay.element = today
        viewModelScope.launch { searchPeriodEnd(today, this@CycleViewModel, nextPeriodStart, nextPeriodDays, nextPeriodLastDay) }
            .invokeOnCompletion { finishPhaseDays(callback, nextPeriodDays, nextPeriodStart, nextPeriodLastDay, it) }
    }

    /**
     * Menstruation returns 10 at once and ignores survey answers. The other phases start from a
     * base of 8, 10, 12, 16 or 20 and then add each answer's impactValue. For example, ovulation
     * with calculateCyclePredictions(date).second == 3 and answers worth 2 and -1 gives 21.
     */
    suspend fun calculatePhaseScore(date: LocalDate, type: CyclePhase, specificTest: SurveyEntity?): Float {
        var score = 0f
        when (type) {
            CyclePhase.MENSTRUATION_PHASE -> return 10f
            CyclePhase.OVULATION_PHASE -> when (calculateCyclePredictions(date).second) {
                1 -> score += 12f
                3, 4 -> score += 20f
                else -> score += 16f
            }
            CyclePhase.FOLLICULAR_PHASE -> score += 8f
            else -> score += 10f
        }
        if (specificTest != null) {
            try {
                // An answer whose selectedOption is outside options throws and ends the summing.
                // The impacts added so far are kept.
                for (questionDetail in specificTest.questions) score += questionDetail.options[questionDetail.selectedOption].impactValue
            } catch (e: Exception) {
            }
        }
        return score
    }

    fun saveSession(session: UserSession, onComplete: () -> Unit) {
        viewModelScope.launch {
            repository.saveCycleData(session)
        }.invokeOnCompletion { finishSaveSession(onComplete, it) }
    }

    suspend fun findNearestDate(today: LocalDate): LocalDate {
        var verifiedNearestDate = today
        // Unlike findPeriodEnd, this also tests today itself and has no range check. If today is a
        // period day, the rest of that run is skipped first. Example: today outside a period with
        // the next one in six days gives today+6. Both walks stop at 500 steps.
        if (isMenstruationDay(today)) {
            var i = 0
            verifiedNearestDate = today.plusDays(1L)
            while (isMenstruationDay(verifiedNearestDate) && i < 500) {
                verifiedNearestDate = verifiedNearestDate.plusDays(1L)
                i++
            }
        }
        var j = 0
        while (!isMenstruationDay(verifiedNearestDate) && j < 500) {
            verifiedNearestDate = verifiedNearestDate.plusDays(1L)
            j++
        }
        return verifiedNearestDate
    }

    fun getMainLog(selectedGoal: Goal, mainLogName: String): MainLogItem? {
        return when (selectedGoal) {
            Goal.TRACK_CYCLE -> repository.getCycleMainLog(mainLogName)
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

    fun loadDayStatusList(today: LocalDate, callback: (Int, LocalDate, LocalDate) -> Unit) {
        val ovulationDayCount = Ref.IntRef()
        val nextOvulationDate = Ref.ObjectRef<LocalDate>()
        nextOvulationDate.element = today
        val ovulationRangeEnd = Ref.ObjectRef<LocalDate>()
        ovulationRangeEnd.element = today
        viewModelScope.launch { searchOvulation(today, this@CycleViewModel, nextOvulationDate, ovulationDayCount, ovulationRangeEnd) }
            .invokeOnCompletion { finishDayStatusList(callback, ovulationDayCount, nextOvulationDate, ovulationRangeEnd, it) }
    }

    /**
     * Fixed layout built from atDay(4) through atDay(21): seven menstruation, six follicular and
     * five ovulation entries. Only atDay(19) and atDay(20) are marked high fertility.
     */
    fun buildMonthTests(currentMonth: YearMonth): ArrayList<CyclePhaseDay> {
        // Each call builds a fresh list of 18 entries from the month's calendar days. Nothing is
        // read from the repository.
        return arrayListOf(
            CyclePhaseDay(stringDate = currentMonth.atDay(4).toString(), dayType = CyclePhase.MENSTRUATION_PHASE),
            CyclePhaseDay(stringDate = currentMonth.atDay(5).toString(), dayType = CyclePhase.MENSTRUATION_PHASE),
            CyclePhaseDay(stringDate = currentMonth.atDay(6).toString(), dayType = CyclePhase.MENSTRUATION_PHASE),
            CyclePhaseDay(stringDate = currentMonth.atDay(7).toString(), dayType = CyclePhase.MENSTRUATION_PHASE),
            CyclePhaseDay(stringDate = currentMonth.atDay(8).toString(), dayType = CyclePhase.MENSTRUATION_PHASE),
            CyclePhaseDay(stringDate = currentMonth.atDay(9).toString(), dayType = CyclePhase.MENSTRUATION_PHASE),
            CyclePhaseDay(stringDate = currentMonth.atDay(10).toString(), dayType = CyclePhase.MENSTRUATION_PHASE),
            CyclePhaseDay(stringDate = currentMonth.atDay(11).toString(), dayType = CyclePhase.FOLLICULAR_PHASE),
            CyclePhaseDay(stringDate = currentMonth.atDay(12).toString(), dayType = CyclePhase.FOLLICULAR_PHASE),
            CyclePhaseDay(stringDate = currentMonth.atDay(13).toString(), dayType = CyclePhase.FOLLICULAR_PHASE),
            CyclePhaseDay(stringDate = currentMonth.atDay(14).toString(), dayType = CyclePhase.FOLLICULAR_PHASE),
            CyclePhaseDay(stringDate = currentMonth.atDay(15).toString(), dayType = CyclePhase.FOLLICULAR_PHASE),
            CyclePhaseDay(stringDate = currentMonth.atDay(16).toString(), dayType = CyclePhase.FOLLICULAR_PHASE),
            CyclePhaseDay(stringDate = currentMonth.atDay(17).toString(), dayType = CyclePhase.OVULATION_PHASE),
            CyclePhaseDay(stringDate = currentMonth.atDay(18).toString(), dayType = CyclePhase.OVULATION_PHASE),
            CyclePhaseDay(stringDate = currentMonth.atDay(19).toString(), dayType = CyclePhase.OVULATION_PHASE, isHighFertility = true),
            CyclePhaseDay(stringDate = currentMonth.atDay(20).toString(), dayType = CyclePhase.OVULATION_PHASE, isHighFertility = true),
            CyclePhaseDay(stringDate = currentMonth.atDay(21).toString(), dayType = CyclePhase.OVULATION_PHASE)
        )
    }

    fun loadUserData(): UserData {
        val userProfileData = repository.userData
        // An empty registration date or time is filled with the current formatted value before
        // return. Nothing here saves the filled values.
        if (userProfileData.registeredDate.isEmpty()) userProfileData.registeredDate = FirebaseHandler.formattedCurrentDate
        if (userProfileData.registeredTime.isEmpty()) userProfileData.registeredTime = FirebaseHandler.formattedCurrentTime
        return userProfileData
    }

    suspend fun trackSession(session: UserSession) {
        logMessage("flow28", 14)
        repository.saveCycleData(session)
    }

    /**
     * Finds selectedDate's index among the selected days, or their size when it is absent. It then
     * moves two back when the date at currentPosition is after selectedDate, or on the initial
     * call, and two forward otherwise, clamped to 0 through size − 1. Example: with 187 days and
     * the date at index 100, moving forward gives 102. An absent date moving back gives 185.
     */
    fun findPositionForDate(selectedDate: LocalDate, currentPosition: Int, isInitial: Boolean): Int {
        // currentPosition must be a valid index, since getDateAt reads the list directly.
        val selectedDateString = getDateAt(currentPosition)
        var position = 0
        while (position < repository.selectedDays.size && repository.selectedDays[position].stringDate != selectedDate.toString()) {
            position++
        }
        position = if (selectedDateString.isAfter(selectedDate) || isInitial) position - 2 else position + 2
        return if (position >= repository.selectedDays.size) repository.selectedDays.size - 1 else if (position < 0) 0 else position
    }

    fun findTestResult(date: LocalDate, spTest: String): SurveyEntity? {
        var computedTest: SurveyEntity? = null
        // Any other test name returns null.
        return if (spTest == "ovulationaryTest") {
            // The first matching ovulation test is returned
            for (test in repository.surveyList) if (test.surveyDate == date.toString() && test.survey == spTest) return test
            computedTest
        } else if (spTest == "pregnancyTest1") {
            // The last matching pregnancy test wins
            for (test in repository.surveyList) if (test.surveyDate == date.toString() && test.survey == spTest) computedTest = test
            computedTest
        } else computedTest
    }

    // ── Result hand-offs and helpers that the parts above call ──

    val weightLiveData = MutableLiveData<Pair<ArrayList<Any?>, String>>()

    /**
     * The callback takes one argument, so the three search results are packed as Triple(days,
     * start, end).
     */
    private fun notifyFertileDays(callback: Callback, days: Int, start: LocalDate, end: LocalDate) =
        callback(Triple(days, start, end))

    private fun notifyPeriodDays(callback: Callback, days: Int, start: LocalDate, end: LocalDate) =
        callback(Triple(days, start, end))

    /**
     * Sent on every completion. A non-null error means the list may hold only part of the
     * regeneration.
     */
    private fun notifyCycleRefreshed(callback: Callback, days: ArrayList<CyclePhaseDay>, error: Throwable?) =
        callback(Pair(days, error))

    private fun onRegenerateWeekDone(error: Throwable?) {
        if (error == null) moodsLive.postValue(ArrayList(repository.getDayLogs())) else logMessage(error.toString(), 11)
    }

    /**
     * The callback still gets result.element after an error, which is the preset LUTEAL_PHASE
     * unless the lookup had already run.
     */
    private fun notifyPhaseComputed(callback: Callback, result: Ref.ObjectRef<CyclePhase?>, error: Throwable?) {
        if (error != null) logMessage(error.toString(), 12)
        callback(result.element)
    }

    private fun notifyNameMatch(callback: Callback, found: Ref.BooleanRef, error: Throwable?) {
        if (error != null) logMessage(error.toString(), 13)
        callback(found.element)
    }

    /**
     * Sends all three values together. valid is forced to false when the job ended with an error.
     */
    private fun notifyDateRangeResult(
        callback: Callback, isValid: Ref.BooleanRef, errorResId: Ref.IntRef,
        phaseDays: ArrayList<CyclePhaseDay>, error: Throwable?
    ) = callback(Triple(isValid.element && error == null, errorResId.element, phaseDays))

    suspend fun reloadTemperatures() = repository.loadTemperatures()

    /** One mood point per day of a cycle that starts on [start]. */
    private fun getCycleGraph(pLength: Int, cLength: Int, start: LocalDate): List<MoodsGraphModel> =
        (0 until cLength).map { getMoodSummary(start.plusDays(it.toLong())) }

    private suspend fun reInfo() = repository.loadPhaseDays()

    private suspend fun fetchGoals() = repository.periodLogs.loadTrackCycleLogs()

    /**
     * Runs the callback whether or not the job failed. The error is only logged.
     */
    private fun invokeCallbackThree(callback: () -> Unit, error: Throwable?) {
        if (error != null) logMessage(error.toString(), 14)
        callback()
    }

    /**
     * Shared by the ovulation and period searches. The callback always gets the current Ref
     * values, which are the preset defaults if the search did not set them.
     */
    private fun deliverRemainDayAlt(
        callback: (Int, LocalDate, LocalDate) -> Unit, days: Ref.IntRef,
        first: Ref.ObjectRef<LocalDate>, second: Ref.ObjectRef<LocalDate>, error: Throwable?
    ) {
        if (error != null) logMessage(error.toString(), 15)
        callback(days.element, first.element, second.element)
    }

    private fun notifyDayStatus(callback: (Any?) -> Unit, days: Int, first: LocalDate, second: LocalDate) =
        callback(Triple(days, first, second))

    private fun deliverPregnancyList(callback: (Any?) -> Unit, results: ArrayList<SurveyResultModel>, error: Throwable?) {
        if (error != null) logMessage(error.toString(), 16)
        callback(results)
    }

    private fun finishMedicineUpdate(callback: (Boolean) -> Unit, wasUpdated: Ref.BooleanRef, error: Throwable?) {
        if (error != null) logMessage(error.toString(), 17)
        callback(wasUpdated.element)
    }

    private fun finishPhaseDays(
        callback: (Int, LocalDate, LocalDate) -> Unit, days: Ref.IntRef,
        first: Ref.ObjectRef<LocalDate>, second: Ref.ObjectRef<LocalDate>, error: Throwable?
    ) = deliverRemainDayAlt(callback, days, first, second, error)

    private fun finishDayStatusList(
        callback: (Int, LocalDate, LocalDate) -> Unit, days: Ref.IntRef,
        first: Ref.ObjectRef<LocalDate>, second: Ref.ObjectRef<LocalDate>, error: Throwable?
    ) = deliverRemainDayAlt(callback, days, first, second, error)

    private fun finishSaveSession(onComplete: () -> Unit, error: Throwable?) = invokeCallbackThree(onComplete, error)

    // ── Names the screens call ──

    fun getAlarmSettings() = alarms

    suspend fun loadWeights() = repository.loadWeights()

    /** Stores the edited period days (the calendar's or the onboarding's list). */
    suspend fun savePeriods(periods: List<CyclePhaseDay>) = repository.savePeriods(periods)

    /** The account name is shown only for a signed-in user. */
    fun isSignedIn() = loadUserData().isSignedIn

    /** Deletes every stored day, log, survey and hormone result (and the cloud copy of the days). */
    suspend fun resetAllData() {
        // Clears the local phase days through the repository, then removes every log inner, survey
        // and hormone result through the session repository.
        repository.clearPhaseDays(false)
        repository.sessionRepo.deleteAllLogInners()
        repository.sessionRepo.deleteAllSurveys()
        repository.sessionRepo.deleteAllHormones()
    }

    suspend fun syncAndRefresh() {
        syncPhaseDays()
        repository.loadPhaseDays()
    }

    /**
     * Onboarding's last step (SavingDataFragment): with the period days saved, the phases and the
     * next period are predicted as of [today]. The period's end, the subscription and the
     * initial-logs flag change nothing here.
     */
    suspend fun predictAfterOnboarding(
        today: LocalDate, periodEnd: LocalDate, periodLength: Int, cycleLength: Int,
        hasSubscription: Boolean, orgInitialLogs: Boolean
    ) = predictPhases(today, periodLength, cycleLength)

    /** Keeps the period reminder set in PeriodReminderDialog in the stored session. */
    fun saveReminderFlags(reminder: ReminderItem) {
        // Does nothing without a stored session. The save is launched and not awaited, and it has
        // an empty completion.
        val session = getUserSettings() ?: return
        session.reminderItem = reminder.copy()
        saveSession(session) {}
    }

    /** Keeps the fertility reminder set in FertilityReminderFragment in the stored session. */
    fun updateReminders(reminder: ReminderItem) {
        // Same pattern as saveReminderFlags, but it writes the fertility reminder field of the
        // session.
        val session = getUserSettings() ?: return
        session.fertilityReminder = reminder.copy()
        saveSession(session) {}
    }
}
