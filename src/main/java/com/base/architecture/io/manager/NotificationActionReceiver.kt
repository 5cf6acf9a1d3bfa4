package com.base.architecture.io.manager

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.di.injectors.NotificationActionReceiverInjector
import app.repo.CycleRepository
import dagger.hilt.EntryPoints

/**
 * Handles the buttons of the reminder notifications that AlarmReceiver posts. Its repository is
 * injected through the application component (NotificationActionReceiver_MembersInjector), as
 * a generated Hilt receiver base would do on each broadcast.
 */
class NotificationActionReceiver : BroadcastReceiver() {

    lateinit var mRepository: CycleRepository

    override fun onReceive(context: Context, intent: Intent) {
        EntryPoints.get(context.applicationContext, NotificationActionReceiverInjector::class.java)
            .injectNotificationReceiver(this)
        when (intent.action) {
            ACTION_DISMISS -> {
                val id = intent.getIntExtra(AlarmReceiver.EXTRA_ID, 0)
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(id)
            }
        }
    }

    companion object {
        const val ACTION_DISMISS = "com.base.architecture.io.action.DISMISS_REMINDER"
        const val EXTRA_TYPE = "alarm_type"
    }
}
