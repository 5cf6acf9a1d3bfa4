package com.base.architecture.io.manager

import android.util.Log

/** Debug log of the medicine reminders. */
fun logMedicine(message: String) {
    Log.d("medicineLog", message)
}
