/*
 * Lazily supplies ViewModel creation extras: the caller's producer result when one is given,
 * otherwise the host activity's default extras.
 */
package app.ui.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityExtrasProvider1(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        // The activity is consulted only when the producer is null, and requireActivity throws if
        // the fragment is not attached.
        return producer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
