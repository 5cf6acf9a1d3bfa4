/*
 * Appends fifteen daily samples to the shared results list, covering the days from seven before
 * startDate to seven after it in date order, and keeps any entries already there. For each day it
 * writes the phase from findPhaseSynchronized into phaseRef. It then takes the stored ovulation
 * test percentage, or else computes one from that day's test result. When run returns, phaseRef
 * holds the phase of the last day sampled.
 */
package app.cycle3

import org.threeten.bp.LocalDate
import app.logs.findPhaseSynchronized
import app.model.SurveyResultModel
import app.enums.CyclePhase
import kotlin.jvm.internal.Ref

internal class CycleSampleSuspend(
    val startDate: LocalDate,
    val phaseRef: Ref.ObjectRef<CyclePhase>,
    val viewModel: CycleViewModel,
    val results: java.util.ArrayList<SurveyResultModel>
)
 {
    suspend fun run() {
        val offset = 7
        // Counting down puts the earliest day first: with startDate on 10 March, this loop adds 3
        // March through 9 March.
        for (daysBefore in offset downTo 1) {
            val pastDay = startDate.minusDays(daysBefore.toLong())
            phaseRef.element = findPhaseSynchronized(pastDay, viewModel.repository.phaseDays)
            // The calculation runs only when loadSymptoms returns null or its valuePercentage is
            // null.
            val value = viewModel.repository.loadSymptoms(pastDay.toString(), "ovulationaryTest")?.valuePercentage
                    ?: viewModel.calculateOvulationBasedOnTests(pastDay, viewModel.findTestResult(pastDay, "ovulationaryTest"))
            results.add(
                SurveyResultModel(date = pastDay, dayType = phaseRef.element, valuePercentage = value, valueReal = 0.0f)
            )
        }
        phaseRef.element = findPhaseSynchronized(startDate, viewModel.repository.phaseDays)
        val nowValue = viewModel.repository.loadSymptoms(startDate.toString(), "ovulationaryTest")?.valuePercentage
                ?: viewModel.calculateOvulationBasedOnTests(startDate, viewModel.findTestResult(startDate, "ovulationaryTest"))
        results.add(
            SurveyResultModel(date = startDate, dayType = phaseRef.element, valuePercentage = nowValue, valueReal = 0.0f)
        )
        // Starts at 1 because startDate itself was added just above.
        for (daysAfter in 1..offset) {
            val futureDay = startDate.plusDays(daysAfter.toLong())
            phaseRef.element = findPhaseSynchronized(futureDay, viewModel.repository.phaseDays)
            val value = viewModel.repository.loadSymptoms(futureDay.toString(), "ovulationaryTest")?.valuePercentage
                    ?: viewModel.calculateOvulationBasedOnTests(futureDay, viewModel.findTestResult(futureDay, "ovulationaryTest"))
            results.add(
                SurveyResultModel(date = futureDay, dayType = phaseRef.element, valuePercentage = value, valueReal = 0.0f)
            )
        }

    }
}
