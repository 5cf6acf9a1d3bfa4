package com.base.architecture.io.utilities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * Gets the broadcast of the share chooser (shareApp) once the user picked an app; logs the
 * chosen component.
 */
class ShareReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        @Suppress("DEPRECATION")
        val chosen = intent.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT)
        Log.d("ShareReceiver", "shared with $chosen")
    }
}
