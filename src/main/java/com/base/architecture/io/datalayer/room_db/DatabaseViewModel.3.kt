package com.base.architecture.io.datalayer.room_db

import androidx.lifecycle.b0_2
import androidx.lifecycle.u0_2

import database.DatabaseClient

import model.PhaseDay

import status.DateStatus

import types.PhaseType

import util.debugLog
import util.getPhaseOfDay

import zk.f_2

class DatabaseViewModel : u0_2() {

    // =================== INSTANCE ===================
    lateinit var repository: DatabaseClient

    // =================== LIVE DATA ===================
    lateinit var cycleLiveData: b0_2<*>
    lateinit var alarmLiveData: b0_2<*>
    lateinit var stateLiveData: b0_2<*>

    suspend fun fillPhaseGaps(date: f_2, periodLength: Int, cycleLength: Int): f_2? {

        // Sorting by date then id makes first and last the date bounds, and keeps equal dates in a
        // fixed order.
        val all = repository.getPeriodDays().sortedWith(compareBy<PhaseDay>({ it.date }, { it.id }))
        var range: Pair<f_2?, f_2?> = Pair(null, null)

        // No period days: phases are cleared, the profile gets status type 2, and a date derived
        // from the input is still returned rather than null.
        if (all.isEmpty()) {
            repository.clearPhases(true)
            getProfile()?.let { profile ->
                updateProfile(profile.copy(dateStatus = DateStatus(type = 2)))
            }
            return date.s0(1L)
        }

        val lastDate: f_2?
        if (all.size == 1) {
            all[0].localDate?.let {
                repository.updatePhases(it, 6)
            }
            // With one entry the walk range is built from a0(5) and o0(5) around that entry's
            // date.
            range = Pair(all[0].localDate?.a0(5L), all[0].localDate?.o0(5L))
            lastDate = all[0].localDate
        } else {
            val first = all[0]
            val last = all[all.size - 1]
            repository.updatePhasesBetween(first.localDate, last.localDate)
            range = Pair(first.localDate, last.localDate)
            lastDate = last.localDate
        }

        // Phases are cleared after the update calls and then every period day is inserted again,
        // so the stored days match the sorted list.
        repository.clearPhases(true)
        for (entry in all) {
            repository.insertPhaseDay(entry)
        }
        savePeriodDays(all, periodLength, cycleLength)

        var result: f_2? = null
        // A null localDate on the last entry skips the prediction, so the result stays null.
        if (lastDate != null) {
            addPeriod(periodLength, cycleLength, lastDate)
            // Example: periodLength 5, cycleLength 28 gives o0(24).
            val nextDate = lastDate.o0((cycleLength - periodLength + 1).toLong())
            getProfile()?.let { profile ->
                debugLog("last date 21", 27)
                updateProfile(profile.copy(dateStatus = DateStatus(nextDate.toString(), 3)))
            }
            repository.generatePhases(date, nextDate, periodLength, cycleLength, true)
            result = nextDate
        }

        // Gap filling needs cycleLength of at least periodLength + 12. For periodLength 5, any
        // cycleLength below 17 returns early.
        if (periodLength + 5 + 6 + 1 > cycleLength || range.first == null || range.second == null) {
            return result
        }

        debugLog("date 123", 27)

        // Walk the range day by day and mark a day as period when menstruation days lie within 6 days on both sides
        var current: f_2? = range.first
        var iterations = 0
        // The walk stops on equality with range.second; the 300 cap ends it if that date is never
        // reached.
        while (current != range.second && iterations < 300) {
            var index = 0
            var day: PhaseDay? = null
            while (index < repository.getPhaseDays().size) {
                if (repository.getPhaseDays()[index].date == current.toString()) {
                    day = repository.getPhaseDays()[index]
                    break
                }
                index++
            }

            if (day != null) {
                // Only NONE or LUTEAL_PHASE days can be turned into period days; days in other
                // phases are kept.
                if (day.phase == PhaseType.NONE || day.phase == PhaseType.LUTEAL_PHASE) {
                    var before: f_2? = current
                    var beforeCount = 0
                    var periodBefore = false
                    // The scan starts at current itself, so six days are checked counting current.
                    while (beforeCount < 6) {
                        val phase = if (before != null) getPhaseOfDay(before, getAllPhaseDays()) else null
                        if (phase == PhaseType.MENSTRUATION_PHASE) {
                            periodBefore = true
                            break
                        }
                        beforeCount++
                        before = before?.a0(1L)
                    }

                    var after: f_2? = current
                    var afterCount = 0
                    var periodAfter = false
                    while (afterCount < 6) {
                        val phase = if (after != null) getPhaseOfDay(after, getAllPhaseDays()) else null
                        if (phase == PhaseType.MENSTRUATION_PHASE) {
                            periodAfter = true
                            break
                        }
                        afterCount++
                        after = after?.o0(1L)
                    }

                    debugLog("date $current 1 $periodBefore 2 $periodAfter", 27)
                    if (periodBefore && periodAfter) {
                        val gapDate = current
                        if (gapDate != null) {
                            repository.updatePhases(gapDate, 6)
                            repository.insertPhaseDay(
                                PhaseDay(date = gapDate.toString(), phase = PhaseType.PERIOD_NORMAL_PHASE)
                            )
                        }
                    }
                }
            } else {
                // A day with no stored record is handled like a NONE or LUTEAL_PHASE day.
                var before: f_2? = current
                var beforeCount = 0
                var periodBefore = false
                while (beforeCount < 6) {
                    val phase = if (before != null) getPhaseOfDay(before, getAllPhaseDays()) else null
                    if (phase == PhaseType.MENSTRUATION_PHASE) {
                        periodBefore = true
                        break
                    }
                    beforeCount++
                    before = before?.a0(1L)
                }

                var after: f_2? = current
                var afterCount = 0
                var periodAfter = false
                while (afterCount < 6) {
                    val phase = if (after != null) getPhaseOfDay(after, getAllPhaseDays()) else null
                    if (phase == PhaseType.MENSTRUATION_PHASE) {
                        periodAfter = true
                        break
                    }
                    afterCount++
                    after = after?.o0(1L)
                }

                if (periodBefore && periodAfter) {
                    val gapDate = current
                    if (gapDate != null) {
                        repository.updatePhases(gapDate, 6)
                        repository.insertPhaseDay(
                            PhaseDay(date = gapDate.toString(), phase = PhaseType.PERIOD_NORMAL_PHASE)
                        )
                    }
                }
            }

            current = current?.o0(1L)
            iterations++
        }

        return result
    }

}
