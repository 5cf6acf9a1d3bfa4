package app.cycle3

import app.enums.Goal
import app.entities.LogMainEntity
import app.entities.TemperatureEntity

suspend fun RecordInsertion(temperatureEntity: TemperatureEntity, time: String, date: String, viewModel: CycleViewModel, selectedGoal: Goal, updateInnerLogs: Boolean, note: String) {
        // The saved copy carries time and date.
        val savedEntity = temperatureEntity.copy(addedTime = time, addedDate = date)
        viewModel.saveTemperatureDatabase(savedEntity)
        val repository = viewModel.repository
        val goalLogs = viewModel.getDaysForGoal(selectedGoal)
        if (updateInnerLogs) {
            repository.addMainLogItems(goalLogs)
        }
        // The log entry is saved even when updateInnerLogs is false.
        val logMainEntity = LogMainEntity(0, goalLogs, selectedGoal.name, note, date, time)
        repository.saveUserEntry(logMainEntity)
        // Reloaded last so status reflects both writes.
        viewModel.reloadTemperatures()
    }
