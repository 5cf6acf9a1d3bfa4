/*
 * A suspending function object that pauses the calling coroutine for 100 milliseconds without
 * blocking its thread.
 */
package app.ui.base

import kotlinx.coroutines.delay

class DelayCoroutine : suspend () -> Unit {
    override suspend fun invoke() {
        delay(100L)
    }
}
