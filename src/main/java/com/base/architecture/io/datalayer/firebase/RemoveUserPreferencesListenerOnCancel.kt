/*
 * Cancellation handler that detaches the preferences listener whatever the cause;
 * getUserPreferencesWithTimeoutBody registers it with invokeOnCancellation.
 */
package com.base.architecture.io.datalayer.firebase

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

internal class RemoveUserPreferencesListenerOnCancel(
    private val reference: DatabaseReference,
    private val listener: ValueEventListener
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        reference.removeEventListener(listener)
    }
}
