package com.base.architecture.io.datalayer.firebase.firebase_tables

import app.enums.CycleStatus
import app.enums.Goal
import app.enums.HealthPreference
import app.enums.ProfileImage

/**
 * The user's settings as stored under userPreferences/<uid> (the cloud copy of UserSession).
 * FirebaseHandler.getUserPreferences builds it positionally, in this order.
 */
data class UserPreferences(
    var preferredGoal: Goal = Goal.NONE,
    var userProfile: ProfileImage? = null,
    var dob: String = "",
    var weekPregnant: Int = -1,
    var averageCycleLength: Int = -1,
    var averagePeriodLength: Int = -1,
    var menstrualCycle: CycleStatus = CycleStatus.NONE,
    var periodStartDate: FlowStartTable = FlowStartTable(),
    var pregnancyStartDate: FlowStartTable = FlowStartTable(),
    var discomfortData: ArrayList<String> = ArrayList(),
    var healthPreference: HealthPreference = HealthPreference.NONE,
    var sleepData: ArrayList<String> = ArrayList(),
    var periodReminderDetails: ReminderTable = ReminderTable(),
    var fertilityReminderDetails: ReminderTable = ReminderTable()
)
