/*
 * Lets subclasses attach suppressed exceptions through Throwable methods found by reflection, and
 * supplies a Strategy, which is DefaultStrategy unless overridden. The reflective lookup runs
 * once, when SuppressedMethods is first used, and its results are shared by all instances.
 */
package exceptions

import arrays.ArrayExtensions
import java.lang.reflect.Method
import strategy.DefaultStrategy
import strategy.Strategy

public abstract class SuppressionSupport {

    // Throwable.addSuppressed is called reflectively and skipped when the runtime does not provide it
    public open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    public open fun createStrategy(): Strategy = DefaultStrategy()

    object SuppressedMethods {

        @JvmField
        val addSuppressedMethod: Method?

        @JvmField
        val getSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            // Matches only an addSuppressed overload whose parameter list reduces to exactly
            // Throwable; if none matches, the field stays null.
            addSuppressedMethod = methods.find { it.name == "addSuppressed" && ArrayExtensions.singleOrNull(it.parameterTypes) == Throwable::class.java }
            getSuppressedMethod = methods.find { it.name == "getSuppressed" }
        }
    }
}
