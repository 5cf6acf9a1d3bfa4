/*
 * Removes the record stored in the user table under the user's unique id, suspending until the
 * delete completes or throws.
 */
package com.base.architecture.io.datalayer.firebase

import com.base.architecture.io.datalayer.room_db.entity.UserData
import kotlinx.coroutines.tasks.await

suspend fun deleteAllUserDataUserTableBlock(userData: UserData): Void? {
    return FirebaseHandler.firebaseDatabaseReference.child(FirebaseHandler.userTable).child(userData.userUniqueId).removeValue().await()
}
