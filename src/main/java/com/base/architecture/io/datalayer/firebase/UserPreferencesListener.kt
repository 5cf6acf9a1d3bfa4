/*
 * Turns one Firebase value read into a CompletableDeferred result: an existing node is
 * deserialized into UserPreferences, a missing node gives null, and a cancelled read fails the
 * deferred.
 */
package com.base.architecture.io.datalayer.firebase

import com.base.architecture.io.datalayer.firebase.firebase_tables.UserPreferences
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CompletableDeferred

internal class UserPreferencesListener(private val deferredResult: CompletableDeferred<UserPreferences?>) :
    ValueEventListener {
    override fun onCancelled(databaseError: DatabaseError) {
        // ResumeWithUserPreferences maps this failure to Pair(null, true).
        deferredResult.completeExceptionally(databaseError.toException())
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        if (dataSnapshot.exists()) {
            // The deferred takes only its first completion; any later complete call is ignored.
            deferredResult.complete(dataSnapshot.getValue(UserPreferences::class.java))
        } else {
            deferredResult.complete(null)
        }
    }
}
