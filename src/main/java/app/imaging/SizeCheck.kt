/*
 * Sealed base pairing a flag for whether checking applies with a Size predicate.
 */
package app.imaging

import app.layout.size.Size

sealed class SizeCheck {

    abstract val requiresCheck: Boolean

    abstract fun isWithin(input: Size): Boolean
}
