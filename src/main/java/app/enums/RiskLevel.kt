package app.enums

/** Intensity of a body temperature reading; stored by name. */
enum class RiskLevel {
    LOW,
    NORMAL,
    HIGH,
    VERY_HIGH
}
