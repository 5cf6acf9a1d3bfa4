/*
 * Deletes every phase day stored for the user in one call; a failed removal throws from await.
 */
package com.base.architecture.io.datalayer.firebase

import com.base.architecture.io.datalayer.room_db.entity.UserData
import kotlinx.coroutines.tasks.await

suspend fun deleteAllFirebaseDaysBlock(userData: UserData): Void? {
    return FirebaseHandler.getPhaseDayTableReference(userData).removeValue().await()
}
