package app.entities

import app.logs.AppConfig
import app.model.FlowStartDateModel
import app.model.ReminderItem
import app.types.ProfileImage
import app.settings.CycleStatus
import app.settings.Goal
import app.settings.HealthPreference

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
    var discomfortData: ArrayList<Int> = ArrayList(),
    var healthPreference: HealthPreference = HealthPreference.NONE,
    var sleepData: ArrayList<Float> = ArrayList(),
    var reminderItem: ReminderItem = ReminderItem(),
    var fertilityReminder: ReminderItem = ReminderItem()
)
