package app.enums

/** Where the stats screen was opened from. */
enum class StatsSource {
    FROM_STATS
}
