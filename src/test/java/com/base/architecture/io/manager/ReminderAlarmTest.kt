/*
 * Tests AlarmReceiver's scheduling, cancelling and posting through Robolectric's shadow
 * AlarmManager and NotificationManager, then the app's fragments and dialogs that call it. The
 * first two tests run on a plain Application. The others switch to MainApplication through @Config
 * so the app's fragments and view models can be built, mostly in AddNotesActivity as host.
 * Expected trigger times are always built with
 * AlarmReceiver.toMillis(AlarmReceiver.alarmTime(date, hour, minute)), so the tests check the date
 * and hour chosen and not the conversion itself. Dialogs are shown, driven through their change
 * handlers and their action button, with the main looper idled after each step so posted work
 * completes.
 */
package com.base.architecture.io.manager

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.Manifest
import android.os.Looper
import app.dialog.NotificationDialog
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import androidx.lifecycle.ViewModelProvider
import app.cycle3.CycleViewModel
import app.dialog2.FertilityReminderFragment
import app.dialog2.PeriodReminderDialog
import app.entities.UserSession
import app.model.ReminderItem
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.room_db.AppDatabase
import com.base.architecture.io.ui.activity.MainActivity
import com.base.architecture.io.ui.fragments.main_fragments.TrackCycleHomeFragment
import support.idleUntil
import kotlinx.coroutines.runBlocking
import app.notes.NotesFragment
import com.base.architecture.io.ui.activity.AddNotesActivity
import org.robolectric.Robolectric
import androidx.core.app.NotificationCompat
import org.robolectric.RuntimeEnvironment
import app.model.RangeItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import support.atLocalHour

/** Reminder alarms: set at the reminder date and time, cancelled when switched off, posted when fired. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderAlarmTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new test instance for each test, so this shadow belongs to that test's
     * application; the MainApplication tests read theirs through the host activity instead.
     */
    private val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @Test
    fun periodReminderIsSetCancelledAndPosted() {
        val receiver = AlarmReceiver()
        // Next period in 5 days, reminder 2 days before at 09:00.
        val reminderDate = LocalDate.now().plusDays(5).minusDays(2)
        // setAlarm is expected to return true when it schedules something.
        assertTrue(receiver.setAlarm(context, "Period reminder", AlarmReceiver.TYPE_PERIOD, 5001,
            "2 days until next period", reminderDate, RangeItem(9, 0), 2))

        val scheduled = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmReceiver.toMillis(AlarmReceiver.alarmTime(reminderDate, 9, 0)), scheduled.triggerAtTime)

        // Cancelling with the same type and id 5001 removes the alarm set above, leaving none
        // scheduled.
        receiver.cancelAlarm(context, AlarmReceiver.TYPE_PERIOD, 5001)
        assertNull(alarms.peekNextScheduledAlarm())

        // onReceive is called directly with the intent an alarm would deliver; the notification is
        // expected under id 5001 with the title taken from EXTRA_TITLE.
        receiver.onReceive(context, Intent(context, AlarmReceiver::class.java).apply {
            action = AlarmReceiver.TYPE_PERIOD
            putExtra(AlarmReceiver.EXTRA_ID, 5001)
            putExtra(AlarmReceiver.EXTRA_TITLE, "Period reminder")
            putExtra(AlarmReceiver.EXTRA_MESSAGE, "2 days until next period")
        })
        val posted = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .getNotification(5001)
        assertEquals("Period reminder", posted.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
    }

    @Test
    fun aTimeAlreadyPastIsNotSetExceptTheDailyReminder() {
        val receiver = AlarmReceiver()
        val yesterday = LocalDate.now().minusDays(1)
        // A fertility reminder for yesterday is refused with false and schedules nothing.
        assertFalse(receiver.setAlarm(context, "Fertile", AlarmReceiver.TYPE_FERTILITY, 5002, "", yesterday, RangeItem(9, 0)))
        assertNull(alarms.peekNextScheduledAlarm())
        // The daily type accepts the same past date and moves to the next 09:00: at 10:30 now,
        // that is 09:00 tomorrow; at 07:00, it is 09:00 today.
        assertTrue(receiver.setAlarm(context, "Daily", AlarmReceiver.TYPE_DAILY, 7, "", yesterday, RangeItem(9, 0)))
        val today9 = AlarmReceiver.alarmTime(LocalDate.now(), 9, 0)
        val next9 = if (today9.isAfter(LocalDateTime.now())) today9 else today9.plusDays(1)
        assertEquals(AlarmReceiver.toMillis(next9), alarms.peekNextScheduledAlarm()!!.triggerAtTime)
    }

    @Test
    @Config(application = com.base.architecture.io.baseclasses.MainApplication::class)
    fun homeSchedulesThePeriodRemindersOfTheDaysStillAhead() {
        // Any home page (a BaseHomeFragment) schedules them; the notes page is the lightest.
        val host = Robolectric.buildActivity(AddNotesActivity::class.java).setup().get()
        val home = NotesFragment()
        // commitNow adds the fragment at once, and idling then runs the work it posted on
        // starting.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val appAlarms = shadowOf(host.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

        // A period already begun: its reminder days are past, nothing is set.
        home.scheduleReminders(LocalDate.now().minusDays(1), 2, RangeItem(9, 0))
        assertNull(appAlarms.peekNextScheduledAlarm())

        // Next period in 5 days, 2 days before at 09:00: each day ahead keeps its own alarm,
        // and the refresh before a new schedule cancels them all through their stored codes.
        home.scheduleReminders(LocalDate.now().plusDays(5), 2, RangeItem(9, 0))
        // With the period five days ahead, the expected alarms are at 09:00 on days 3 and 4 from
        // today, one for each day, compared after sorting.
        assertEquals(listOf(3L, 4L).map { AlarmReceiver.toMillis(AlarmReceiver.alarmTime(LocalDate.now().plusDays(it), 9, 0)) },
            appAlarms.scheduledAlarms.map { it.triggerAtTime }.sorted())
        // refreshAlarms with the stored alarm settings must cancel both day alarms through the
        // codes kept in those settings.
        AlarmReceiver().refreshAlarms(host, home.repository.getAlarmSettings())
        assertTrue(appAlarms.scheduledAlarms.isEmpty())
    }

    @Test
    @Config(application = com.base.architecture.io.baseclasses.MainApplication::class)
    fun periodReminderDialogKeepsTheReminderInTheSessionAndSetsItsAlarm() {
        // The next hour, capped at 23; from 23:00 on, the cap gives an hour already begun, which
        // the check at the end handles.
        val hour = minOf(LocalDateTime.now().hour + 1, 23)
        val host = Robolectric.buildActivity(AddNotesActivity::class.java).setup().get()
        val account = ViewModelProvider(host)[CycleViewModel::class.java]
        // A stored session is needed for the dialog to save its reminder into.
        runBlocking { account.trackSession(UserSession(userName = "Ada")) }

        val dialog = PeriodReminderDialog()
        dialog.show(host.supportFragmentManager, "reminder")
        shadowOf(Looper.getMainLooper()).idle()
        // Day index 1 is expected to be saved as daysValue 2.
        dialog.onDayChanged(1)
        dialog.onHourChanged(hour)
        dialog.binding!!.buttonAction.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val saved = account.getUserSettings()!!.reminderItem
        assertTrue(saved.status)
        assertEquals(2, saved.daysValue)
        // timeValue.count holds the chosen hour.
        assertEquals(hour, saved.timeValue.count)
        val appAlarms = shadowOf(host.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val at = AlarmReceiver.toMillis(AlarmReceiver.alarmTime(LocalDate.now(), hour, 0))
        // After 23:00 the chosen hour has passed: a past time is refused.
        if (at > System.currentTimeMillis()) assertEquals(at, appAlarms.peekNextScheduledAlarm()!!.triggerAtTime)
        else assertEquals(null, appAlarms.peekNextScheduledAlarm())
    }

    @Test
    @Config(application = com.base.architecture.io.baseclasses.MainApplication::class)
    fun fertilityReminderKeepsItsHourInTheSessionAndReplacesItsAlarms() {
        // The clock at 06:xx, so 09:00 today is always still ahead.
        atLocalHour(6) {
            val host = Robolectric.buildActivity(AddNotesActivity::class.java).setup().get()
            val account = ViewModelProvider(host)[CycleViewModel::class.java]
            runBlocking { account.trackSession(UserSession(userName = "Ada")) }
            // A stored fertility alarm under a code from newAlarmCode, which setting the reminder replaces.
            val old = account.getAlarmCode(AlarmReceiver.TYPE_FERTILITY_HIGH)
            AlarmReceiver().setAlarm(host, "Fertile", AlarmReceiver.TYPE_FERTILITY_HIGH, old, "", LocalDate.now(), RangeItem(10, 0))

            val dialog = FertilityReminderFragment()
            dialog.show(host.supportFragmentManager, "fertility")
            shadowOf(Looper.getMainLooper()).idle()
            dialog.onHourChanged(9)
            dialog.binding!!.buttonAction.performClick()
            shadowOf(Looper.getMainLooper()).idle()

            val saved = account.getUserSettings()!!.fertilityReminder
            assertTrue(saved.status)
            assertEquals(9, saved.timeValue.count)
            val appAlarms = shadowOf(host.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            // Exactly one alarm is left, at 09:00 today, so the old 10:00 alarm was cancelled.
            assertEquals(1, appAlarms.scheduledAlarms.size)
            assertEquals(AlarmReceiver.toMillis(AlarmReceiver.alarmTime(LocalDate.now(), 9, 0)),
                appAlarms.peekNextScheduledAlarm()!!.triggerAtTime)
        }
    }

    @Test
    @Config(application = com.base.architecture.io.baseclasses.MainApplication::class)
    fun theReminderAsksForTheNotificationPermissionFirstThenOpensTheReminderSheet() {
        val host = Robolectric.buildActivity(AddNotesActivity::class.java).setup().get()
        val home = NotesFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()

        // Without the notification permission, the flow shows NotificationDialog and no reminder
        // sheet.
        home.showChatPermissionFlow()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog() is NotificationDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(host.supportFragmentManager.fragments.any { it is PeriodReminderDialog })

        // Once both the notification permission and exact alarms are granted, the same call opens
        // PeriodReminderDialog directly.
        shadowOf(host.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        home.showChatPermissionFlow()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.supportFragmentManager.fragments.any { it is PeriodReminderDialog })
    }

    @Test
    @Config(application = com.base.architecture.io.baseclasses.MainApplication::class)
    fun closingTheReminderSheetUnsavedKeepsTheSavedReminder() {
        val app = RuntimeEnvironment.getApplication()
        val stored = ReminderItem(status = true, daysValue = 2)
        // A session with the reminder on at two days is stored before MainActivity starts; a copy
        // is stored so that `stored` stays as the expected value.
        runBlocking { AppDatabase.getInstance(app).cycleDao().insertUserSession(UserSession(averageCycleLength = 28, averagePeriodLength = 5, reminderItem = stored.copy())) }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The nav host's fragment is cast to TrackCycleHomeFragment, which the test expects the
        // main screen to show first.
        val home = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as TrackCycleHomeFragment

        home.showChatPermissionFlow()
        // Waits until the sheet is resumed, so it is fully shown before it is dismissed.
        idleUntil("the reminder sheet") { home.parentFragmentManager.fragments.any { it is PeriodReminderDialog && it.isResumed } }
        val sheet = home.parentFragmentManager.fragments.single { it is PeriodReminderDialog } as PeriodReminderDialog
        // Dismissed without the action button, so nothing should be saved.
        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        val kept = sheet.userViewModel.getPeriodReminderSettings()
        // The stored status and days must be unchanged after the dismissal.
        assertEquals(stored.status to stored.daysValue, kept.status to kept.daysValue)
    }
}
