/*
 * Resolves a square size from the current display: both sides take the larger of the screen's
 * pixel width and height. Two resolvers are equal when their contexts are equal.
 */
package app.layout.size

import android.content.Context

// A [SizeResolver] that computes the size from the dimensions of the display.
class DisplaySizeResolver(private val context: Context) : SizeResolver {
    override suspend fun size(): Size {
        val displayMetrics = context.resources.displayMetrics
        // For example, a 1080×2340 display resolves to 2340×2340.
        val width = maxOf(displayMetrics.widthPixels, displayMetrics.heightPixels)
        return Size(Dimension.Pixels(width), Dimension.Pixels(width))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DisplaySizeResolver && context == other.context
    }

    override fun hashCode() = context.hashCode()
}
