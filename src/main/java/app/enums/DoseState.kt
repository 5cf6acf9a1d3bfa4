package app.enums

/** State of one scheduled medicine dose; stored by name. */
enum class DoseState {
    STATE_PENDING,
    STATE_TAKEN,
    STATE_MISSED,
    STATE_SKIPPED
}
