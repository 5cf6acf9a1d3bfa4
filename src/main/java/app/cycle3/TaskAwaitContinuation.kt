package app.cycle3

import com.google.android.gms.tasks.Task
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.tasks.await

/**
 * Suspends until the task held by [taskRef] completes and returns its result.
 */
suspend fun TaskAwaitContinuation(taskRef: Ref.ObjectRef<Task<*>>): Any? =
    taskRef.element.await()
