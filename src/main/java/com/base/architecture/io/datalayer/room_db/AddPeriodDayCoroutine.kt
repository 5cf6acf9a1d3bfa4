/*
 * Applies a tap on one calendar day to the cycle days kept by the view model's repository,
 * toggling that day between logged and not logged. A day already logged is removed, and when it
 * lies on or after the selected date, every logged day directly after it is removed too. An
 * unlogged day is added as a period day, sometimes followed by an auto-filled run, or is refused
 * when it lies after the selected date and does not follow a logged day. Each change is appended
 * to the caller's list, and a refusal is reported through the flag and error references.
 */
package com.base.architecture.io.datalayer.room_db

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.entities.CyclePhaseDay
import app.cycle3.CycleViewModel
import app.logging.Logger
import com.base.architecture.io.R
import app.enums.CyclePhase
import app.enums.DayType
import org.threeten.bp.LocalDate

/**
 * The flag and error references are written only on a refusal, so the caller must preset them for
 * success. The list gets one pair per changed day: PERIOD_DAYS for an added day and SAFE_DAYS for
 * a removed day.
 */
class AddPeriodDayCoroutine(
    private val date: LocalDate?,
    private val model: CycleViewModel,
    private val selectedDate: LocalDate,
    private val list: MutableList<Pair<CyclePhaseDay, DayType>>,
    private val count: Int,
    private val flag: Ref.BooleanRef,
    private val error: Ref.IntRef
) {

    fun invoke(scope: CoroutineScope) {
        var day = date
        // A null date cannot be placed, so the call stops here with the invalid-range message and
        // leaves the store and the list unchanged.
        if (day == null) {
            flag.element = false
            error.element = R.string.invalid_range
            Logger.log("Unknown error occurred , cannot add")
            return
        }

        val existingDay = model.findPhaseByDate(day)
        if (existingDay != null) {
            // On or after the selected date, the removal also clears each logged day that follows
            // without a gap. Before the selected date, only the tapped day is removed.
            if (day.isAfter(selectedDate) || day == selectedDate) {
                Logger.log("AlreadyExist , Removing current")
                model.repository.getCycleDayList().remove(existingDay)
                list.add(Pair(CyclePhaseDay(stringDate = day.toString()), DayType.SAFE_DAYS))
                Logger.log("More days exist after current , removing them also")
                var nextDay = day.plusDays(1)
                var nextFound = model.findPhaseByDate(nextDay)
                while (nextFound != null) {
                    model.repository.getCycleDayList().remove(nextFound)
                    list.add(Pair(CyclePhaseDay(stringDate = nextFound.stringDate), DayType.SAFE_DAYS))
                    // The walk steps from the stored date of the entry just removed and ends when
                    // that entry has no parsed date. Example: with the 10th to the 13th logged, a
                    // tap on the 11th removes the 11th, 12th and 13th and keeps the 10th.
                    nextDay = nextFound.date?.plusDays(1) ?: break
                    nextFound = model.findPhaseByDate(nextDay)
                }
            } else {
                model.repository.getCycleDayList().remove(existingDay)
                list.add(Pair(CyclePhaseDay(stringDate = day.toString()), DayType.SAFE_DAYS))
            }
        } else {

            var matchingFound = false
            //Case Simple Today
            if (day == selectedDate) {
                // The tapped day is always added here, and the probe below only decides whether
                // the days after it are filled too.
                model.repository.addPeriodDay(day)
                list.add(
                    Pair(
                        CyclePhaseDay(stringDate = day.toString(), dayType = CyclePhase.MENSTRUATION_PHASE),
                        DayType.PERIOD_DAYS
                    )
                )
                Logger.log("Day Added Simply Today")

                // Check if consecutive days exist
                var nearestNextDay = day.minusDays(1)
                var found = false
                // Six probes via minusDays from day; any logged entry there cancels auto-fill.
                for (i in 0 until 6) {
                    if (model.findPhaseByDate(nearestNextDay) != null) {
                        found = true
                        break
                    }
                    nearestNextDay = nearestNextDay.minusDays(1)
                }

                // Auto-fill adds count minus one following days, so the run is count days long.
                // With count 5, a tap on the 10th also adds the 11th to the 14th. A count of 1 or
                // less adds nothing more.
                if (!found) {
                    // Auto-fill consecutive days if none found
                    nearestNextDay = day.plusDays(1)
                    for (i in 1 until count) {
                        model.repository.addPeriodDay(nearestNextDay)
                        list.add(
                            Pair(
                                CyclePhaseDay(
                                    stringDate = nearestNextDay.toString(),
                                    dayType = CyclePhase.MENSTRUATION_PHASE
                                ), DayType.PERIOD_DAYS
                            )
                        )
                        nearestNextDay = nearestNextDay.plusDays(1)
                    }
                }
            } else if (day.isAfter(selectedDate)) {
                //Case Date After Current Cycle
                for (entryPair in model.repository.getCycleDayList()) {
                    // A later day is accepted only when some stored entry falls on the day before
                    // it, so a future day can only extend an existing run by one. Entries without
                    // a parsed date are skipped.
                    val existingEntry = entryPair.date
                    if (existingEntry != null) {
                        // Check if the clicked day directly follows the existing entry
                        val dayBeforeDate = existingEntry.plusDays(1)
                        Logger.logDetail(
                            "matching consecutive clicked $day existing $dayBeforeDate", 43
                        )

                        // Case Consecutive Next day check
                        if (existingEntry.plusDays(1) == day) {
                            Logger.log("Case Consecutive Next")
                            matchingFound = true
                            break
                        }
                    } else {
                        continue
                    }
                }
                //Adding Consecutive period case
                if (matchingFound) {
                    model.repository.addPeriodDay(day)
                    list.add(
                        Pair(
                            CyclePhaseDay(stringDate = day.toString(), dayType = CyclePhase.MENSTRUATION_PHASE),
                            DayType.PERIOD_DAYS
                        )
                    )
                    Logger.log("Added Consecutive Next Day")
                } else {
                    //Case Date After Current Cycle
                    flag.element = false
                    // A refusal leaves the store and the list untouched and hands the future-dates
                    // message back with the flag cleared.
                    error.element = R.string.you_cannot_edit_future_dates
                    Logger.log("Date After Current Cycle")
                }
            } else {
                //Case Date Before Current Cycle
                var nearestNextDay = day.minusDays(1)
                // Before the selected date, the same six-day backward probe runs first. Only when
                // it finds nothing does the forward probe below run.
                var foundConsecutiveNextDays = false

                for (i in 0 until 6) {
                    if (model.findPhaseByDate(nearestNextDay) != null) {
                        foundConsecutiveNextDays = true
                        break
                    }
                    nearestNextDay = nearestNextDay.minusDays(1)
                }

                // Check for if Consecutive days exist no need to auto fill
                var nextDayForCheck = day.plusDays(1)
                if (!foundConsecutiveNextDays) {
                    // The forward probe looks count plus six days ahead, starting the day after
                    // the tapped day. With count 5 it checks day+1 to day+11, and any logged day
                    // in that range suppresses auto-fill.
                    for (i in 0 until count + 6) {
                        if (model.findPhaseByDate(nextDayForCheck) != null) {
                            foundConsecutiveNextDays = true
                            break
                        }
                        nextDayForCheck = nextDayForCheck.plusDays(1)
                    }
                }
                // The tapped day is added whatever the probes found, because they only control the
                // fill that follows.
                model.repository.addPeriodDay(day)
                list.add(
                    Pair(
                        CyclePhaseDay(stringDate = day.toString(), dayType = CyclePhase.MENSTRUATION_PHASE),
                        DayType.PERIOD_DAYS
                    )
                )
                Logger.log("Day Added Single")

                // Autofilling day conditions
                if (!foundConsecutiveNextDays && !foundConsecutiveNextDays) {
                    // The fill works as in the selected-date case: it adds the count minus one
                    // days after the tapped day, for a run of count days in total.
                    var nextDay = day.plusDays(1)
                    for (i in 1 until count) {
                        model.repository.addPeriodDay(nextDay)
                        list.add(
                            Pair(
                                CyclePhaseDay(
                                    stringDate = nextDay.toString(),
                                    dayType = CyclePhase.MENSTRUATION_PHASE
                                ), DayType.PERIOD_DAYS
                            )
                        )
                        nextDay = nextDay.plusDays(1)
                    }
                } else {
                    Logger.logSize("fday size ${list.size}")
                }

            }
        }
    }
}
