/*
 * A SizeCheck whose isWithin passes only when both width and height exceed 100 pixels. For
 * example, 200x150 passes and 200x50 fails. Whether the check applies is read from ResourceLimiter
 * each time requiresCheck is accessed.
 */
package app.imaging

import app.layout.size.Dimension
import app.layout.size.Size

class LargeSizeCheck(logger: Logger?) : SizeCheck() {

    override val requiresCheck get() = ResourceLimiter.hasCapacity(null)

    // Undefined dimensions count as unbounded.
    override fun isWithin(input: Size): Boolean {
        return ((input.width as? Dimension.Pixels)?.pixels ?: Int.MAX_VALUE) > MAX_SIZE &&
                ((input.height as? Dimension.Pixels)?.pixels ?: Int.MAX_VALUE) > MAX_SIZE
    }

    companion object {
        private const val MAX_SIZE = 100
    }
}
