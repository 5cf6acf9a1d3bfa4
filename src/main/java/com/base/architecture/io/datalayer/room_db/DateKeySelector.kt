/*
 * Maps a cycle day to its parsed date for use as a key; a null date is returned as null.
 */
package com.base.architecture.io.datalayer.room_db

import app.entities.CyclePhaseDay
import org.threeten.bp.LocalDate

object DateKeySelector : (CyclePhaseDay) -> LocalDate? {
    override fun invoke(entry: CyclePhaseDay): LocalDate? {
        return entry.date
    }
}
