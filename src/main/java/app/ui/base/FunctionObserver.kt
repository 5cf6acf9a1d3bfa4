/*
 * Adapts a Kotlin function into a lifecycle Observer whose identity follows the function it wraps.
 */
package app.ui.base

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val callback: (Any) -> Unit
) : Observer<Any>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return callback
    }


    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean {
        // Any other Observer that also implements FunctionAdapter can match, not only instances of
        // this class.
        if (other is Observer<*> && other is FunctionAdapter) return getFunctionDelegate() == other.getFunctionDelegate()
        else return false
    }
    /**
     * The hash is taken from the delegate, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }


    /**
     * Each change is passed straight to the wrapped callback.
     */
    override public fun onChanged(`value`: Any) {
        callback(value)
    }
}
