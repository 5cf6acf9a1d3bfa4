/*
 * Completion handler on the deferred filled by UserPreferencesListener that resumes the caller
 * with a pair of the preferences and a flag.
 */
package com.base.architecture.io.datalayer.firebase

import com.base.architecture.io.datalayer.firebase.firebase_tables.UserPreferences
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.resume

internal class ResumeWithUserPreferences(
    private val cancellableContinuation: CancellableContinuation<Pair<UserPreferences?, Boolean>>,
    private val deferredResult: CompletableDeferred<UserPreferences?>
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            // A failed read resumes with Pair(null, true).
            cancellableContinuation.resume(Pair(null, true))
        } else {
            val fetchedValue = deferredResult.getCompleted()
            // The flag is true in this branch as well, so a failed read and a missing node both
            // arrive as Pair(null, true).
            cancellableContinuation.resume(Pair(fetchedValue, true))
        }
    }
}
