package app.enums

/** Span of the cycle statistics. */
enum class SpanType {
    CYCLE_STATS_MONTHLY,
    CYCLE_STATS_QUARTERLY
}
