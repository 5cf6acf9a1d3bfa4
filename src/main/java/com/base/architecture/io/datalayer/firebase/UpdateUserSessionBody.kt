/*
 * Overwrites the user's preference node with preferences built from the session and suspends until
 * the write finishes; await rethrows a failed write.
 */
package com.base.architecture.io.datalayer.firebase

import app.entities.UserSession
import com.base.architecture.io.datalayer.room_db.entity.UserData
import kotlinx.coroutines.tasks.await

internal suspend fun updateUserSessionBody(
    userData: UserData,
    session: UserSession
) {
    // Update user session
    FirebaseHandler.getUserPreferenceTable(userData)
        .setValue(FirebaseHandler.getUserPreferences(session)).await()
}
