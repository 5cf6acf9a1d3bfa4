package com.base.architecture.io.datalayer.firebase

import app.enums.CyclePhase

/** Told (pDay, oDay, lDay, fDay, today's phase) by FirebaseViewModel.getCurrentCycleDayForAllDetails. */
typealias CycleDayAllDetailsCallback = (Int, Int, Int, Int, CyclePhase) -> Unit

/** Told (pDay, oDay, lDay, today's phase) by FirebaseViewModel.getCurrentCycleDayDetails. */
typealias CycleDayDetailsCallback = (Int, Int, Int, CyclePhase) -> Unit
