package com.base.architecture.io.datalayer.firebase.firebase_tables

/** A start date (period or pregnancy) with its status, as stored in UserPreferences. */
data class FlowStartTable(
    var stringDate: String = "",
    var dateStatus: Int = 2
)
