package com.base.architecture.io.datalayer.room_db

import entity.CycleRecord
import entity.WeightEntry
import app.enums.Goal
import repository.CycleRepository

internal class SaveEntryTask(
    private val entry: WeightEntry,
    private val firstText: String,
    private val secondText: String,
    private val viewModel: DatabaseViewModel,
    private val goal: Goal,
    private val replaceExisting: Boolean,
    private val thirdText: String,
) {
    suspend fun run() {
        // Works on a copy, leaving entry unchanged; the same two texts also become summaryText and
        // tagText below.
        val copy = entry.copy(field1 = firstText, field2 = secondText)
        viewModel.addWeightEntry(copy)
        val repository: CycleRepository = viewModel.getRepository()
        val cycles = viewModel.cycleEntries(goal)
        if (replaceExisting) {
            // Runs before insertCycle, so the record built below is written after any replacement.
            repository.replaceCycles(cycles)
        }
        val entryRecord =
            CycleRecord(
                cycles = cycles,
                headerText = goal.name,
                metaText = thirdText,
                tagText = secondText,
                summaryText = firstText,
            )
        repository.insertCycle(entryRecord)
        // Refreshed last so the state is read after both writes.
        viewModel.refreshCycleState()
    }
}
