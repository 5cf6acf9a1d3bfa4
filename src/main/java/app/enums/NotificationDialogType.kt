package app.enums

/** Which notification permission dialog to show. */
enum class NotificationDialogType {
    NOTIFICATION_SIMPLE,
    NOTIFICATION_SETTINGS,
    ALARMS_SETTINGS
}
