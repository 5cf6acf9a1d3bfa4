package com.base.architecture.io.datalayer.firebase.firebase_tables

import app.enums.CyclePhase

/**
 * One calendar day as stored under phaseDaysTable/<uid>/<date>. Every field has a default so the
 * database client can build it from a snapshot.
 */
data class PhaseDayTable(
    var stringDate: String = "",
    var dayType: CyclePhase = CyclePhase.LUTEAL_PHASE,
    var startCycle: Boolean = false,
    var isHighFertility: Boolean = false
)
