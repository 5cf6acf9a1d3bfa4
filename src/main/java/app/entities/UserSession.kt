/*
 * Holds one user's profile, cycle, pregnancy, health and reminder settings as a mutable record in
 * which every field has a default, so it can be constructed with no arguments.
 */
package app.entities

import app.logs.AppConfig
import app.model.FlowStartDateModel
import app.model.ReminderItem
import app.enums.ProfileImage
import app.enums.CycleStatus
import app.enums.Goal
import app.enums.HealthPreference

/**
 * weekPregnant and both average lengths default to -1, not 0; default arguments are evaluated on
 * each construction, so every instance gets its own lists and models, and userProfile reads
 * AppConfig.imageType at that moment.
 */
data class UserSession(
    val id:Int = 0,
    var preferredGoal: Goal = Goal.NONE,
    var userName: String = "Period Tracker",
    var userProfile: ProfileImage? = AppConfig.imageType,
    var dob: String = "",
    var weekPregnant: Int =-1,
    var averageCycleLength: Int = -1,
    var averagePeriodLength: Int = -1,
    var menstrualCycle: CycleStatus = CycleStatus.NONE,
    var periodStartDate: FlowStartDateModel = FlowStartDateModel(),
    var pregnancyStartDate: FlowStartDateModel = FlowStartDateModel(),
    var discomfortData: ArrayList<String> = ArrayList(),
    var healthPreference: HealthPreference = HealthPreference.NONE,
    var sleepData: ArrayList<String> = ArrayList(),
    var reminderItem: ReminderItem = ReminderItem(),
    var fertilityReminder: ReminderItem = ReminderItem()
)
