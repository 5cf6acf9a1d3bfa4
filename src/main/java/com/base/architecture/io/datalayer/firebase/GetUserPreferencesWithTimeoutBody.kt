package com.base.architecture.io.datalayer.firebase

import com.base.architecture.io.datalayer.firebase.firebase_tables.UserPreferences
import com.base.architecture.io.datalayer.room_db.entity.UserData
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The Boolean in the result is always true.
 */
private suspend fun getUserPreferencesWithTimeoutBody(userData: UserData): Pair<UserPreferences?, Boolean> =
    suspendCancellableCoroutine { continuation ->
        val deferredResult = CompletableDeferred<UserPreferences?>()

        val valueEventListener = UserPreferencesListener(deferredResult)

        val reference = FirebaseHandler.getUserPreferenceTable(userData)
        // The listener detaches after the first snapshot, or earlier on cancellation or job
        // completion.
        reference.addListenerForSingleValueEvent(valueEventListener)

        // Set up a handler for cancellation (if needed)
        continuation.invokeOnCancellation(RemoveUserPreferencesListenerOnCancel(reference, valueEventListener))
        // This is skipped when the context has no Job. In that case only cancellation detaches the
        // listener.
        continuation.context[Job]?.invokeOnCompletion(RemoveUserPreferencesListenerOnCompletion(reference, valueEventListener))

        // Resume the coroutine when the deferred result is available
        deferredResult.invokeOnCompletion(ResumeWithUserPreferences(continuation, deferredResult))
    }
