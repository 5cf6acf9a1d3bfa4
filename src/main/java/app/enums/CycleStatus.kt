package app.enums

/** The user's answer on how regular her cycle is; stored by name. */
enum class CycleStatus {
    NONE,
    CYCLE_REGULAR,
    CYCLE_IRREGULAR,
    CYCLE_UNCERTAIN
}
