package com.base.architecture.io.datalayer.room_db

import app.enums.CyclePhase
import kotlin.jvm.internal.Ref
import app.cycle3.CycleViewModel
import app.logs.findPhaseSynchronized
import org.threeten.bp.LocalDate

// Locates the ovulation day around the start date (searching at most 30 days forward)
// and stores the date four days after it in the result.
internal class CycleDateLoop(
    private val startDate: LocalDate,
    private val viewModel: CycleViewModel,
    private val currentDateRef: Ref.ObjectRef<Any?>,
    private val countRef: Ref.IntRef,
    private val resultRef: Ref.ObjectRef<Any?>,
) {
    /**
     * When startDate is already in ovulation, the search starts from currentDateRef instead, so
     * the ref must hold a date.
     */
    suspend fun run() {
        var current = startDate
        var phase = findPhaseSynchronized(current, viewModel.repository.getPhaseDays())
        if (phase != CyclePhase.OVULATION_PHASE) {
            current = current.plusDays(1)
            // climb stops at the first ovulation day or once countRef reaches 30, so the date may
            // lie outside ovulation.
            current = climb(current)
            // Counts the plusDays(1) step taken before climb, so countRef equals every day moved.
            countRef.element += 1
            currentDateRef.element = current
        } else {
            // Step back to the first day of the ovulation phase.
            phase = findPhaseSynchronized(currentDateRef.element as LocalDate, viewModel.repository.getPhaseDays())
            while (phase == CyclePhase.OVULATION_PHASE && countRef.element < 30) {
                currentDateRef.element = (currentDateRef.element as LocalDate).minusDays(1)
                phase = findPhaseSynchronized(currentDateRef.element as LocalDate, viewModel.repository.getPhaseDays())
            }
            // The loop exits on the first day outside ovulation, so plusDays(1) moves back onto the
            // phase.
            currentDateRef.element = (currentDateRef.element as LocalDate).plusDays(1)
            // -1 marks that the backward search ran instead of the forward one.
            countRef.element = -1
        }
        resultRef.element = (currentDateRef.element as LocalDate).plusDays(4)
    }

    private suspend fun climb(initial: LocalDate): LocalDate {
        var date = initial
        while (true) {
            val phase = findPhaseSynchronized(date, viewModel.repository.getPhaseDays())
            if (phase == CyclePhase.OVULATION_PHASE || countRef.element >= 30) {
                return date
            }
            countRef.element += 1
            date = date.plusDays(1)
        }
    }
}
