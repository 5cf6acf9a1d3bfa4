package com.base.architecture.io.datalayer.room_db

import kotlin.jvm.internal.Ref
import app.cycle3.CycleViewModel
import app.logs.findPhaseSynchronized
import app.enums.CyclePhase
import org.threeten.bp.LocalDate

internal suspend fun loadCycleDays(
    param: LocalDate,
    viewModel: CycleViewModel,
    current: Ref.ObjectRef<LocalDate>,
    counter: Ref.IntRef,
    last: Ref.ObjectRef<LocalDate>
) {
    // The phase of param picks the branch: inside a period, scan with minusDays from current; otherwise
    // scan with plusDays from the day after param.
    var cycleState = findPhaseSynchronized(param, viewModel.repository.getPhaseDays())
    if (cycleState == CyclePhase.MENSTRUATION_PHASE || cycleState == CyclePhase.PERIOD_NORMAL_PHASE) {
        // Walk back to the first day of the current period
        cycleState = findPhaseSynchronized(current.element, viewModel.repository.getPhaseDays())
        while ((cycleState == CyclePhase.MENSTRUATION_PHASE || cycleState == CyclePhase.PERIOD_NORMAL_PHASE) && counter.element < 300) {
            current.element = current.element.minusDays(1L)
            cycleState = findPhaseSynchronized(current.element, viewModel.repository.getPhaseDays())
        }
        // The loop stops on the first date outside both period phases; plusDays(1) steps back off it.
        current.element = current.element.plusDays(1L)
        // -1 marks that param fell inside a period; the other branch only increments counter.
        counter.element = -1
    } else {
        // Walk forward to the next period start, at most 300 days
        var date = param.plusDays(1L)
        cycleState = findPhaseSynchronized(date, viewModel.repository.getPhaseDays())
        // Capped by counter at 300; if no period phase is found, current takes the date where
        // the scan stopped.
        while (cycleState != CyclePhase.MENSTRUATION_PHASE && cycleState != CyclePhase.PERIOD_NORMAL_PHASE && counter.element < 300) {
            counter.element++
            date = date.plusDays(1L)
            cycleState = findPhaseSynchronized(date, viewModel.repository.getPhaseDays())
        }
        // Also counts the date on which the loop ended.
        counter.element++
        current.element = date
    }
    // Find the last day of that period
    last.element = current.element
    cycleState = findPhaseSynchronized(last.element, viewModel.repository.getPhaseDays())
    var offset = 0
    // Breaks before stepping, so last advances at most 299 times.
    while (cycleState == CyclePhase.MENSTRUATION_PHASE || cycleState == CyclePhase.PERIOD_NORMAL_PHASE) {
        offset++
        if (offset >= 300) {
            break
        }
        last.element = last.element.plusDays(1L)
        cycleState = findPhaseSynchronized(last.element, viewModel.repository.getPhaseDays())
    }
    // Steps back off the first non-period date the loop ended on.
    last.element = last.element.minusDays(1L)
}
