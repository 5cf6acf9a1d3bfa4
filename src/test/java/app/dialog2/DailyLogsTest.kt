/*
 * Drives daily logs through the cycle view model and the day and calendar dialogs under
 * Robolectric. Picks for a date are saved through the view model and read back through a second
 * Room database object over the same file, and the mood summary is checked after a later entry.
 * The day sheet is shown on an AddNotesActivity host, its add tap is checked for a future and a
 * past date, and a built day summary fills its header and rows. The month calendar dialog marks a
 * stored menstruation day and hands back the picked cell.
 */
package app.dialog2

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import app.cycle2.buildDaySummary
import app.cycle3.CycleViewModel
import app.enums.CyclePhase
import app.enums.FlowLevel
import app.enums.Goal
import app.enums.Mood
import app.enums.Symptom
import app.model.DayAllSavedLogs
import app.repo.CycleLogManager
import app.repo.CycleRepository
import app.repo.PregnancyLogManager
import app.shell.ShellViewModel
import app.ui.base.AppProvidersModule
import com.base.architecture.io.R
import com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum
import com.base.architecture.io.datalayer.room_db.AppDatabase
import com.base.architecture.io.ui.activity.AddNotesActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.LocalDate
import androidx.recyclerview.widget.RecyclerView
import app.entities.CyclePhaseDay
import java.time.YearMonth
import onboarding.OnboardingViewModel

/** Daily logs: saved per date through the cycle view model, read back after a restart, the mood point, the day sheet. */
@RunWith(RobolectricTestRunner::class)
class DailyLogsTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Wires the view model the way the DI module does, with no activity, so it works straight on
     * the given database.
     */
    private fun viewModel(db: AppDatabase) = CycleViewModel(
        AppProvidersModule().provideSessionRepository(CycleRepository(db), CycleLogManager(db), PregnancyLogManager(db))
    )

    /**
     * Saves one entry: the goal's log options are set up first, each pick is selected by kind name
     * and item name, and saveGoalLog then stores them under the date and time; repeating a kind
     * selects several of its items.
     */
    private fun CycleViewModel.log(date: LocalDate, time: String, vararg picks: Pair<AllLogsEnum, String>) = runBlocking {
        addLogsForGoal(Goal.TRACK_CYCLE)
        picks.forEach { (kind, item) -> repository.periodLogs.selectLogOption(kind.name, item) }
        saveGoalLog(Goal.TRACK_CYCLE, date.toString(), time, "")
    }

    @Test
    fun aPastDaysLogsAreReadBackAfterARestartAndTheMostFrequentMoodIsItsGraphPoint() {
        val day = LocalDate.now().minusDays(3)
        // The first database object is closed before the second is built over DATABASE_NAME, so
        // the read-back goes through a fresh object on the same file, as after a restart.
        val first = AppDatabase.getInstance(app)
        viewModel(first).log(day, "09:00", AllLogsEnum.MENSTRUATION_FLOW to FlowLevel.HEAVY.name,
            AllLogsEnum.MOODS to Mood.HAPPY.name, AllLogsEnum.MOODS to Mood.CALM.name, AllLogsEnum.SYMPTOMS to Symptom.CRAMPS.name)
        first.close()

        val db = Room.databaseBuilder(app, AppDatabase::class.java, AppDatabase.DATABASE_NAME).allowMainThreadQueries().build()
        try {
            val restarted = viewModel(db)
            // Maps each main log kind to the names of its selected items; HAPPY and CALM come back
            // in the order they were picked.
            val selected = restarted.getDaysForGoalOnDate(Goal.TRACK_CYCLE, day)
                .associate { it.mainLog to it.innerLogs.filter { i -> i.selected }.map { i -> i.itemName } }
            assertEquals(listOf("HEAVY"), selected[AllLogsEnum.MENSTRUATION_FLOW])
            assertEquals(listOf("HAPPY", "CALM"), selected[AllLogsEnum.MOODS])
            assertEquals(listOf("CRAMPS"), selected[AllLogsEnum.SYMPTOMS])

            // A later entry of the day adds CALM again: the most frequent mood wins.
            restarted.log(day, "18:00", AllLogsEnum.MOODS to Mood.CALM.name)
            // After the 18:00 entry CALM counts two against one for HAPPY, so it becomes the day's
            // point; a day with no logs gives icon 0.
            val point = restarted.getMoodSummary(day)
            assertEquals("CALM", point.selectedMood?.moodName)
            assertEquals("#54C2E8", point.moodColorCode)
            assertEquals(R.drawable.calm_mood_graph, point.moodIcon)
            assertEquals(0, restarted.getMoodSummary(day.minusDays(1)).moodIcon)
        } finally {
            db.close()
        }
    }

    /**
     * A luteal day with sixteen empty lists and a zero, so the sheet has nothing of its own to
     * show.
     */
    private fun emptyDay(date: LocalDate) = DayAllSavedLogs(date.toString(), CyclePhase.LUTEAL_PHASE,
        arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(),
        arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), 0)

    @Test
    fun theDaySheetRefusesAddingLogsToAFutureDateAndHandsOnAPastOne() {
        val done = ArrayList<Int>()
        // Each tap gets a new host; idling after showNow creates the sheet's view, and idling
        // after the click runs posted work before the checks.
        fun tapAdd(date: LocalDate): AddNotesActivity {
            val host = Robolectric.buildActivity(AddNotesActivity::class.java).setup().get()
            val sheet = LogItemBottomSheet.newInstance(emptyDay(date)) { done += it }
            sheet.showNow(host.supportFragmentManager, date.toString())
            shadowOf(Looper.getMainLooper()).idle()
            sheet.requireView().findViewById<View>(R.id.v_bg)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return host
        }

        tapAdd(LocalDate.now().plusDays(2))
        assertEquals(app.getString(R.string.you_cannot_log_on_future_dates), ShadowToast.getTextOfLatestToast())
        assertTrue(done.isEmpty())

        // A past date passes the check: the callback gets 1 once, and the host's ShellViewModel
        // holds that date.
        val past = LocalDate.now().minusDays(1)
        val host = tapAdd(past)
        assertEquals(listOf(1), done)
        assertEquals(past, ViewModelProvider(host)[ShellViewModel::class.java].getLogDate())
    }

    @Test
    fun theDaySheetShowsADaysFlowAndMoodsUnderAHeaderNamingTheDayOnce() {
        val day = LocalDate.of(2024, 12, 15)
        val host = Robolectric.buildActivity(AddNotesActivity::class.java).setup().get()
        val vm = ViewModelProvider(host)[CycleViewModel::class.java]
        vm.log(day, "09:00", AllLogsEnum.MENSTRUATION_FLOW to FlowLevel.HEAVY.name,
            AllLogsEnum.MOODS to Mood.HAPPY.name, AllLogsEnum.MOODS to Mood.CALM.name)
        // The summary is built from the logs saved just above, with an empty first list.
        val logs = day.buildDaySummary(arrayListOf(), runBlocking { vm.repository.periodLogs.loadTrackCycleLogs() })
        val sheet = LogItemBottomSheet.newInstance(logs) {}
        sheet.showNow(host.supportFragmentManager, "logs")
        shadowOf(Looper.getMainLooper()).idle()

        val view = sheet.requireView()
        assertEquals("Sunday - 15 December, 2024", view.findViewById<TextView>(R.id.title_date_tv_log_bs)!!.text.toString())
        val rows = view.findViewById<RecyclerView>(R.id.rv_logs_log_bs)!!
        // Robolectric does no layout pass by itself; measuring and laying out a tall list binds
        // every row, so childCount covers them all.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
        assertEquals(listOf(FlowLevel.HEAVY.titleRes, Mood.HAPPY.titleRes, Mood.CALM.titleRes).map(app::getString),
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.log_name_tv)!!.text.toString() })
    }

    @Test
    fun theMonthCalendarShowsALoggedPeriodDayAndPickingADateReturnsIt() {
        val day = LocalDate.now().minusDays(3)
        val host = Robolectric.buildActivity(AddNotesActivity::class.java).setup().get()
        ViewModelProvider(host)[OnboardingViewModel::class.java].setSelectedGoal(Goal.TRACK_CYCLE)
        ViewModelProvider(host)[CycleViewModel::class.java].repository
            .insertPhaseDay(CyclePhaseDay(stringDate = day.toString(), dayType = CyclePhase.MENSTRUATION_PHASE))
        var picked: java.time.LocalDate? = null
        // selectedDate lives on the companion and would carry over from an earlier test, so it is
        // cleared first.
        CalendarDateDialog.selectedDate = null
        val dialog = CalendarDateDialog.newInstance { picked = it }
        dialog.showNow(host.supportFragmentManager, "calendar")
        val rows = dialog.requireView().findViewById<android.view.ViewGroup>(R.id.calendar_card)!!.getChildAt(0) as RecyclerView
        rows.measure(0, 0); rows.layout(0, 0, 1080, 40000)

        // Rows start two months back; Monday-first cells, so the day sits after its month's blank cells.
        val month = YearMonth.of(day.year, day.monthValue)
        // The adapter position counts months from two months back: three days ago lies in the
        // current month (position 2), unless today is the 1st to the 3rd, when it falls in the
        // previous month (position 1).
        val row = rows.findViewHolderForAdapterPosition(YearMonth.now().minusMonths(2).until(month, java.time.temporal.ChronoUnit.MONTHS).toInt())!!.itemView
        // dayOfWeek runs from 1 for Monday to 7 for Sunday, so a month opening on a Wednesday has
        // two blank cells and its 10th sits in cell 12, the view named tv12.
        val cell = month.atDay(1).dayOfWeek.value - 1 + day.dayOfMonth
        val dayCell = row.findViewById<View>(app.resources.getIdentifier("tv$cell", "id", app.packageName))!!
        assertEquals(R.drawable.new_cal_selected1, shadowOf(dayCell.background).createdFromResId)

        // Clicking the cell and then start delivers the date through the dialog's callback as a
        // java.time.LocalDate, not the threeten type used elsewhere.
        dayCell.performClick()
        dialog.requireView().findViewById<View>(R.id.start)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(java.time.LocalDate.of(day.year, day.monthValue, day.dayOfMonth), picked)
    }
}
