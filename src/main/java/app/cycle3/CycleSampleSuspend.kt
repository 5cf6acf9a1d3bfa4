package app.cycle3

import org.threeten.bp.LocalDate
import app.logs.findPhaseSynchronized
import app.model.SurveyResultModel
import app.enums.CyclePhase
import kotlin.jvm.internal.Ref

/**
 * Appends 15 entries in ascending date order: start-7 through start+7.
 */
internal class CycleSampleSuspend(
    val startDate: LocalDate,
    val phaseRef: Ref.ObjectRef<CyclePhase>,
    val viewModel: CycleViewModel,
    val results: java.util.ArrayList<SurveyResultModel>
)
 {
    suspend fun run() {
        val offset = 7
        for (pastDate in offset downTo 1) {
            val pastSolid = startDate.minusDays(pastDate.toLong())
            phaseRef.element = findPhaseSynchronized(pastSolid, viewModel.repository.phaseDays)
            // A stored "ovulationaryTest" percentage wins. The view model's test lookup is used
            // only when loadSymptoms or getValuePercentage yields null.
            val value = viewModel.repository.loadSymptoms(pastSolid.toString(), "ovulationaryTest")?.valuePercentage
                    ?: viewModel.calculateOvulationBasedOnTests(pastSolid, viewModel.findTestResult(pastSolid, "ovulationaryTest"))
            results.add(
                SurveyResultModel(date = pastSolid, dayType = phaseRef.element, valuePercentage = value, valueReal = 0.0f)
            )
        }
        // phaseRef is overwritten for each day, so after run() it holds the phase of start+7.
        phaseRef.element = findPhaseSynchronized(startDate, viewModel.repository.phaseDays)
        val nowValue = viewModel.repository.loadSymptoms(startDate.toString(), "ovulationaryTest")?.valuePercentage
                ?: viewModel.calculateOvulationBasedOnTests(startDate, viewModel.findTestResult(startDate, "ovulationaryTest"))
        results.add(
            SurveyResultModel(date = startDate, dayType = phaseRef.element, valuePercentage = nowValue, valueReal = 0.0f)
        )
        for (futureDate in 1..offset) {
            val futureSolid = startDate.plusDays(futureDate.toLong())
            phaseRef.element = findPhaseSynchronized(futureSolid, viewModel.repository.phaseDays)
            val value = viewModel.repository.loadSymptoms(futureSolid.toString(), "ovulationaryTest")?.valuePercentage
                    ?: viewModel.calculateOvulationBasedOnTests(futureSolid, viewModel.findTestResult(futureSolid, "ovulationaryTest"))
            results.add(
                SurveyResultModel(date = futureSolid, dayType = phaseRef.element, valuePercentage = value, valueReal = 0.0f)
            )
        }

    }
}
