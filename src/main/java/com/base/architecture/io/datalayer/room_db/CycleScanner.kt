/*
 * Finds a date range around start by checking findPhaseSynchronized against the repository's phase
 * days, and writes it into the shared refs pendingDate, steps and result for the caller to read
 * afterwards. The phase of start picks the branch. For luteal or none, pendingDate is walked
 * backward. For any other phase, the walk goes forward to the next luteal or none day. Both
 * branches then scan forward from the day after pendingDate to find the end of the run.
 */
package com.base.architecture.io.datalayer.room_db

import kotlin.jvm.internal.Ref
import app.enums.CyclePhase
import app.cycle3.CycleViewModel
import app.logs.findPhaseSynchronized
import org.threeten.bp.LocalDate

class CycleScanner(
    private val start: LocalDate,
    private val model: CycleViewModel,
    private val pendingDate: Ref.ObjectRef<LocalDate>,
    private val steps: Ref.IntRef,
    private val result: Ref.ObjectRef<LocalDate>
) {
    // Walks day by day from [start] to find the bounds of the surrounding phase range; each walk stops after 100 days.
    suspend fun run() {
        var phase = findPhaseSynchronized(start, model.repository.getPhaseDays())
        if (phase == CyclePhase.LUTEAL_PHASE || phase == CyclePhase.NONE) {
            // This branch starts from the caller's pendingDate, not from start.
            phase = findPhaseSynchronized(pendingDate.element, model.repository.getPhaseDays())
            while (phase == CyclePhase.LUTEAL_PHASE || phase == CyclePhase.PERIOD_NORMAL_PHASE || phase == CyclePhase.NONE) {
                if (steps.element >= 100) break
                pendingDate.element = pendingDate.element.minusDays(1)
                phase = findPhaseSynchronized(pendingDate.element, model.repository.getPhaseDays())
                steps.element = steps.element + 1
            }
            // The loop stops one day past the matching run, so this returns to its earliest day;
            // if D-3 through D match, the loop ends at D-4 and this gives D-3.
            pendingDate.element = pendingDate.element.plusDays(1)
            // The walked count is discarded, so steps ends as -1 in this branch.
            steps.element = -1
        } else {
            var cursor = start.plusDays(1)
            phase = findPhaseSynchronized(cursor, model.repository.getPhaseDays())
            while (phase != CyclePhase.LUTEAL_PHASE && phase != CyclePhase.NONE) {
                if (steps.element >= 100) break
                steps.element = steps.element + 1
                cursor = cursor.plusDays(1)
                phase = findPhaseSynchronized(cursor, model.repository.getPhaseDays())
            }
            // Counts the first plusDays step, which the loop does not count.
            steps.element = steps.element + 1
            pendingDate.element = cursor
        }
        result.element = pendingDate.element.plusDays(1)
        phase = findPhaseSynchronized(result.element, model.repository.getPhaseDays())
        var rounds = 1
        while (phase == CyclePhase.LUTEAL_PHASE || phase == CyclePhase.NONE || phase == CyclePhase.PERIOD_NORMAL_PHASE) {
            if (rounds >= 100) break
            result.element = result.element.plusDays(1)
            phase = findPhaseSynchronized(result.element, model.repository.getPhaseDays())
            rounds += 1
        }
        // Steps back from the first day that does not match to the last day of the run.
        result.element = result.element.minusDays(1)
    }
}
