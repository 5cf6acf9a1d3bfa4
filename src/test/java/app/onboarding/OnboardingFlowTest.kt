/*
 * Runs the onboarding end to end under Robolectric through the app's real launcher and widgets. A
 * new user is forwarded to PreferenceActivity, whose view pager shows one page per question, and
 * the test fills each page while checking the shared OnboardingViewModel after each step. The
 * local page and next helpers keep the test in step with the pager, and clickRow waits for a list
 * row to exist before clicking it. At the end the test checks the saved UserSession, the period
 * days and the reminder alarms, then a second launch must stay on MainActivity. A second test
 * seeds a session and switches the goal back and forth through the goal sheet and its dialogs.
 */
package app.onboarding

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.cycle.AvgCycleFragment
import app.cycle.AvgPeriodFragment
import app.cycle.DiscomfortFragment
import app.cycle.GoodStartFragment
import app.cycle.LastPeriodFragment
import app.cycle.MenstrualCycleFragment
import app.cycle.ReminderFragment
import app.cycle.ReproductiveHealthFragment
import app.cycle.SleepImprovementFragment
import app.enums.CycleStatus
import app.enums.CyclePhase
import app.enums.Goal
import app.dialog2.GoalSelectionBottomSheet
import app.entities.UserSession
import app.model.FlowStartDateModel
import org.robolectric.shadows.ShadowDialog
import com.base.architecture.io.datalayer.room_db.AppDatabase
import com.base.architecture.io.ui.activity.MainActivity
import com.base.architecture.io.ui.activity.paywall.PaywallUi
import com.base.architecture.io.ui.activity.PreferenceActivity
import kotlinx.coroutines.runBlocking
import onboarding.OnboardingViewModel
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth
import support.idleUntil

/** A new user fills every onboarding page and lands on the main screen; a restart stays there. */
@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Advances the simulated clock by ms and runs every main-looper task that falls due. The
     * default of 200 ms gives short posted delays time to fire.
     */
    private fun idle(ms: Long = 200) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Starts whichever activity the manifest names as the package's launcher, so the test enters
     * the app the way the system would. The !! fails the test if no launcher is declared.
     */
    private fun launcher(): Activity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, launch).setup().get()
    }

    /**
     * Collects the shown TextViews under a view, depth first. The isShown check drops hidden
     * views, so only visible calendar cells can match a day number.
     */
    private fun textViews(view: View, out: MutableList<TextView> = mutableListOf()): List<TextView> {
        if (view is TextView && view.isShown) out += view
        if (view is ViewGroup) for (i in 0 until view.childCount) textViews(view.getChildAt(i), out)
        return out
    }

    /**
     * A row has a view holder only after it is laid out, so the list is scrolled to it, the looper
     * drained, and the test waits for the holder before clicking it.
     */
    private fun clickRow(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        idle()
        idleUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test
    fun newUserFillsEveryPageAndLandsOnTheMainScreen() {
        // Robolectric (legacy graphics) marks windows visible only when asked; Lottie plays, and
        // SavingDataFragment hands over at its animation's end, only in a visible window.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true")
        // Holding both the notification permission and exact-alarm scheduling is what lets the
        // reminder page start switched on.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)

        val first = launcher()
        // nextStartedActivity returns the intent the launcher recorded. Building
        // PreferenceActivity from that same intent keeps any extras the launcher put on it.
        val next = shadowOf(first).nextStartedActivity
        assertEquals(PreferenceActivity::class.java.name, next.component!!.className)
        // The controller is kept so the test can pause and resume the host later on the reminder
        // page.
        val hostRun = Robolectric.buildActivity(PreferenceActivity::class.java, next).setup()
        val host = hostRun.get()
        // The pages are expected to write into this activity-scoped instance, as each later check
        // on vm shows.
        val vm = ViewModelProvider(host)[OnboardingViewModel::class.java]
        idle()

        // Waits until the pager's current fragment is of the wanted class and resumed. It then
        // idles 300 ms more so the page can finish settling, and returns that fragment.
        fun <F : Fragment> page(cls: Class<F>): F {
            idleUntil(cls.simpleName) {
                host.pagerAdapter.getFragment(host.binding.viewPager.currentItem).let { cls.isInstance(it) && it.isResumed }
            }
            idle(300)
            return cls.cast(host.pagerAdapter.getFragment(host.binding.viewPager.currentItem))!!
        }
        // The secondary button takes priority whenever it is visible; otherwise the primary button
        // moves the pager on.
        fun next() {
            val b = host.binding
            (if (b.secondaryButton.visibility == View.VISIBLE) b.secondaryButton else b.primaryButton).performClick()
            idle()
        }

        page(PartnerFragment::class.java)
        next()                                                      // "I'm a new user" is preselected

        val name = page(NameFragment::class.java)
        next()                                                      // the field starts empty
        // With an empty name, next only shows this toast, and the pager stays on NameFragment.
        assertEquals(app.getString(com.base.architecture.io.R.string.enter_name_first), ShadowToast.getTextOfLatestToast())
        assertTrue(host.pagerAdapter.getFragment(host.binding.viewPager.currentItem) is NameFragment)
        name.binding.etInput.setText("Ada")
        // Draining the looper lets the typed name reach the page before next is pressed.
        idle()
        next()

        val period = page(AvgPeriodFragment::class.java)
        period.binding.pickerView.selectedIndex = 3                 // rows start at 2: row 3 = 5 days
        // The picker reports its change asynchronously, so the test waits for the view model
        // rather than asserting at once.
        idleUntil("period 5") { vm.avgPeriodLength == 5 }
        next()

        val cycle = page(AvgCycleFragment::class.java)
        cycle.binding.wheelPicker.selectedIndex = 27                // rows start at 1: row 27 = 28 days
        idleUntil("cycle 28") { vm.avgCycleLength == 28 }
        next()

        val regularity = page(MenstrualCycleFragment::class.java)
        // Row 0 of the regularity list is expected to mean a regular cycle.
        clickRow(regularity.binding.cycleList, 0)
        assertEquals(CycleStatus.CYCLE_REGULAR, vm.getPreference())
        next()

        val last = page(LastPeriodFragment::class.java)
        // Ten days back can fall in the previous month, which is why the month page index depends
        // on it.
        val lastStart = LocalDate.now().minusDays(10)
        val calendar = last.binding.exThreeCalendar
        idleUntil("calendar") { calendar.findFirstVisibleMonth() != null }
        calendar.scrollToMonth(YearMonth.from(lastStart))
        idle()
        // The test expects the month holding lastStart to sit at adapter position 1 when it is the
        // current month and at 0 otherwise. For example, on the 20th lastStart is the 10th of the
        // same month, so index 1; on the 5th it falls in the previous month, so index 0.
        val monthIndex = if (YearMonth.from(lastStart) == YearMonth.now()) 1 else 0
        idleUntil("month page") { calendar.findViewHolderForAdapterPosition(monthIndex) != null }
        // single() requires exactly one shown cell with that day number; a second visible match
        // fails the test.
        val cell = textViews(calendar.findViewHolderForAdapterPosition(monthIndex)!!.itemView)
            .single { it.text.toString() == lastStart.dayOfMonth.toString() }
        var clickable: View = cell
        // The day number is a plain text view, so the test climbs its parents to the first view
        // with a click listener and clicks that one.
        while (!clickable.hasOnClickListeners()) clickable = clickable.parent as View
        clickable.performClick()
        idle()
        // The chosen day is held as an ISO date string.
        assertEquals(lastStart.toString(), vm.periodInfo.stringDate)
        next()

        val discomfort = page(DiscomfortFragment::class.java)
        // Rows 0 and 1 are chosen; their titles are compared with the saved session later.
        clickRow(discomfort.binding.recyclerView, 0)
        clickRow(discomfort.binding.recyclerView, 1)
        assertTrue(vm.hasAnyDiscomfort())
        next()

        val health = page(ReproductiveHealthFragment::class.java)
        clickRow(health.binding.recyclerView, 2)
        next()

        val sleep = page(SleepImprovementFragment::class.java)
        // Rows 1 and 2 are expected to be stored as "waking_up_during_the_night" and
        // "waking_up_tired".
        clickRow(sleep.binding.recyclerView, 1)
        clickRow(sleep.binding.recyclerView, 2)
        next()

        val reminder = page(ReminderFragment::class.java)
        assertTrue(reminder.binding.reminderSwitch.isChecked)       // permissions held: the reminder is on
        // Turned off, it stays off when the app comes back to the page.
        reminder.binding.reminderSwitch.isChecked = false
        // Pausing and resuming the host makes the page go through being left and returned to,
        // which is when the off state must hold in both the switch and the stored settings.
        hostRun.pause().resume()
        idle()
        assertFalse(reminder.binding.reminderSwitch.isChecked)
        assertFalse(vm.getPeriodReminderSettings().status)
        reminder.binding.reminderSwitch.isChecked = true
        reminder.binding.headerBinding.daysPicker.selectedIndex = 1 // 2 days before
        reminder.binding.headerBinding.timePicker.selectedIndex = 9 // at 9
        // Both pickers report asynchronously, so the test waits until the days value and the hour
        // are both stored.
        idleUntil("reminder 2 days at 9") {
            vm.getPeriodReminderSettings().daysValue == 2 && vm.getPeriodReminderSettings().timeValue.count == 9
        }
        next()

        page(GoodStartFragment::class.java)
        next()

        // nextStartedActivity hands out each started intent once, so every class name is collected
        // on each poll. The 60 s limit covers the saving page, which hands over only when its
        // animation ends.
        val opened = mutableListOf<String?>()
        idleUntil("main screen", 60_000) {
            shadowOf(host).nextStartedActivity?.let { opened += it.component?.className }
            MainActivity::class.java.name in opened
        }
        assertTrue(opened.toString(), PaywallUi::class.java.name in opened) // the paywall over the main screen
        // The saving runs in the background, so the session and the period days are polled until
        // both exist.
        val dao = AppDatabase.getInstance(app).cycleDao()
        idleUntil("saved session and period days") {
            dao.getUserSession() != null && runBlocking { dao.getAllCyclePhaseDays() }.isNotEmpty()
        }
        val session = dao.getUserSession()!!
        assertEquals("Ada", session.userName)
        assertEquals(5, session.averagePeriodLength)
        assertEquals(28, session.averageCycleLength)
        // The stored discomforts are the titles of the two rows clicked, in click order.
        assertEquals(listOf(vm.getDiscomforts()[0].title, vm.getDiscomforts()[1].title), session.discomfortData)
        assertEquals(listOf("waking_up_during_the_night", "waking_up_tired"), session.sleepData)
        val periodDays = runBlocking { dao.getAllCyclePhaseDays() }
            .filter { it.dayType == CyclePhase.MENSTRUATION_PHASE }.map { it.stringDate }
        // The first period day picked on the calendar must be among the stored menstruation days.
        assertTrue(periodDays.toString(), periodDays.contains(lastStart.toString()))
        // Each reminder day keeps its own alarm, the days before the next period among them.
        val nextPeriod = LocalDate.parse(periodDays.filter { it > LocalDate.now().toString() }.min())
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // The days picker set 2 days at 9. If the next period falls on the 20th, alarms are
        // expected at 9:00 on the 19th and the 18th, converted to epoch millis in the device's
        // time zone.
        for (before in 1L..2L) {
            val at = java.time.LocalDateTime.of(nextPeriod.minusDays(before), java.time.LocalTime.of(9, 0))
            val millis = at.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
            idleUntil("reminder $before days before $nextPeriod") { alarms.scheduledAlarms.any { it.triggerAtTime == millis } }
        }

        // Restart: the launcher now keeps the returning user on the main screen.
        val again = launcher() as MainActivity
        assertFalse(again.isFinishing)
        val started = shadowOf(again).nextStartedActivity
        // The main screen may start nothing at all, but it must not send the user back to
        // PreferenceActivity.
        assertTrue(started == null || started.component?.className != PreferenceActivity::class.java.name)
        assertNotNull(again.supportFragmentManager.findFragmentById(com.base.architecture.io.R.id.nav_host_fragment))
    }

    /** A track-cycle user switches to pregnancy through the goal sheet and its confirmation, and back. */
    @Test
    fun goalSheetSwitchesToPregnancyAndBack() {
        val dao = AppDatabase.getInstance(app).cycleDao()
        // A track-cycle session whose period started ten days ago is seeded, so the later switch
        // back finds period data still saved.
        val start = FlowStartDateModel(LocalDate.now().minusDays(10).toString(), 3)
        runBlocking { dao.insertUserSession(UserSession(preferredGoal = Goal.TRACK_CYCLE, periodStartDate = start)) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = ViewModelProvider(main)[OnboardingViewModel::class.java]
        val home = NameFragment()                                   // a BaseHomeFragment screen hosts the sheet
        main.supportFragmentManager.beginTransaction().add(home, null).commitNow()
        // Opens the goal sheet, picks an option and presses continue. last() takes the newest
        // sheet, because sheets opened by earlier picks can still be in the fragment list.
        fun pick(option: Int) {
            home.showGoalSelection()
            idle()
            val sheet = main.supportFragmentManager.fragments.filterIsInstance<GoalSelectionBottomSheet>().last()
            sheet.requireView().findViewById<View>(option)!!.performClick()
            sheet.requireView().findViewById<View>(com.base.architecture.io.R.id.btn_continue)!!.performClick()
            idle()
        }
        // The dialog that follows continue is taken as the newest fragment in the manager.
        fun dialogButton(id: Int) = main.supportFragmentManager.fragments.last().requireView().findViewById<View>(id)!!

        // Cancelling the confirmation (the dialog's onCancel button) keeps track-cycle.
        pick(com.base.architecture.io.R.id.v_pregnancy)
        dialogButton(com.base.architecture.io.R.id.btn_switch).performClick()
        idle()
        // After the cancel button, the goal is still track-cycle.
        assertEquals(Goal.TRACK_CYCLE, vm.selectedGoal)

        // Confirmed (the button PregnancyModeDialog runs onConfirm from): pregnancy mode, saved; no
        // pregnancy dates yet, so the program restarts into the onboarding.
        pick(com.base.architecture.io.R.id.v_pregnancy)
        dialogButton(com.base.architecture.io.R.id.btn_cancel).performClick()
        // The goal change is stored in the background, so the test waits until the database has it
        // before checking the view model.
        idleUntil("pregnancy saved") { dao.getUserSession()?.preferredGoal == Goal.TRACK_PREGNANCY }
        assertEquals(Goal.TRACK_PREGNANCY, vm.selectedGoal)
        // With no pregnancy dates saved, the confirmed switch must start the onboarding again.
        idleUntil("onboarding") { shadowOf(main).nextStartedActivity?.component?.className == PreferenceActivity::class.java.name }

        // Back to track-cycle: its period data is still saved, so after ConfirmDialog the
        // saved-record dialog's primary button keeps it and restarts into the main screen.
        pick(com.base.architecture.io.R.id.v_cycle)
        dialogButton(com.base.architecture.io.R.id.btn_cancel).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(com.base.architecture.io.R.id.btn_no)!!.performClick()
        // Keeping the saved period data must restart into MainActivity, with the goal back on
        // track-cycle.
        idleUntil("main screen") { shadowOf(main).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        assertEquals(Goal.TRACK_CYCLE, vm.selectedGoal)
    }
}
