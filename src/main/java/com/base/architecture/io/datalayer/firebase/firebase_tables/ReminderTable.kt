package com.base.architecture.io.datalayer.firebase.firebase_tables

/** A reminder (on/off, days before, time of day) as stored in UserPreferences. */
data class ReminderTable(
    var status: Boolean = false,
    var daysValue: Int = 3,
    var hourValue: Int = 10,
    var minuteValue: Int = 0
)
