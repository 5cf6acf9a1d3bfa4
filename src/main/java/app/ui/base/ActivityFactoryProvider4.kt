/*
 * Returns, when invoked, the default ViewModel factory of the activity currently hosting the
 * fragment.
 */
package app.ui.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

public class ActivityFactoryProvider4 public constructor(
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    public override fun invoke(): ViewModelProvider.Factory {
        // The activity is looked up on each call; this throws IllegalStateException if the
        // fragment is not yet attached.
        var activity = fragment.requireActivity();
        var factory = activity.defaultViewModelProviderFactory;
        return factory;
    }
}
