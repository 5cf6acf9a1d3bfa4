/*
 * Builds ten survey samples, for the given day and the nine days before it, oldest first, and
 * appends them to sampleList. For each date it finds the phase from the repository's phase days,
 * looks up the "pregnancyTest1" result and computes an expected score from both. The shared
 * currentPhase reference is overwritten on every date, so afterwards it holds the phase of the
 * given day.
 */
package app.cycle3

import app.logs.findPhaseSynchronized
import app.logs.logMessage
import org.threeten.bp.LocalDate
import app.enums.CyclePhase
import app.enums.ValueStatus
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import app.model.SurveyResultModel

suspend fun CycleSampleLoader(day: LocalDate, currentPhase: Ref.ObjectRef<CyclePhase>, viewModel: CycleViewModel, sampleList: ArrayList<SurveyResultModel>) {
        // The nine days before the given day, oldest first
        for (i in 9 downTo 1) {
            val d = day.minusDays(i.toLong())
            currentPhase.element = findPhaseSynchronized(d, viewModel.repository.getPhaseDays())
            val testResult = viewModel.findTestResult(d, "pregnancyTest1")
            val expectedResult = viewModel.calculatePhaseScore(d, currentPhase.element, testResult)
            // The status is VALUE_NOT_PRESENT when there is no test result, VALUE_ZERO when a
            // result exists during menstruation, and VALUE_PRESENT otherwise.
            var valueStatus: ValueStatus = ValueStatus.VALUE_PRESENT
            if (testResult == null) {
                valueStatus = ValueStatus.VALUE_NOT_PRESENT
            } else if (currentPhase.element == CyclePhase.MENSTRUATION_PHASE) {
                valueStatus = ValueStatus.VALUE_ZERO
            }
            sampleList.add(SurveyResultModel(d, currentPhase.element, expectedResult, 0f, valueStatus))
        }

        // The given day is handled last, the same way as in the loop, so its sample ends the list.
        currentPhase.element = findPhaseSynchronized(day, viewModel.repository.getPhaseDays())
        val testResult = viewModel.findTestResult(day, "pregnancyTest1")
        logMessage("sptest $testResult", 73)
        val expectedResult = viewModel.calculatePhaseScore(day, currentPhase.element, testResult)
        var valueStatus: ValueStatus = ValueStatus.VALUE_PRESENT
        if (testResult == null) {
            valueStatus = ValueStatus.VALUE_NOT_PRESENT
        } else if (currentPhase.element == CyclePhase.MENSTRUATION_PHASE) {
            valueStatus = ValueStatus.VALUE_ZERO
        }
        sampleList.add(SurveyResultModel(day, currentPhase.element, expectedResult, 0f, valueStatus))
    }
