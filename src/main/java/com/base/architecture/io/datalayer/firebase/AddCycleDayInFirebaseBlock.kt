package com.base.architecture.io.datalayer.firebase

import com.base.architecture.io.datalayer.room_db.entity.UserData
import app.entities.CyclePhaseDay
import kotlinx.coroutines.tasks.await

suspend fun addCycleDayInFirebaseBlock(userData: UserData, day: CyclePhaseDay): Void? {
    // Writing to an existing date key overwrites that day. Keys containing '.', '#', '$', '[' or ']'
    // make child() throw.
    return FirebaseHandler.getPhaseDayTableReference(userData)
        .child(day.stringDate)
        .setValue(FirebaseHandler.getFirebaseDayFromRoomDay(day))
        .await()
}
