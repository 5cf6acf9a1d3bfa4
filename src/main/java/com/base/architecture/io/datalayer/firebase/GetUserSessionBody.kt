/*
 * Fetches user preferences through FirebaseHandler.getUserPreferencesWithTimeout and stores the
 * resulting pair in the caller's shared reference, which the caller reads from element afterwards.
 */
package com.base.architecture.io.datalayer.firebase

import com.base.architecture.io.datalayer.firebase.firebase_tables.UserPreferences
import com.base.architecture.io.datalayer.room_db.entity.UserData
import kotlin.jvm.internal.Ref

private suspend fun getUserSessionBody(
        prefFromFirebase: Ref.ObjectRef<Pair<UserPreferences?, Boolean>?>,
        userData: UserData
    ) {
        prefFromFirebase.element = FirebaseHandler.getUserPreferencesWithTimeout(userData)
    }
