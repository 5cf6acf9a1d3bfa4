package com.base.architecture.io.datalayer.firebase

import com.base.architecture.io.datalayer.room_db.entity.UserData
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

private suspend fun getPeriodNotStartedBody(userData: UserData): String? =
    suspendCancellableCoroutine { continuation ->
        val deferredResult = CompletableDeferred<String?>()

        val valueEventListener = PeriodNotStartedListener(deferredResult)

        val reference = FirebaseHandler.getUserNotStartedTable(userData)
        // This listener detaches after the first value, or earlier if one of the handlers below
        // removes it.
        reference.addListenerForSingleValueEvent(valueEventListener)

        // Set up a handler for cancellation (if needed)
        continuation.invokeOnCancellation(RemoveListenerOnCancel(reference, valueEventListener))
        // It also detaches when the enclosing job completes. With no Job in the context, only
        // cancellation detaches it before the first value.
        continuation.context[Job]?.invokeOnCompletion(RemoveListenerOnCompletion(reference, valueEventListener))

        // Resume the coroutine when the deferred result is available
        deferredResult.invokeOnCompletion(ResumeWithDeferredString(continuation, deferredResult))
    }
