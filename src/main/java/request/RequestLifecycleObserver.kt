/*
 * Sealed base for request lifecycle observers: subclasses must supply begin and end, while reset
 * does nothing unless it is overridden.
 */
package request

import androidx.lifecycle.DefaultLifecycleObserver

internal sealed class RequestLifecycleObserver : DefaultLifecycleObserver {
    abstract fun begin()
    open fun reset() {}
    abstract fun end()
}
