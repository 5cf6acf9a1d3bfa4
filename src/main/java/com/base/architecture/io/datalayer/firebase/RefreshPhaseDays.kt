package com.base.architecture.io.datalayer.firebase

import Gb.p_2
import app.entities.CyclePhaseDay
import com.base.architecture.io.datalayer.firebase.firebase_tables.PhaseDayTable
import com.google.firebase.database.DataSnapshot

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
    val currentMonths = viewModel.getMonthlyMonths(p_2.now())
    viewModel.rePopulateSmallCalendar(currentMonths)
}
