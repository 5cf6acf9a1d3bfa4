package app.enums

/** Phase of the menstrual cycle that a day falls in; stored by name. */
enum class CyclePhase {
    NONE,
    MENSTRUATION_PHASE,
    FOLLICULAR_PHASE,
    OVULATION_PHASE,
    LUTEAL_PHASE,
    PERIOD_NORMAL_PHASE
}
