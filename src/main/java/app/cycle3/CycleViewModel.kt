package app.cycle3

import com.base.architecture.io.R
import cycle.CyclePhase
import cycle.DayType
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import app.entities.CyclePhaseDay
import model.WeightEntity
import utils.findPhaseSynchronized
import utils.logAddEditLog
import utils.logMessage

class CycleViewModel {

    /**
     * Results go to days; status and response are only written on failure, so callers must preset
     * them.
     */
    private fun addDay(
        viewDate: LocalDate?,
        viewModel: CycleViewModel,
        todayDate: LocalDate,
        days: ArrayList<Pair<CyclePhaseDay, DayType>>,
        selectDays: Int,
        status: Ref.BooleanRef,
        response: Ref.IntRef
    ) {

        if (viewDate == null) {
            status.element = false
            response.element = R.string.invalid_range
            logAddEditLog(
                "Unknown error occurred , cannot add"
            )
            return
        }

        // case day already exists
        var existing = getDayData(viewModel, viewDate)

        if (existing != null) {

            // REMOVING TIMING LOGIC
            if (viewDate.isAfter(todayDate) || viewDate == todayDate) {

                logAddEditLog(
                    "AlreadyExist , Removing current"
                )

                //remove the double clicked
                getDataLayer(viewModel).getMedicineLogs().remove(existing)
                days.add(
                    Pair(
                        CyclePhaseDay(date = viewDate.toString()),
                        DayType.SAFE_DAYS
                    )
                )

                logAddEditLog(
                    "More days exist after current , removing them also"
                )
                // also remove all days after the current continued dates
                var nextDay = getDayData(viewModel, viewDate.plusDays(1))
                // Walks forward one day at a time and stops at the first gap, so only the unbroken
                // run after viewDate is cleared, each marked SAFE_DAYS.
                while (nextDay != null) {

                    val tempData = nextDay
                    getDataLayer(viewModel).getMedicineLogs().remove(nextDay)
                    days.add(
                        Pair(
                            CyclePhaseDay(date = tempData.getStringDate()),
                            DayType.SAFE_DAYS
                        )
                    )

                    // A removed entry without a date ends the walk, since there is no next day to
                    // compute.
                    nextDay = getDayData(viewModel, (tempData.getDate() ?: break).plusDays(1))
                }

            } else {
                //remove the double clicked
                getDataLayer(viewModel).getMedicineLogs().remove(existing)

                days.add(
                    Pair(
                        CyclePhaseDay(date = viewDate.toString()),
                        DayType.SAFE_DAYS
                    )
                )
            }
        }

        // case today Date
        else if (viewDate == todayDate) {

            getDataLayer(viewModel).getLogByDate(viewDate)

            days.add(
                Pair(
                    CyclePhaseDay(
                        date = viewDate.toString(), phases = CyclePhase.MENSTRUATION_PHASE
                    ), DayType.PERIOD_DAYS
                )
            )

            logAddEditLog("Day Added Simply Today")

            // Case checking if it having previous days
            var j = 1
            var status = false

            // Same six-day look-back as for past dates: if any of the previous six days is
            // recorded, only today is added.
            while (j < 7) {
                // check i day is not added back
                if (getDayData(viewModel, viewDate.minusDays(j.toLong())) != null) {
                    status = true
                    break
                }
                j++
            }

            if (status) {
                return
            }

            // add the following days as well
            for (i in 1 until selectDays) {

                val previousDate = viewDate.plusDays(i.toLong())
                getDataLayer(viewModel).getLogByDate(previousDate)

                days.add(
                    Pair(
                        CyclePhaseDay(
                            date = previousDate.toString(), phases = CyclePhase.MENSTRUATION_PHASE
                        ), DayType.PERIOD_DAYS
                    )
                )
            }
        }

        // case after current
        else if (viewDate.isAfter(todayDate)) {

            var singleAllowed = false

            // CASE Consecutive Next --> Add as single
            for (day in getDataLayer(viewModel).getMedicineLogs()) {

                day.getDate()?.let {
                    logMessage("matching consecutive clicked ${viewDate} existing ${it.plusDays(1)}", 43)
                    // Reassigned on every entry, so it only stays true because of the break below;
                    // true means some logged date is exactly the day before viewDate.
                    singleAllowed = it.plusDays(1) == viewDate
                }

                if (singleAllowed) {
                    logAddEditLog("Case Consecutive Next")
                    break
                }
            }

            if (singleAllowed) {

                getDataLayer(viewModel).getLogByDate(viewDate)

                days.add(
                    Pair(
                        CyclePhaseDay(
                            date = viewDate.toString(),
                            phases = CyclePhase.MENSTRUATION_PHASE
                        ), DayType.PERIOD_DAYS
                    )
                )
                logAddEditLog("Added Consecutive Next Day")
            } else {

                status.element = false
                response.element = R.string.you_cannot_edit_future_dates

                logAddEditLog("Date After Current Cycle")
            }
        } else {

            //case !found next date and continue it's ending phase dates
            var j = 1
            var status = false

            // Checks the six days before viewDate (j = 1..6); a recorded one means this day
            // extends an existing run, so no following days are auto-filled.
            while (j < 7) {

                // check i day is not added back
                if (getDayData(viewModel, viewDate.minusDays(j.toLong())) != null) {
                    status = true
                    break
                }
                j++
            }
            var weird = false

            if (!status) {

                // With no earlier day in the six before, look ahead selectDays + 6 days (e.g.
                // selectDays 5 checks days +1 to +11); any recorded day there means only this
                // single day is added.
                for (i in 0 until selectDays + 6) {

                    if (getDayData(viewModel, viewDate.plusDays(i + 1L)) != null) {
                        weird = true
                        break
                    }
                }
            }

            // ADD Current Date
            val previousDate = viewDate

            getDataLayer(viewModel).getLogByDate(previousDate)

            days.add(
                Pair(
                    CyclePhaseDay(date = previousDate.toString(), phases = CyclePhase.MENSTRUATION_PHASE),
                    DayType.PERIOD_DAYS
                )
            )

            logAddEditLog("Day Added Single")

            if (status || weird) {
                logMessage("fday size ${days.size}")
                return
            }

            // add the following days as well
            for (i in 1 until selectDays) {

                val previousDate = viewDate.plusDays(i.toLong())
                getDataLayer(viewModel).getLogByDate(previousDate)

                days.add(
                    Pair(
                        CyclePhaseDay(
                            date = previousDate.toString(), phases = CyclePhase.MENSTRUATION_PHASE
                        ), DayType.PERIOD_DAYS
                    )
                )
            }
        }
    }

    private fun axisRange(
        period: ArrayList<WeightEntity>,
        type: String,
        weightList: ArrayList<Float>
    ) {

        if (period.isEmpty()) {

            val startWeightValue = 45f
            val endWeightValue = 55f

            // Ten ticks from 45 to 55 give nine gaps of 10/9 ≈ 1.11 (e.g. tick 1 = 46.11); the
            // ends are set exactly so float rounding cannot shift them.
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

            // Min and max are chosen by getWeight() and only then converted, so the lb axis
            // follows the same entries. Equal weights give step 0 and ten identical ticks.
            val startWeightValue: Float = if (type == "lb") {
                period.minByOrNull { it.getWeight() }?.getWeightInLb() ?: 0f
            } else {
                period.minByOrNull { it.getWeight() }?.getWeight() ?: 0f
            }

            val endWeightValue: Float = if (type == "lb") {
                period.maxByOrNull { it.getWeight() }?.getWeightInLb() ?: 0f
            } else {
                period.maxByOrNull { it.getWeight() }?.getWeight() ?: 0f
            }

            val difference = endWeightValue - startWeightValue
            val step = difference / 9

            // Always appends ten values; weightList is not cleared first.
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

    private suspend fun searchOvulation(
        todayDate: LocalDate,
        viewModel: CycleViewModel,
        nextDate: Ref.ObjectRef<LocalDate>,
        ovulationDayCount: Ref.IntRef,
        ovulationRange: Ref.ObjectRef<LocalDate>
    ) {


        // When today is in ovulation, nextDate must already hold a date inside that phase; it is
        // walked back to the phase start.
        if (todayDate.findPhaseSynchronized(
                getDataLayer(viewModel).getPhaseDays()
            ) == CyclePhase.OVULATION_PHASE
        ) {

            var currentPhase = nextDate.element.findPhaseSynchronized(
                getDataLayer(viewModel).getPhaseDays()
            )
            while (true) {

                if (currentPhase == CyclePhase.OVULATION_PHASE && ovulationDayCount.element < 30) {
                    nextDate.element = nextDate.element.minusDays(1)
                    currentPhase = nextDate.element.findPhaseSynchronized(
                        getDataLayer(viewModel).getPhaseDays()
                    )
                } else {
                    nextDate.element = nextDate.element.plusDays(1)
                    // -1 marks that today is already in the ovulation phase rather than a day
                    // count.
                    ovulationDayCount.element = -1
                    // The range runs from the first ovulation day to four days after it.
                    ovulationRange.element = nextDate.element.plusDays(4)
                    break
                }
            }

        } else {

            var searchDate = todayDate.plusDays(1)
            var currentPhase =
                searchDate.findPhaseSynchronized(
                    getDataLayer(viewModel)
                        .getPhaseDays()
                )

            while (true) {

                // Counts forward from tomorrow; starting from 0, an ovulation day tomorrow ends
                // with count 1. The search gives up after 30 steps, leaving nextDate on a
                // non-ovulation day.
                if (currentPhase != CyclePhase.OVULATION_PHASE && ovulationDayCount.element < 30) {
                    ovulationDayCount.element++
                    searchDate = searchDate.plusDays(1)
                    currentPhase =
                        searchDate.findPhaseSynchronized(
                            getDataLayer(
                                viewModel
                            ).getPhaseDays()
                        )
                } else {
                    ovulationDayCount.element++
                    nextDate.element = searchDate
                    ovulationRange.element = nextDate.element.plusDays(4)
                    break
                }
            }
        }

    }

    private suspend fun searchPeriodEnd(
        todayDate: LocalDate,
        viewModel: CycleViewModel,
        nextDate: Ref.ObjectRef<LocalDate>,
        nextPeriodDays: Ref.IntRef,
        nextPeriodLastDay: Ref.ObjectRef<LocalDate>
    ) {

        val todayPhase = todayDate.findPhaseSynchronized(
            getDataLayer(viewModel)
                .getPhaseDays()
        )

        // Both MENSTRUATION_PHASE and PERIOD_NORMAL_PHASE count as period days throughout this
        // method.
        if (todayPhase == CyclePhase.MENSTRUATION_PHASE || todayPhase == CyclePhase.PERIOD_NORMAL_PHASE) {

            var currentPhase = nextDate.element.findPhaseSynchronized(
                getDataLayer(viewModel)
                    .getPhaseDays()
            )
            while ((currentPhase == CyclePhase.MENSTRUATION_PHASE || currentPhase == CyclePhase.PERIOD_NORMAL_PHASE) && nextPeriodDays.element < 300) {
                nextDate.element = nextDate.element.minusDays(1)
                currentPhase = nextDate.element.findPhaseSynchronized(
                    getDataLayer(viewModel)
                        .getPhaseDays()
                )
            }
            // The loop stops one day before the period, so step forward to its first day.
            nextDate.element = nextDate.element.plusDays(1)
            // -1 marks that today is already within a period.
            nextPeriodDays.element = -1

        } else {

            var searchDate = todayDate.plusDays(1)
            var currentPhase =
                searchDate.findPhaseSynchronized(
                    getDataLayer(viewModel)
                        .getPhaseDays()
                )

            // Searches forward from tomorrow for at most 300 days; if none is found, nextDate is
            // the day where the search stopped.
            while (!(currentPhase == CyclePhase.MENSTRUATION_PHASE || currentPhase == CyclePhase.PERIOD_NORMAL_PHASE) && nextPeriodDays.element < 300) {
                nextPeriodDays.element++
                searchDate = searchDate.plusDays(1)
                currentPhase =
                    searchDate.findPhaseSynchronized(
                        getDataLayer(viewModel)
                            .getPhaseDays()
                    )
            }
            nextPeriodDays.element++
            nextDate.element = searchDate
        }

        nextPeriodLastDay.element = nextDate.element
        var lastPeriodCount = 1

        var currentPhase = nextPeriodLastDay.element.findPhaseSynchronized(
            getDataLayer(viewModel)
                .getPhaseDays()
        )

        // Walks from the first period day to the first non-period day, capped at 300 steps.
        while ((currentPhase == CyclePhase.MENSTRUATION_PHASE || currentPhase == CyclePhase.PERIOD_NORMAL_PHASE) && lastPeriodCount < 300) {
            nextPeriodLastDay.element = nextPeriodLastDay.element.plusDays(1)
            currentPhase = nextPeriodLastDay.element.findPhaseSynchronized(
                getDataLayer(viewModel)
                    .getPhaseDays()
            )
            lastPeriodCount++
        }
        // Step back so the last day is the final period day, not the first day after it.
        nextPeriodLastDay.element = nextPeriodLastDay.element.minusDays(1)
    }
}
