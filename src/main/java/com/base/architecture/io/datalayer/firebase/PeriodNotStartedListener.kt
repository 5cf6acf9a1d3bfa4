/*
 * Turns one Firebase value read into a CompletableDeferred result: an existing node gives its
 * String value, a missing node gives null, and a cancelled read fails the deferred.
 */
package com.base.architecture.io.datalayer.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CompletableDeferred

internal class PeriodNotStartedListener(private val deferredResult: CompletableDeferred<String?>) :
    ValueEventListener {
    override fun onCancelled(databaseError: DatabaseError) {
        // ResumeWithDeferredString later turns this failure into a null result for the caller.
        deferredResult.completeExceptionally(databaseError.toException())
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        if (dataSnapshot.exists()) {
            deferredResult.complete(dataSnapshot.getValue(String::class.java))
        } else {
            deferredResult.complete(null)
        }
    }
}
