package app.enums

/** Answer to the onboarding reproductive-health question; stored by name. */
enum class HealthPreference {
    NONE,
    YES,
    NO,
    USED_TO,
    DONT_KNOW
}
