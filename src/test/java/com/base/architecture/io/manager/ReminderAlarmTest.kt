package com.base.architecture.io.manager

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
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

/** Reminder alarms: set at the reminder date and time, cancelled when switched off, posted when fired. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderAlarmTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @Test
    fun periodReminderIsSetCancelledAndPosted() {
        val receiver = AlarmReceiver()
        // Next period in 5 days, reminder 2 days before at 09:00.
        val reminderDate = LocalDate.now().plusDays(5).minusDays(2)
        assertTrue(receiver.setAlarm(context, "Period reminder", AlarmReceiver.TYPE_PERIOD, 5001,
            "2 days until next period", reminderDate, RangeItem(9, 0), 2))

        val scheduled = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmReceiver.toMillis(AlarmReceiver.alarmTime(reminderDate, 9, 0)), scheduled.triggerAtTime)

        receiver.cancelAlarm(context, AlarmReceiver.TYPE_PERIOD, 5001)
        assertNull(alarms.peekNextScheduledAlarm())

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
        assertFalse(receiver.setAlarm(context, "Fertile", AlarmReceiver.TYPE_FERTILITY, 5002, "", yesterday, RangeItem(9, 0)))
        assertNull(alarms.peekNextScheduledAlarm())
        assertTrue(receiver.setAlarm(context, "Daily", AlarmReceiver.TYPE_DAILY, 7, "", yesterday, RangeItem(9, 0)))
        val today9 = AlarmReceiver.alarmTime(LocalDate.now(), 9, 0)
        val next9 = if (today9.isAfter(LocalDateTime.now())) today9 else today9.plusDays(1)
        assertEquals(AlarmReceiver.toMillis(next9), alarms.peekNextScheduledAlarm()!!.triggerAtTime)
    }
}
