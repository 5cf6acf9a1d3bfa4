/*
 * Finds phase boundaries around start and writes them into the shared cursor, counter and
 * nextCursor references. If start is luteal or has no phase, it walks back from the incoming
 * cursor over luteal, normal-period and unphased days. Cursor becomes the earliest such day and
 * counter is set to -1. Otherwise it walks forward from the day after start to the first luteal or
 * unphased day and leaves the step count in counter. Either way, nextCursor ends on the last day
 * of the luteal, normal-period or unphased run after cursor.
 */
package app.cycle3

import org.threeten.bp.LocalDate
import app.logs.findPhaseSynchronized
import app.enums.CyclePhase
import kotlin.jvm.internal.Ref

internal class CycleScanSuspend(
    val start: LocalDate,
    val viewModel: CycleViewModel,
    val cursor: Ref.ObjectRef<LocalDate>,
    val counter: Ref.IntRef,
    val nextCursor: Ref.ObjectRef<LocalDate>
)
 {
    suspend fun run() {
        var curPhase = findPhaseSynchronized(start, viewModel.repository.phaseDays)
        if (curPhase == CyclePhase.LUTEAL_PHASE || curPhase == CyclePhase.NONE) {
            // The backward walk starts at the caller's cursor, not at start.
            var searchBack = cursor.element
            curPhase = findPhaseSynchronized(searchBack, viewModel.repository.phaseDays)
            while (curPhase == CyclePhase.LUTEAL_PHASE || curPhase == CyclePhase.PERIOD_NORMAL_PHASE || curPhase == CyclePhase.NONE) {
                // counter is not reset here, so steps counted before run also count toward the cap
                // of 100.
                if (counter.element >= 100) {
                    break
                }
                searchBack = searchBack.minusDays(1L)
                counter.element++
                curPhase = findPhaseSynchronized(searchBack, viewModel.repository.phaseDays)
            }
            cursor.element = searchBack.plusDays(1L)
            counter.element = -1
        } else {
            var cur = start.plusDays(1L)
            curPhase = findPhaseSynchronized(cur, viewModel.repository.phaseDays)
            while (curPhase != CyclePhase.LUTEAL_PHASE && curPhase != CyclePhase.NONE) {
                if (counter.element >= 100) {
                    break
                }
                counter.element++
                cur = cur.plusDays(1L)
                curPhase = findPhaseSynchronized(cur, viewModel.repository.phaseDays)
            }
            counter.element++
            cursor.element = cur
        }
        // Because i starts at 1, this walk advances at most 99 days.
        nextCursor.element = cursor.element.plusDays(1L)
        var out = findPhaseSynchronized(nextCursor.element, viewModel.repository.phaseDays)
        var i = 1
        // walk forward at most 100 days
        while (out == CyclePhase.LUTEAL_PHASE || out == CyclePhase.NONE || out == CyclePhase.PERIOD_NORMAL_PHASE) {
            if (i >= 100) {
                break
            }
            nextCursor.element = nextCursor.element.plusDays(1L)
            out = findPhaseSynchronized(nextCursor.element, viewModel.repository.phaseDays)
            i++
        }
        // The loop stops on the first day outside the run, so stepping back gives its last day,
        // which is cursor itself when the next day is already outside.
        nextCursor.element = nextCursor.element.minusDays(1L)
    }
}
