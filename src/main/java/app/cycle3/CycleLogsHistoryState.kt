package app.cycle3

/** Progress of CycleViewModel.refreshCycleData's reload. */
enum class CycleLogsHistoryState {
    NotStarted
}
