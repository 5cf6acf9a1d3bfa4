/*
 * Drives the notification and exact-alarm permission flow: app dialogs report the user's choice as
 * an action string, and the handlers open the matching system settings screen. Permission checks
 * apply only on API 33 and above and report granted on older versions. Launching a settings screen
 * sets exactAlarmRequested or notificationRequested, which this code only ever sets to true.
 */
package app.logs

import app.dialog.NotificationDialog
import app.dialog.NotificationPermissionDialog
import app.dialog.NotificationPromptDialog

import app.enums.NotificationDialogType

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.content.ContextCompat

var exactAlarmRequested = false
var notificationRequested = false
var settingsOpened = false


/**
 * A null activity does nothing and the callback never fires; otherwise the dialog's action string
 * is passed through unchanged.
 */
fun requestAppPermission(activity: Activity?, callback: (String) -> Unit) {
    activity?.let { context ->
        val dialog = NotificationPermissionDialog(context)
        dialog.showWithCallback { action ->
            callback(action)
        }
    }
}


fun requestSystemPermission(activity: Activity?, callback: (String) -> Unit) {
    activity?.let { context ->
        val dialog = NotificationPromptDialog(context)
        dialog.showWithCallback { action ->
            callback(action)
        }
    }
}

fun requestNotificationOrSettings(
    activity: Activity?,
    isApi33OrHigher: Boolean,
    callback: (String) -> Unit
) {
    // With isApi33OrHigher true, the alarm-settings dialog is always chosen. Otherwise the
    // rationale check picks between the settings and simple dialogs, and since that check is false
    // below API 33, those devices get the simple one.
    activity?.let { act ->
        val dialogType = if (isApi33OrHigher) {
            NotificationDialogType.ALARMS_SETTINGS
        } else {
            if (shouldShowNotificationRationale(act)) {
                NotificationDialogType.NOTIFICATION_SETTINGS
            } else {
                NotificationDialogType.NOTIFICATION_SIMPLE
            }
        }

        NotificationDialog(act).showForType(dialogType) { action ->
            callback(action)
        }
    }
}

fun requestNotificationPermission(
    activity: Activity?,
    deniedCallback: () -> Unit
) {
    requestNotificationOrSettings(activity, true) { action ->
        handleNotificationAction(activity, deniedCallback, action)
    }
}

private fun handleNotificationAction(
    activity: Activity?,
    callback: () -> Unit,
    action: String
) {
    // Allow opens the exact-alarm screen, which does nothing below API 33; deny calls the
    // callback; any other action is ignored.
    when (action) {
        "notificationsAllow" -> {
            openExactAlarmSettings(activity)
        }

        "notificationsDeny" -> callback()
    }
}

fun Activity.openFingerprintSettings() {
    try {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Intent(Settings.ACTION_FINGERPRINT_ENROLL)
        } else {
            Intent(Settings.ACTION_SECURITY_SETTINGS)
        }

        // If no activity handles the fingerprint enrollment intent, the general security settings
        // open instead; any launch failure is swallowed.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
        }

    } catch (ignore: Exception) {
    }
}

fun openExactAlarmSettings(activity: Activity?) {
    if (isApi33OrHigher()) {
        // The flag is set even when activity is null and nothing is launched.
        exactAlarmRequested = true
        activity?.startActivity(
            Intent(
                Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                Uri.parse("package:${activity.packageName}")
            )
        )
    }
}

fun checkNotificationAndAlarmPermission(context: Context?, callback: (Boolean) -> Unit) {
    if (isApi33OrHigher()) {
        // The callback runs synchronously, exactly once.
        val canProceed = hasNotificationPermission(context) && canScheduleExactAlarms(context)
        callback(canProceed)
    } else {
        callback(true)
    }
}


fun isApi33OrHigher(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}

fun isApi30OrHigher(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}

fun shouldShowNotificationRationale(activity: Activity?): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        activity?.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
            ?: false
    } else {
        false
    }
}

fun hasNotificationPermission(context: Context?): Boolean {
    // A null context counts as not granted.
    if (context == null) return false
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    } catch (ex: Exception) {
        false
    }
}

fun openNotificationSettings(activity: Activity?) {
    activity?.let { act ->
        try {
            "notification setting".logMessage(18)
            notificationRequested = true

            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                data = Uri.fromParts("package", act.packageName, null)
            }
            act.startActivity(intent)
        } catch (ex: Exception) {
            "notification setting $ex".logMessage(18)
        }
    }
}

fun canScheduleExactAlarms(context: Context?): Boolean {
    // Without a context or when the check fails, exact alarms are treated as allowed
    return if (isApi33OrHigher()) {
        try {
            context?.let {
                val alarmManager = ContextCompat.getSystemService(it, AlarmManager::class.java)
                // This return exits the whole function, so on API 33+ a missing AlarmManager
                // yields false, not true.
                return alarmManager?.canScheduleExactAlarms() == true
            } ?: true
        } catch (ex: Exception) {
            "perflow3".logMessage(29)
            true
        }
    } else {
        "perflow4".logMessage(29)
        true
    }
}

fun alwaysAllowed() = true
