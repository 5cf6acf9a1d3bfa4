package com.base.architecture.io.datalayer.firebase

import app.model.DataListBase
import app.entities.CyclePhaseDay
import com.base.architecture.io.datalayer.firebase.firebase_tables.PhaseDayTable
import com.google.firebase.database.DataSnapshot
import org.threeten.bp.YearMonth

suspend
fun refreshPhaseDaysFromSnapshot(viewModel: FirebaseViewModel, snapshot: DataSnapshot) {
    // Clear existing days
    viewModel.repo.clearDaysFromRoom()

    // Children whose value is null are skipped; each kept day is added to phaseDays and also
    // stored in Room.
    snapshot.children.forEach { daySnapshot ->
        // Deserialize the snapshot into PhaseDayTable
        val dayData = daySnapshot.getValue(PhaseDayTable::class.java)
        dayData?.let {
            // Add to in-memory items
            viewModel.repo.phaseDays.add(it)
            // Create CyclePhaseDay for Room insertion
            val cyclePhaseDay = CyclePhaseDay(
                stringDate = it.stringDate,
                dayType = it.dayType,
                startCycle = it.startCycle,
                isHighFertility = it.isHighFertility
            )
            // Insert into Room database
            viewModel.repo.addDayInRoom(cyclePhaseDay)
        }
    }
    // Refresh the calendar display
    val currentMonths = viewModel.getMonthlyMonths(YearMonth.now())
    viewModel.rePopulateSmallCalendar(currentMonths)
}

/** The work FirebaseViewModel.refreshPhaseDays runs for each snapshot of the partner's days. */
suspend fun refreshPhaseWork(
    viewModel: FirebaseViewModel,
    snapshot: DataSnapshot,
    onDone: () -> Unit,
    onFailed: () -> Unit
) {
    refreshPhaseDaysFromSnapshot(viewModel, snapshot)
    onDone()
}

/**
 * After the partner's days were refreshed: the rebuilt small calendar becomes the state and is
 * posted to the screen observing getSmallCalendarData.
 */
fun refreshPhaseDaysFollowUp(viewModel: FirebaseViewModel) {
    val state = DataListBase.DataListBody(ArrayList<Any>(viewModel.repo.smallCalendarList))
    viewModel.repo.smallCalendarState = state
    viewModel.getSmallCalendarData().postValue(state)
}
