/*
 * Writes the user object under the user table at its unique id, overwriting any record already
 * there.
 */
package com.base.architecture.io.datalayer.firebase

import com.base.architecture.io.datalayer.room_db.entity.UserData
import kotlinx.coroutines.tasks.await

suspend fun addUserDataBlock(userData: UserData): Void? {
    return FirebaseHandler.firebaseDatabaseReference
        .child(FirebaseHandler.userTable)
        .child(userData.userUniqueId)
        .setValue(userData).await()
}
