/*
 * Loads every partner code stored under the user code table into the view model's repository list,
 * waiting at most a given time. populateAllCodes registers a Firebase value listener, bridges its
 * first result into the suspending caller through a CompletableDeferred, and removes the listener
 * when the coroutine is cancelled or its job completes. populateCodesWork wraps this for the view
 * model's callback-style work.
 */
package com.base.architecture.io.datalayer.firebase

import com.base.architecture.io.datalayer.firebase.FirebaseHandler.showFirebaseLog
import com.base.architecture.io.datalayer.firebase.firebase_tables.PartnerCodesTable
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

suspend fun populateAllCodes(viewModel: FirebaseViewModel,timeoutMillis: Long) {
    try {
        // If no snapshot arrives in time, withTimeout cancels the wait, the cancellation handler
        // removes the listener, and the catch below only logs, so the repository list keeps its
        // previous contents.
        withTimeout(timeoutMillis) {
            suspendCancellableCoroutine<Unit?> { continuation ->
                val deferredResult = CompletableDeferred<Unit>()

                val listener = object : ValueEventListener {
                    override
                    fun onCancelled(databaseError: DatabaseError) {
                        showFirebaseLog("Error retrieving data: ${databaseError.message}")
                        deferredResult.completeExceptionally(databaseError.toException())
                    }

                    override
                    fun onDataChange(dataSnapshot: DataSnapshot) {
                        try {
                            // Clearing first makes each snapshot replace the list; the listener
                            // fires again on every later change until it is removed, which would
                            // otherwise append duplicates.
                            viewModel.repo.firebaseCodes.clear()
                            for (dataItem in dataSnapshot.children) {
                                // A child that maps to null is skipped; one that fails to map
                                // throws to the catch, which fails the whole load and leaves the
                                // list partly rebuilt.
                                val itemValue = dataItem.getValue(PartnerCodesTable::class.java)
                                itemValue?.let {
                                    showFirebaseLog(it.code)
                                    viewModel.repo.firebaseCodes.add(it)
                                }
                            }
                            showFirebaseLog("Data updated successfully. Total codes: ${viewModel.repo.firebaseCodes.size}")
                            // Only the first complete or completeExceptionally takes effect, so
                            // later snapshots still rebuild the list but no longer resume the
                            // caller.
                            deferredResult.complete(Unit) // Complete the CompletableDeferred
                        } catch (e: Exception) {
                            showFirebaseLog("Error rebuilding codes: ${e.message}")
                            deferredResult.completeExceptionally(e)
                        }
                    }
                }

                val query = FirebaseHandler.firebaseDatabaseReference.child(FirebaseHandler.userCodeTable)
                query.addValueEventListener(listener)

                // Ensure listener is removed when coroutine is cancelled
                continuation.invokeOnCancellation {
                    query.removeEventListener(listener)
                }

                // Remove the listener when the surrounding job completes
                continuation.context[Job]?.invokeOnCompletion {
                    query.removeEventListener(listener)
                }

                // Ensure continuation is resumed once done
                deferredResult.invokeOnCompletion { exception ->
                    if (exception != null) {
                        // A Firebase or mapping error resumes normally with null, so
                        // populateAllCodes returns without throwing, just as on success.
                        continuation.resume(null)
                    } else {
                        continuation.resume(deferredResult.getCompleted()) // Resuming with Unit on success
                    }
                }
            }
        }
    } catch (e: TimeoutCancellationException) {
        showFirebaseLog("Timeout reached while retrieving codes.")
    }
}

/**
 * The work FirebaseViewModel.populateAllCodes runs. populateAllCodes gives up quietly on timeout
 * or error, so onDone always runs and onFailed is kept for the caller's shape.
 */
suspend fun populateCodesWork(
    timeoutMillis: Long,
    viewModel: FirebaseViewModel,
    onDone: () -> Unit,
    onFailed: () -> Unit
) {
    populateAllCodes(viewModel, timeoutMillis)
    onDone()
}
