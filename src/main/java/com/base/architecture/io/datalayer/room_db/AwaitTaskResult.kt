/*
 * Suspends until the Task held in taskRef completes, returning its result or throwing its failure.
 */
package com.base.architecture.io.datalayer.room_db

import com.google.android.gms.tasks.Task
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.tasks.await

internal class AwaitTaskResult(
    private val taskRef: Ref.ObjectRef<Any?>,
) {
    suspend fun run(): Any? = (taskRef.element as Task<*>).await()
}
