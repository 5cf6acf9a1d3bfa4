/*
 * Completion handler on the deferred filled by PeriodNotStartedListener that resumes the suspended
 * caller with the fetched value.
 */
package com.base.architecture.io.datalayer.firebase

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ResumeWithDeferredString(
    private val cancellableContinuation: CancellableContinuation<String?>,
    private val deferredResult: CompletableDeferred<String?>
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            // A database error gives a non-null cause, so the caller receives null, just as for a
            // missing node.
            cancellableContinuation.resume(null)
        } else {
            // With no cause the deferred completed normally, so getCompleted returns its value
            // without throwing.
            val fetchedValue = deferredResult.getCompleted()
            cancellableContinuation.resume(fetchedValue)
        }
    }
}
