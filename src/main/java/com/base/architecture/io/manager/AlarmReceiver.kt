package com.base.architecture.io.manager

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.entities.AlarmEntity
import app.model.RangeItem
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

/**
 * Schedules the reminders with AlarmManager, one PendingIntent per request code (the ids that
 * CycleRepository.newAlarmCode hands out, or the fixed codes of the period/fertility reminders),
 * and posts the notification when an alarm fires. Types: alarmPeriod, alarmFertility,
 * alarmFertilityHigh, alarmDaily.
 */
class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getIntExtra(EXTRA_ID, 0)
        val title = intent.getStringExtra(EXTRA_TITLE) ?: return
        val message = intent.getStringExtra(EXTRA_MESSAGE) ?: ""
        postNotification(context, id, title, message, intent.action ?: "")
        // The daily reminder comes back the next day at the same time.
        if (intent.action == TYPE_DAILY) {
            val hour = intent.getIntExtra(EXTRA_HOUR, DEFAULT_HOUR)
            val minute = intent.getIntExtra(EXTRA_MINUTE, 0)
            setAlarm(context, title, TYPE_DAILY, id, message, LocalDate.now().plusDays(1), RangeItem(hour, minute))
        }
    }

    /**
     * Sets the alarm of request code id at date (today when null) and range's time (count = hour,
     * offset = minute; 09:00 when null). A time already past is not set, except the daily
     * reminder, which then goes to the next day it is still ahead.
     */
    fun setAlarm(
        context: Context,
        title: String,
        action: String,
        id: Int,
        message: String,
        date: LocalDate? = null,
        range: RangeItem? = null,
        daysLeft: Int = 0,
    ): Boolean {
        val hour = range?.count ?: DEFAULT_HOUR
        val minute = range?.offset ?: 0
        var at = alarmTime(date ?: LocalDate.now(), hour, minute)
        val now = LocalDateTime.now()
        if (!at.isAfter(now)) {
            if (action != TYPE_DAILY) return false
            while (!at.isAfter(now)) at = at.plusDays(1)
        }
        val intent = Intent(context, AlarmReceiver::class.java).apply {
            this.action = action
            putExtra(EXTRA_ID, id)
            putExtra(EXTRA_TITLE, title)
            putExtra(EXTRA_MESSAGE, message)
            putExtra(EXTRA_HOUR, hour)
            putExtra(EXTRA_MINUTE, minute)
            putExtra(EXTRA_DAYS_LEFT, daysLeft)
        }
        val pending = PendingIntent.getBroadcast(context, id, intent, PENDING_FLAGS)
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        manager.set(AlarmManager.RTC_WAKEUP, toMillis(at), pending)
        return true
    }

    /** The reminder of type at date + offset days, time timeValue, under requestCode. */
    fun schedule(
        context: Context,
        key: String,
        type: String,
        time: LocalDate,
        timeValue: RangeItem?,
        requestCode: Int,
        message: String,
        offset: Int,
    ): Boolean = setAlarm(context, titleFor(context, type), type, requestCode, message,
        time.plusDays(offset.toLong()), timeValue)

    /** Same as schedule, in the argument order of the fertility reminder. */
    fun scheduleAlarm(
        context: Context,
        alarmId: String,
        reason: String,
        originalDue: LocalDate,
        time: RangeItem?,
        requestCode: Int,
        type: String,
        offset: Int,
    ): Boolean = schedule(context, alarmId, type, originalDue, time, requestCode, reason, offset)

    /** Cancels the alarms of the stored request codes, so a new schedule replaces them. */
    fun schedule(context: Context, alarms: List<AlarmEntity>) = cancelAlarms(context, alarms)

    fun applyAlarms(context: Context, alarms: List<AlarmEntity>) = cancelAlarms(context, alarms)

    fun scheduleAlarms(context: Context, alarms: List<AlarmEntity>) = cancelAlarms(context, alarms)

    fun refreshAlarms(context: Context, alarms: List<AlarmEntity>) = cancelAlarms(context, alarms)

    fun cancelAlarms(context: Context, alarms: List<AlarmEntity>) {
        alarms.forEach { cancelAlarm(context, it.alarmType, it.id) }
    }

    /** Cancels the alarm of type under request code id (the reminder switched off). */
    fun cancelAlarm(context: Context, type: String, id: Int) {
        val intent = Intent(context, AlarmReceiver::class.java).apply { action = type }
        val pending = PendingIntent.getBroadcast(context, id, intent,
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE) ?: return
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(pending)
        pending.cancel()
    }

    companion object {
        const val TYPE_PERIOD = "alarmPeriod"
        const val TYPE_FERTILITY = "alarmFertility"
        const val TYPE_FERTILITY_HIGH = "alarmFertilityHigh"
        const val TYPE_DAILY = "alarmDaily"
        /** A medicine dose's alarm: one per dose, under its own AlarmIds code. */
        const val TYPE_MEDICINE = "alarmMedicine"
        const val CHANNEL_ID = "reminders"
        const val EXTRA_ID = "alarm_id"
        const val EXTRA_TITLE = "alarm_title"
        const val EXTRA_MESSAGE = "alarm_message"
        const val EXTRA_HOUR = "alarm_hour"
        const val EXTRA_MINUTE = "alarm_minute"
        const val EXTRA_DAYS_LEFT = "alarm_days_left"
        const val DEFAULT_HOUR = 9
        private const val PENDING_FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

        fun alarmTime(date: LocalDate, hour: Int, minute: Int): LocalDateTime =
            LocalDateTime.of(date, LocalTime.of(hour.coerceIn(0, 23), minute.coerceIn(0, 59)))

        fun toMillis(time: LocalDateTime): Long =
            time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

        private fun titleFor(context: Context, type: String): String {
            val name = when (type) {
                TYPE_PERIOD -> "period_days_reminder"
                TYPE_FERTILITY, TYPE_FERTILITY_HIGH -> "fertility_reminder"
                else -> "app_name"
            }
            val res = context.resources.getIdentifier(name, "string", context.packageName)
            return if (res != 0) context.getString(res) else type
        }

        /** Posts the reminder notification; tapping opens the app, its button dismisses it. */
        fun postNotification(context: Context, id: Int, title: String, message: String, type: String) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_HIGH)
                )
            }
            val open = context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?.let { PendingIntent.getActivity(context, id, it, PENDING_FLAGS) }
            val dismiss = PendingIntent.getBroadcast(
                context, id,
                Intent(context, NotificationActionReceiver::class.java).apply {
                    action = NotificationActionReceiver.ACTION_DISMISS
                    putExtra(EXTRA_ID, id)
                    putExtra(NotificationActionReceiver.EXTRA_TYPE, type)
                },
                PENDING_FLAGS
            )
            val icon = context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_popup_reminder
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(open)
                .addAction(0, context.getString(android.R.string.ok), dismiss)
                .build()
            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                manager.notify(id, notification)
            }
        }
    }
}
