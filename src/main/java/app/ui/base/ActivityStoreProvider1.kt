/*
 * Lazily yields the hosting activity's ViewModelStore, so ViewModels kept there are shared at
 * activity scope.
 */
package app.ui.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityStoreProvider1(
    private val fragment: Fragment
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // This fails with IllegalStateException if called before the fragment attaches.
        val activity = fragment.requireActivity()
        return activity.viewModelStore
    }
}
