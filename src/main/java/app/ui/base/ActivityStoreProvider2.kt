/*
 * Hands out the host activity's ViewModelStore on demand, so the fragment shares ViewModels the
 * activity owns.
 */
package app.ui.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

public class ActivityStoreProvider2 public constructor(
    private val fragment: Fragment
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    public override fun invoke(): ViewModelStore {
      // Resolved on each call; it throws IllegalStateException while the fragment is detached.
      var activity = fragment.requireActivity();
      return activity.viewModelStore;
     }
}
