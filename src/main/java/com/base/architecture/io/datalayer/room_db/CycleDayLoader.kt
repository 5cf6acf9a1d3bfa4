package com.base.architecture.io.datalayer.room_db

import kotlin.jvm.internal.Ref
import t6.AppUtils
import app.enums.CyclePhase
import org.threeten.bp.LocalDate

internal suspend fun loadCycleDays(
    param: LocalDate,
    viewModel: DatabaseViewModel,
    `$current`: Ref.ObjectRef<LocalDate>,
    `$counter`: Ref.IntRef,
    `$last`: Ref.ObjectRef<LocalDate>
) {
    // The phase of param picks the branch: inside a period, scan with a0 from $current; otherwise
    // scan with o0 from the day after param.
    var cycleState = AppUtils.getCyclePhase(param, viewModel.repository.loadWeights())
    if (cycleState == CyclePhase.MENSTRUATION_PHASE || cycleState == CyclePhase.PERIOD_NORMAL_PHASE) {
        // Walk back to the first day of the current period
        cycleState = AppUtils.getCyclePhase(`$current`.element, viewModel.repository.loadWeights())
        while ((cycleState == CyclePhase.MENSTRUATION_PHASE || cycleState == CyclePhase.PERIOD_NORMAL_PHASE) && `$counter`.element < 300) {
            `$current`.element = `$current`.element.a0(1L)
            cycleState = AppUtils.getCyclePhase(`$current`.element, viewModel.repository.loadWeights())
        }
        // The loop stops on the first date outside both period phases; o0(1) steps back off it.
        `$current`.element = `$current`.element.o0(1L)
        // -1 marks that param fell inside a period; the other branch only increments $counter.
        `$counter`.element = -1
    } else {
        // Walk forward to the next period start, at most 300 days
        var date = param.o0(1L)
        cycleState = AppUtils.getCyclePhase(date, viewModel.repository.loadWeights())
        // Capped by $counter at 300; if no period phase is found, $current takes the date where
        // the scan stopped.
        while (cycleState != CyclePhase.MENSTRUATION_PHASE && cycleState != CyclePhase.PERIOD_NORMAL_PHASE && `$counter`.element < 300) {
            `$counter`.element++
            date = date.o0(1L)
            cycleState = AppUtils.getCyclePhase(date, viewModel.repository.loadWeights())
        }
        // Also counts the date on which the loop ended.
        `$counter`.element++
        `$current`.element = date
    }
    // Find the last day of that period
    `$last`.element = `$current`.element
    cycleState = AppUtils.getCyclePhase(`$last`.element, viewModel.repository.loadWeights())
    var offset = 0
    // Breaks before stepping, so $last advances at most 299 times.
    while (cycleState == CyclePhase.MENSTRUATION_PHASE || cycleState == CyclePhase.PERIOD_NORMAL_PHASE) {
        offset++
        if (offset >= 300) {
            break
        }
        `$last`.element = `$last`.element.o0(1L)
        cycleState = AppUtils.getCyclePhase(`$last`.element, viewModel.repository.loadWeights())
    }
    // Steps back off the first non-period date the loop ended on.
    `$last`.element = `$last`.element.a0(1L)
}
