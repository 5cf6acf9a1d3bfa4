/*
 * A predicate that matches cycle days whose parsed date is null.
 */
package com.base.architecture.io.datalayer.room_db

import app.entities.CyclePhaseDay

object NullDateFilter : (CyclePhaseDay) -> Boolean {
    override fun invoke(entry: CyclePhaseDay): Boolean =
        entry.date == null
}
