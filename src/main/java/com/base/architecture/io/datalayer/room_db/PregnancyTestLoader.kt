package com.base.architecture.io.datalayer.room_db

import kotlin.jvm.internal.Ref
import e5.DayValue
import t6.AppUtils
import app.enums.CyclePhase
import x4.ValueState
import org.threeten.bp.LocalDate

internal suspend fun loadPregnancyTests(
    day: LocalDate,
    `$state`: Ref.ObjectRef<CyclePhase>,
    viewModel: DatabaseViewModel,
    dayValues: ArrayList<DayValue>
) {
    // The nine days before the given day, oldest first
    var offset = 9
    // Appends offsets 9 down to 1, then day itself: ten entries.
    while (offset > 0) {
        val `$date` = day.a0(offset.toLong())
        // $state is shared; on return it holds the phase of day.
        `$state`.element = AppUtils.getCyclePhase(`$date`, viewModel.repository.loadWeights())
        val record = viewModel.findRecord(`$date`, "pregnancyTest1")
        val limit = viewModel.calculateValue(`$date`, `$state`.element, record)
        dayValues.add(
            DayValue(
                `$date`,
                `$state`.element,
                limit,
                0.0f,
                when {
                    // A missing record wins over the menstruation check.
                    record == null -> ValueState.VALUE_NOT_PRESENT
                    `$state`.element == CyclePhase.MENSTRUATION_PHASE -> ValueState.VALUE_ZERO
                    else -> ValueState.VALUE_PRESENT
                }
            )
        )
        offset--
    }
    `$state`.element = AppUtils.getCyclePhase(day, viewModel.repository.loadWeights())
    val latestRecord = viewModel.findRecord(day, "pregnancyTest1")
    AppUtils.log("sptest $latestRecord", 73)
    val latestValue = viewModel.calculateValue(day, `$state`.element, latestRecord)
    dayValues.add(
        DayValue(
            day,
            `$state`.element,
            latestValue,
            0.0f,
            when {
                latestRecord == null -> ValueState.VALUE_NOT_PRESENT
                `$state`.element == CyclePhase.MENSTRUATION_PHASE -> ValueState.VALUE_ZERO
                else -> ValueState.VALUE_PRESENT
            }
        )
    )
}
