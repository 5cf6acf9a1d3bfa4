/*
 * Produces a Bitmap from a Drawable. It reuses a BitmapDrawable's own bitmap when its config
 * matches and its size needs no scaling. Otherwise it draws the drawable into a new bitmap sized
 * by a scale multiplier. toBitmap calls isConfigMatch and then isSizeMatch, and only when both
 * pass is the existing bitmap returned. The fallback path temporarily changes the drawable's
 * bounds and restores them afterwards.
 */
package app.imaging

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.decoding.SizeMultipliers
import app.layout.size.Scale
import app.layout.size.Size
import app.layout.size.isUndefinedSize
import kotlin.math.roundToInt

object DrawableBitmapConverter {

    fun isConfigMatch(bitmap1: Bitmap, bitmapConfig1: Bitmap.Config): Boolean {
        // The requested config is normalized first. A bitmap whose config differs only by that
        // normalization therefore still counts as a match.
        return bitmap1.config == bitmapConfig1.let(BitmapConfigs::normalize)
    }

    fun isSizeMatch(allowReuse: Boolean, input: Bitmap, size: Size, scale: Scale): Boolean {
        var widthResolved: Int
        var heightResolved: Int
        if (allowReuse) {
            // With allowReuse set, size is not compared, so any config-matching bitmap is returned
            // unchanged.
            return true
        }
        widthResolved = if (isUndefinedSize(size)) input.width else ConfigUtils.toPixels(size.width, scale)
        heightResolved = if (isUndefinedSize(size)) input.height else ConfigUtils.toPixels(size.height, scale)
        // A multiplier of exactly 1.0 means the target size equals the bitmap's own size.
        return SizeMultipliers.computeMultiplier(
            input.width,
            input.height,
            widthResolved,
            heightResolved,
            scale
        ) == 1.0
    }

    fun toBitmap(drawable: Drawable, config: Bitmap.Config, size: Size, scale: Scale, allowReuse: Boolean): Bitmap {
        val bitmap: Bitmap
        if (drawable is BitmapDrawable) {
            bitmap = drawable.bitmap
            if (isConfigMatch(bitmap, config)) {
                if (isSizeMatch(allowReuse, bitmap, size, scale)) {
                    return bitmap
                }
            }
        }
        // mutate gives this drawable its own state, so the setBounds call below does not affect
        // other drawables that share its constant state.
        val mutableDrawable = drawable.mutate()
        // Non-positive intrinsic sizes fall back to 512. A drawable reporting -1 x -1 is therefore
        // rendered from a 512 x 512 source.
        val width = ConfigUtils.intrinsicWidth(mutableDrawable).takeIf { it > 0 } ?: 512
        val height = ConfigUtils.intrinsicHeight(mutableDrawable).takeIf { it > 0 } ?: 512

        val srcWidth = width
        val srcHeight = height

        val multiplier = SizeMultipliers.computeMultiplier(
            srcWidth = srcWidth,
            srcHeight = srcHeight,
            dstWidth = if (isUndefinedSize(size)) srcWidth else ConfigUtils.toPixels(size.width, scale),
            dstHeight = if (isUndefinedSize(size)) srcHeight else ConfigUtils.toPixels(size.height, scale),
            scale = scale
        )

        // For example, a 512 x 512 source with a multiplier of 0.5 gives a 256 x 256 bitmap.
        // Rounding can shift each side by one pixel from the exact product.
        val dstWidth = (srcWidth * multiplier).roundToInt()
        val dstHeight = (multiplier * srcHeight).roundToInt()

        val newBitmap = Bitmap.createBitmap(
            dstWidth,
            dstHeight,
            BitmapConfigs.normalize(config)
        )

        // The original bounds are saved so the caller's drawable keeps its layout after drawing
        // here.
        val oldLeft = mutableDrawable.bounds.left
        val oldTop = mutableDrawable.bounds.top
        val oldRight = mutableDrawable.bounds.right
        val oldBottom = mutableDrawable.bounds.bottom

        mutableDrawable.setBounds(0, 0, dstWidth, dstHeight)

        val canvas = Canvas(newBitmap)
        mutableDrawable.draw(canvas)

        mutableDrawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)
        return newBitmap
    }
}
