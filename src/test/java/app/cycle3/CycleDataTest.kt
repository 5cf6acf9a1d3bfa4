package app.cycle3

import android.os.Looper
import androidx.room.Room
import app.entities.CyclePhaseDay
import app.entities.UserSession
import app.enums.CyclePhase
import app.enums.DayType
import app.enums.Goal
import app.logs.findPhaseSynchronized
import app.model.ReminderItem
import app.repo.CycleLogManager
import app.repo.CycleRepository
import app.repo.PregnancyLogManager
import app.ui.base.AppProvidersModule
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.room_db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import kotlin.jvm.internal.Ref

/**
 * The cycle data jobs through the view model the screens share (app.cycle3.CycleViewModel over
 * CycleViewModel2, built as AppProvidersModule builds them) and the Room database file.
 */
@RunWith(RobolectricTestRunner::class)
class CycleDataTest {

    private val app = RuntimeEnvironment.getApplication()
    private val today = LocalDate.now()
    private val opened = ArrayList<AppDatabase>()

    /** A view model over [db], wired the way the program's DI module wires it. */
    private fun viewModel(db: AppDatabase = AppProvidersModule().provideAppDatabase(app)): CycleViewModel {
        opened += db
        val repository = AppProvidersModule().provideSessionRepository(
            CycleRepository(db), CycleLogManager(db), PregnancyLogManager(db)
        )
        return CycleViewModel(repository)
    }

    /** A second database object over the same file, as a restarted program opens it. */
    private fun reopened(): CycleViewModel {
        opened.forEach { it.close() }
        return viewModel(
            Room.databaseBuilder(app, AppDatabase::class.java, AppDatabase.DATABASE_NAME).allowMainThreadQueries().build()
        )
    }

    @After
    fun close() = opened.forEach { it.close() }

    /** Taps one day on the calendar; returns (accepted, message, changed days). */
    private fun tap(vm: CycleViewModel, day: LocalDate, periodLength: Int = 5): Triple<Boolean, Int, List<Pair<CyclePhaseDay, DayType>>> {
        val days = ArrayList<Pair<CyclePhaseDay, DayType>>()
        val status = Ref.BooleanRef().apply { element = true }
        val response = Ref.IntRef()
        vm.addDay(day, vm, today, days, periodLength, status, response)
        return Triple(status.element, response.element, days)
    }

    private fun logPeriod(vm: CycleViewModel, start: LocalDate) = runBlocking {
        vm.repository.loadCycleDays()
        tap(vm, start)
        vm.savePeriods(vm.getLogDays())
    }

    private fun phaseOf(vm: CycleViewModel, day: LocalDate) =
        runBlocking { findPhaseSynchronized(day, vm.getAllPhaseDays()) }

    @Test
    fun loggedDaysAreStoredAndReadBackAfterRestart() {
        val vm = viewModel()
        val start = today.minusDays(10)
        runBlocking { vm.repository.loadCycleDays() }

        val (accepted, _, days) = tap(vm, start)
        runBlocking { vm.savePeriods(vm.getLogDays()) }

        // A past day with nothing logged around it is filled to the period length.
        assertTrue(accepted)
        val period = (0L..4L).map { start.plusDays(it).toString() }
        assertEquals(period, days.map { it.first.stringDate })
        val restarted = reopened()
        runBlocking { restarted.repository.loadCycleDays() }
        assertEquals(period, restarted.getLogDays().map { it.stringDate })
    }

    @Test
    fun phasesAndNextPeriodFollowTheRules() {
        val vm = viewModel()
        logPeriod(vm, today.minusDays(15))
        val last = today.minusDays(11)

        val next = runBlocking { vm.predictPhases(today, 5, 28) }

        // Next period: last period day + (28 - 5 + 1).
        assertEquals(last.plusDays(24), next)
        val stored = reopened()
        runBlocking { stored.repository.loadPhaseDays() }
        val rows = stored.getAllPhaseDays().associateBy { it.stringDate }
        for (i in 1L..6L) assertEquals(CyclePhase.FOLLICULAR_PHASE, rows[last.plusDays(i).toString()]?.dayType)
        for (i in 7L..11L) assertEquals(CyclePhase.OVULATION_PHASE, rows[last.plusDays(i).toString()]?.dayType)
        assertEquals(listOf(9L, 10L), (7L..11L).filter { rows[last.plusDays(it).toString()]!!.isHighFertility })
        // From day 12 on nothing is stored up to the next period, which reads as luteal.
        for (i in 12L..23L) assertEquals(CyclePhase.LUTEAL_PHASE, phaseOf(stored, last.plusDays(i)))
        for (i in 0L..4L) assertEquals(CyclePhase.MENSTRUATION_PHASE, rows[next!!.plusDays(i).toString()]?.dayType)
        // The logged period is still the recorded one after prediction.
        runBlocking { stored.repository.loadCycleDays() }
        assertEquals(5, stored.getLogDays().size)
    }

    @Test
    fun singleLoggedDayPredictsFromThatDay() {
        val vm = viewModel()
        val day = today.minusDays(20)
        runBlocking { vm.savePeriods(listOf(CyclePhaseDay(stringDate = day.toString(), dayType = CyclePhase.MENSTRUATION_PHASE))) }

        val next = runBlocking { vm.predictPhases(today, 5, 28) }

        assertEquals(day.plusDays(24), next)
        assertEquals(CyclePhase.FOLLICULAR_PHASE, phaseOf(vm, day.plusDays(1)))
        assertEquals(CyclePhase.MENSTRUATION_PHASE, phaseOf(vm, day))
    }

    @Test
    fun shortCycleGetsNoFertileWindow() {
        val vm = viewModel()
        logPeriod(vm, today.minusDays(14))
        val last = today.minusDays(10)

        // Period 10 + 12 > cycle 20: no follicular or ovulation days are written.
        val next = runBlocking { vm.predictPhases(today, 10, 20) }

        assertEquals(last.plusDays(11), next)
        assertTrue(vm.getAllPhaseDays().none { it.dayType == CyclePhase.OVULATION_PHASE || it.dayType == CyclePhase.FOLLICULAR_PHASE })
    }

    @Test
    fun futureDayIsRefusedAndTappingALoggedDayRemovesItsRun() {
        val vm = viewModel()
        runBlocking { vm.repository.loadCycleDays() }

        val (accepted, message, days) = tap(vm, today.plusDays(3))
        assertFalse(accepted)
        assertEquals(R.string.you_cannot_edit_future_dates, message)
        assertTrue(days.isEmpty())

        // Today fills the period forward; tapping today again takes the whole run away.
        assertEquals(5, tap(vm, today).third.size)
        runBlocking { vm.savePeriods(vm.getLogDays()) }
        val (_, _, removed) = tap(vm, today)
        assertEquals(List(5) { DayType.SAFE_DAYS }, removed.map { it.second })
        runBlocking { vm.savePeriods(vm.getLogDays()) }

        val restarted = reopened()
        runBlocking { restarted.repository.loadCycleDays() }
        assertTrue(restarted.getLogDays().isEmpty())
    }

    @Test
    fun todaysStatusAndNextPeriodDay() {
        val vm = viewModel()
        logPeriod(vm, today.minusDays(19))
        val last = today.minusDays(15)
        runBlocking { vm.predictPhases(today, 5, 28) }

        var status: List<Any>? = null
        vm.getCurrentCycleDayDetails(today) { toPeriod, fromOvulation, remaining, phase ->
            status = listOf(toPeriod, fromOvulation, remaining, phase)
        }
        shadowOf(Looper.getMainLooper()).idle()

        // Luteal today (day 15 after the last period day): 15 days back to that day, 4 back to
        // the last ovulation day (day 11), and 9 luteal days before the predicted period (day 24).
        assertEquals(listOf(15, 4, 9, CyclePhase.LUTEAL_PHASE), status)
        assertEquals(last.plusDays(24), runBlocking { vm.findNearestDate(today) })
    }

    @Test
    fun sessionAndAlarmCodesSurviveRestart() {
        val vm = viewModel()
        assertNull(vm.getUserSettings())
        runBlocking {
            vm.trackSession(
                UserSession(
                    userName = "Ada", preferredGoal = Goal.TRACK_CYCLE, averagePeriodLength = 5,
                    averageCycleLength = 28, reminderItem = ReminderItem(status = true, daysValue = 2)
                )
            )
        }
        val first = vm.getAlarmCode("alarmDaily")
        val second = vm.getAlarmCode("alarmPeriod")
        assertNotEquals(first, second)

        val restarted = reopened()
        val session = restarted.getUserSettings()!!
        assertEquals("Ada", session.userName)
        assertEquals(Goal.TRACK_CYCLE, session.preferredGoal)
        assertEquals(28, session.averageCycleLength)
        assertEquals(2, session.reminderItem.daysValue)
        assertEquals(listOf("alarmDaily", "alarmPeriod"), restarted.alarms.map { it.alarmType })
        // A new code never repeats one handed out before.
        assertTrue(restarted.getAlarmCode("alarmDaily") > second)
    }
}
