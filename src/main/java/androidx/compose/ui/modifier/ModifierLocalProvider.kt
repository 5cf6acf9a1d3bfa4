package androidx.compose.ui.modifier

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

/**
 * An interface to be implemented by [Modifier.Element]s which put values in [ModifierLocal]s.
 */
@Stable
interface ModifierLocalProvider<T> : Modifier.Element {
    /**
     * The [ModifierLocal] provided by this modifier element.
     */
    val key: ProvidableModifierLocal<T>

    /**
     * The value provided by this modifier element.
     */
    val value: T
}
