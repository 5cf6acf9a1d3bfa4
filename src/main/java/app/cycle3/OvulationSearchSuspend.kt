/*
 * Walks backward from two days before start to the nearest ovulation-phase day and leaves it in
 * bound, counting steps in counter. A null start leaves both untouched.
 */
package app.cycle3

import org.threeten.bp.LocalDate
import app.logs.findPhaseSynchronized
import app.enums.CyclePhase
import kotlin.jvm.internal.Ref

internal class OvulationSearchSuspend(
    val start: LocalDate?,
    val bound: Ref.ObjectRef<LocalDate?>,
    val viewModel: CycleViewModel,
    val counter: Ref.IntRef,
    val offset: Int,
    val span: Int
)
 {
    suspend fun run() {
        if (start == null) {
            return
        }
        bound.element = start.minusDays(2L)
        var curPhase = bound.element?.let { findPhaseSynchronized(it, viewModel.getAllPhaseDays()) }
        while (curPhase != CyclePhase.OVULATION_PHASE) {
            if (counter.element >= 100) {
                break
            }
            bound.element = bound.element?.minusDays(1L)
            curPhase = bound.element?.let { findPhaseSynchronized(it, viewModel.getAllPhaseDays()) }
            counter.element++
        }
        // no ovulation day found within 100 steps
        if (counter.element == 100) {
            // With offset 3 and span 5, bound becomes start minus 19 days.
            bound.element = start.minusDays((offset + span + 11).toLong())
        }
    }
}
