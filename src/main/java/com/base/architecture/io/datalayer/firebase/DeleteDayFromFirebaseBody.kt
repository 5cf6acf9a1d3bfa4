/*
 * Removes the entry keyed by date from the user's phase day table and suspends until the removal
 * task finishes.
 */
package com.base.architecture.io.datalayer.firebase

import com.base.architecture.io.datalayer.room_db.entity.UserData
import kotlinx.coroutines.tasks.await

internal suspend fun deleteDayFromFirebaseBody(userData: UserData, date: String) {
    val dayTableRef = FirebaseHandler.getPhaseDayTableReference(userData)
    dayTableRef.child(date).removeValue().await()
}
