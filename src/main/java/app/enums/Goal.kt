package app.enums

/** What the user tracks; stored by name. */
enum class Goal {
    TRACK_CYCLE,
    TRACK_PREGNANCY,
    TRY_CONCEIVE,
    NONE
}
