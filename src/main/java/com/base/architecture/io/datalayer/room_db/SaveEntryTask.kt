package com.base.architecture.io.datalayer.room_db

import app.cycle3.CycleViewModel
import app.cycle3.CycleViewModel2
import app.entities.LogMainEntity
import app.entities.TemperatureEntity
import app.enums.Goal

internal class SaveEntryTask(
    private val entry: TemperatureEntity,
    private val time: String,
    private val date: String,
    private val viewModel: CycleViewModel,
    private val goal: Goal,
    private val replaceExisting: Boolean,
    private val note: String,
) {
    suspend fun run() {
        // Works on a copy, leaving entry unchanged; the same two texts also become stringTime and
        // stringDate below.
        val copy = entry.copy(addedTime = time, addedDate = date)
        viewModel.saveTemperatureDatabase(copy)
        val repository: CycleViewModel2 = viewModel.repository
        val cycles = viewModel.getDaysForGoal(goal)
        if (replaceExisting) {
            // Runs before saveUserEntry, so the record built below is written after any replacement.
            repository.addMainLogItems(cycles)
        }
        val entryRecord =
            LogMainEntity(
                mainLog = cycles,
                logGoalName = goal.name,
                note = note,
                stringDate = date,
                stringTime = time,
            )
        repository.saveUserEntry(entryRecord)
        // Refreshed last so the state is read after both writes.
        viewModel.reloadTemperatures()
    }
}
