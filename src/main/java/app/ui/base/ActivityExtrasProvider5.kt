/*
 * Supplies creation extras on demand, using the caller-given producer when present and falling
 * back to the hosting activity's default extras.
 */
package app.ui.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

public class ActivityExtrasProvider5 public constructor(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    public override fun invoke(): CreationExtras {
      // The fallback runs only for a null producer, and requireActivity throws
      // IllegalStateException while the fragment is detached.
      var extras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras;
      return extras;
     }
}
