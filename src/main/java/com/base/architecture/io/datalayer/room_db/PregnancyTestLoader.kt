/*
 * Appends ten survey results to dayValues, one per date and ending with day itself. Each date
 * takes its phase from the repository's phase days and its record from the pregnancyTest1 lookup.
 * Its score comes from calculatePhaseScore. Its status marks a missing record, a menstruation day
 * or a present value.
 */
package com.base.architecture.io.datalayer.room_db

import kotlin.jvm.internal.Ref
import app.cycle3.CycleViewModel
import app.model.SurveyResultModel
import app.logs.findPhaseSynchronized
import app.logs.logMessage
import app.enums.CyclePhase
import app.enums.ValueStatus
import org.threeten.bp.LocalDate

internal suspend fun loadPregnancyTests(
    day: LocalDate,
    state: Ref.ObjectRef<CyclePhase>,
    viewModel: CycleViewModel,
    dayValues: ArrayList<SurveyResultModel>
) {
    // The nine days before the given day, oldest first
    var offset = 9
    // offset runs from 9 down to 1, so the dates go from day minus 9 to day minus 1; day itself is
    // appended after the loop.
    while (offset > 0) {
        val date = day.minusDays(offset.toLong())
        // state is shared; on return it holds the phase of day.
        state.element = findPhaseSynchronized(date, viewModel.repository.getPhaseDays())
        val record = viewModel.findTestResult(date, "pregnancyTest1")
        val score = viewModel.calculatePhaseScore(date, state.element, record)
        dayValues.add(
            SurveyResultModel(
                date,
                state.element,
                score,
                0.0f,
                when {
                    // A missing record is checked before the phase, so a menstruation day with no
                    // record gets VALUE_NOT_PRESENT, not VALUE_ZERO.
                    record == null -> ValueStatus.VALUE_NOT_PRESENT
                    state.element == CyclePhase.MENSTRUATION_PHASE -> ValueStatus.VALUE_ZERO
                    else -> ValueStatus.VALUE_PRESENT
                }
            )
        )
        offset--
    }
    state.element = findPhaseSynchronized(day, viewModel.repository.getPhaseDays())
    val latestRecord = viewModel.findTestResult(day, "pregnancyTest1")
    logMessage("sptest $latestRecord", 73)
    val latestValue = viewModel.calculatePhaseScore(day, state.element, latestRecord)
    dayValues.add(
        SurveyResultModel(
            day,
            state.element,
            latestValue,
            0.0f,
            when {
                latestRecord == null -> ValueStatus.VALUE_NOT_PRESENT
                state.element == CyclePhase.MENSTRUATION_PHASE -> ValueStatus.VALUE_ZERO
                else -> ValueStatus.VALUE_PRESENT
            }
        )
    )
}
