package com.base.architecture.io.datalayer.room_db

import kotlin.jvm.internal.Ref
import e5.AlarmItem
import n5.CalendarItem
import app.enums.DoseState
import org.threeten.bp.LocalDate

internal fun updateActiveItems(
    items: ArrayList<AlarmItem>,
    hasUpdates: Ref.BooleanRef,
    updatedState: DoseState,
    notifyUpdate: (Int) -> Unit,
    calendarItem: CalendarItem,
    date: LocalDate,
    viewModel: DatabaseViewModel
) {
    // Clearing the dirty flag keeps a repeat call from notifying the same item again.
    for (item in items) {
        if (item.isDirty()) {
            hasUpdates.element = true
            item.setDirty(false)
            item.setState(updatedState)
            notifyUpdate(item.getId())
        }
    }
    // hasUpdates may already be true from the caller, so this can save with no dirty item here.
    if (hasUpdates.element) {
        val dayIndex =
            calendarItem.getDays().indexOfFirst { it.getDate() == date.toString() }
        if (dayIndex >= 0) {
            // setAlarms runs once per existing alarm, so a day with no alarms is left unchanged.
            for (index in calendarItem.getDays()[dayIndex].getAlarms().indices) {
                calendarItem.getDays()[dayIndex].setAlarms(items)
            }
        }
        viewModel.repository.saveCalendar(calendarItem.getDate(), calendarItem.getDays())
    }
}
