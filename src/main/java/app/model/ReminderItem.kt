package app.model

/**
 * Defaults are disabled, 3 days, hour 10 minute 0 (timeValue count = hour, offset = minute); fields are var for in-place edits.
 */
data class ReminderItem(
    var status: Boolean = false,
    var daysValue: Int = 3,
    var timeValue: RangeItem = RangeItem(
        count = 10,
        offset = 0
    )
)
