/*
 * Deletes the user's preference node in one call; await throws on failure and returns null
 * otherwise.
 */
package com.base.architecture.io.datalayer.firebase

import com.base.architecture.io.datalayer.room_db.entity.UserData
import kotlinx.coroutines.tasks.await

suspend fun deleteAllUserDataBlock(userData: UserData): Void? {
    return FirebaseHandler.getUserPreferenceTable(userData).removeValue().await()
}
