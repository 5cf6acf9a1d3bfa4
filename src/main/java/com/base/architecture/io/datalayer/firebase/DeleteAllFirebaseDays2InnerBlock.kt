/*
 * Deletes the user's whole phase-day node and suspends until done; a failed removal throws from
 * await.
 */
package com.base.architecture.io.datalayer.firebase

import com.base.architecture.io.datalayer.room_db.entity.UserData
import kotlinx.coroutines.tasks.await

suspend fun deleteAllFirebaseDays2InnerBlock(userData: UserData): Void? {
    return FirebaseHandler.getPhaseDayTableReference(userData).removeValue().await()
}
