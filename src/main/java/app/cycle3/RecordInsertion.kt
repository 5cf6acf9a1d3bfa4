package app.cycle3

import app.enums.Goal
import app.entities.LogMainEntity
import app.entities.TemperatureEntity

suspend fun RecordInsertion(recordModel: TemperatureEntity, resultFlag: String, resultType: String, viewModel: CycleViewModel, resultColor: Goal, addSchedule: Boolean, scheduleProtocolId: String) {
        // The saved copy carries resultFlag and resultType.
        val dbInput = recordModel.copy(addedTime = resultFlag, addedDate = resultType)
        viewModel.saveTemperatureDatabase(dbInput)
        val dataLayer = viewModel.repository
        val dates = viewModel.getDaysForGoal(resultColor)
        if (addSchedule) {
            dataLayer.addMainLogItems(dates)
        }
        // The log entry is saved even when addSchedule is false.
        val logMainEntity = LogMainEntity(0, dates, resultColor.name, scheduleProtocolId, resultType, resultFlag)
        dataLayer.saveUserEntry(logMainEntity)
        // Reloaded last so status reflects both writes.
        viewModel.reloadTemperatures()
    }
