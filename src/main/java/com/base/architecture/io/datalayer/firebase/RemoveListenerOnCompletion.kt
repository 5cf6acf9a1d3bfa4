/*
 * Completion handler that detaches the listener whatever the cause; getPeriodNotStartedBody
 * registers it on the coroutine's Job.
 */
package com.base.architecture.io.datalayer.firebase

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

internal class RemoveListenerOnCompletion(
    private val reference: DatabaseReference,
    private val listener: ValueEventListener
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        reference.removeEventListener(listener)
    }
}
