/*
 * Completion handler that detaches the preferences listener whatever the cause;
 * getUserPreferencesWithTimeoutBody registers it on the coroutine's Job.
 */
package com.base.architecture.io.datalayer.firebase

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

internal class RemoveUserPreferencesListenerOnCompletion(
    private val reference: DatabaseReference,
    private val listener: ValueEventListener
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        reference.removeEventListener(listener)
    }
}
