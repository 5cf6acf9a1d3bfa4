package app.enums

/** Kind of a calendar day in a cycle, used for its colors. */
enum class DayType {
    PERIOD_DAYS,
    FERTILITY_DAYS,
    OVULATION1_DAYS,
    SAFE_DAYS,
    LATE_START,
    LATE_NORMAL,
    PREGNANCY_DAYS,
    LATE_FUTURE,
    LATE_FUTURE_START
}
