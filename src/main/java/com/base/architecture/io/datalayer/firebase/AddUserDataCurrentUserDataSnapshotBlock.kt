/*
 * Reads the user's record once from the user table by unique id; a missing record gives a snapshot
 * that does not exist, not an error.
 */
package com.base.architecture.io.datalayer.firebase

import com.base.architecture.io.datalayer.room_db.entity.UserData
import com.google.firebase.database.DataSnapshot
import kotlinx.coroutines.tasks.await

suspend fun addUserDataCurrentUserDataSnapshotBlock(userData: UserData): DataSnapshot{
    return FirebaseHandler.firebaseDatabaseReference
        .child(FirebaseHandler.userTable)
        .child(userData.userUniqueId)
        .get().await()
}
