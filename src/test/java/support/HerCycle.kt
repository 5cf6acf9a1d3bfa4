package support

import app.cycle3.CycleViewModel
import app.entities.CyclePhaseDay
import app.entities.UserSession
import app.enums.CyclePhase
import app.enums.Goal
import app.model.FlowStartDateModel
import com.base.architecture.io.manager.PreferencesStore
import kotlinx.coroutines.runBlocking
import org.threeten.bp.LocalDate

/**
 * Test support: her install as the onboarding's end (SavingDataFragment) leaves it, through the cycle view model: cycle
 * 31, period 5, five period days from [start], the predicted phases and the next-period date; returns that date.
 */
fun CycleViewModel.logReturningUser(start: LocalDate, manager: PreferencesStore): LocalDate = runBlocking {
    trackSession(UserSession(preferredGoal = Goal.TRACK_CYCLE, averageCycleLength = 31, averagePeriodLength = 5,
        periodStartDate = FlowStartDateModel(start.toString(), 3)))
    savePeriods((0L..4L).map { CyclePhaseDay(stringDate = start.plusDays(it).toString(), dayType = CyclePhase.MENSTRUATION_PHASE) })
    predictPhases(LocalDate.now(), 5, 31)!!.also { manager.savePeriodNotStarted(it, loadUserData()) }
}
