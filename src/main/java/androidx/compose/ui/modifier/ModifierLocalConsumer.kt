package androidx.compose.ui.modifier

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

/**
 * An interface to be implemented by [Modifier.Element]s which consume values from
 * [ModifierLocal]s.
 */
@Stable
interface ModifierLocalConsumer : Modifier.Element {
    /**
     * Called when the consumed [ModifierLocal]s are updated, with a scope to read them from.
     */
    fun onModifierLocalsUpdated(scope: ModifierLocalReadScope)
}
