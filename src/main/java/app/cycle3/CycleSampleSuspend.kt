package app.cycle3

import time.LocalDate
import app.logs.findPhaseSynchronized
import app.model.SurveyResultModel
import app.phase.CyclePhase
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
            phaseRef.element = findPhaseSynchronized(pastSolid, viewModel.dataLayer.phaseDays)
            // A stored "ovulationaryTest" percentage wins. The view model's test lookup is used
            // only when loadSymptoms or getValuePercentage yields null.
            val value = viewModel.dataLayer.loadSymptoms(pastSolid.toString(), "ovulationaryTest")?.getValuePercentage()
                    ?: viewModel.getSpecificTest(pastSolid, viewModel.findTestResult(pastSolid, "ovulationaryTest"))
            results.add(
                SurveyResultModel(
                    day = pastSolid,
                    phase = phaseRef.element,
                    result = value,
                    0.0f
                )
            )
        }
        // phaseRef is overwritten for each day, so after run() it holds the phase of start+7.
        phaseRef.element = findPhaseSynchronized(startDate, viewModel.dataLayer.phaseDays)
        val nowValue = viewModel.dataLayer.loadSymptoms(startDate.toString(), "ovulationaryTest")?.getValuePercentage()
                ?: viewModel.getSpecificTest(startDate, viewModel.findTestResult(startDate, "ovulationaryTest"))
        results.add(
            SurveyResultModel(
                day = startDate,
                phase = phaseRef.element,
                result = nowValue,
                0.0f
            )
        )
        for (futureDate in 1..offset) {
            val futureSolid = startDate.plusDays(futureDate.toLong())
            phaseRef.element = findPhaseSynchronized(futureSolid, viewModel.dataLayer.phaseDays)
            val value = viewModel.dataLayer.loadSymptoms(futureSolid.toString(), "ovulationaryTest")?.getValuePercentage()
                    ?: viewModel.getSpecificTest(futureSolid, viewModel.findTestResult(futureSolid, "ovulationaryTest"))
            results.add(
                SurveyResultModel(
                    day = futureSolid,
                    phase = phaseRef.element,
                    result = value,
                    0.0f
                )
            )
        }

    }
}
