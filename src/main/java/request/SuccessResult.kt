/*
 * Carries what a successful request produced: the drawable, the request, its data source, optional
 * memory and disk cache keys, and two flags. Equality compares all seven properties. hashCode
 * folds the same properties in the same order, so equal results always hash equally.
 */
package request

import android.graphics.drawable.Drawable
import coil.memory.MemoryCache
import source.DataSource

/** The result of a request that was successfully executed. */
class SuccessResult internal constructor(

    /** The output drawable. */
    override val drawable: Drawable,

    /** The request that completed. */
    override val request: ImageRequest,

    val dataSource: DataSource,

    /** The memory cache key, or `null`. */
    val memoryCacheKey: MemoryCache.Key?,

    /** The disk cache key, or `null`. */
    val diskCacheKey: String?,

    val isSampled: Boolean,

    val isPlaceholderCached: Boolean,
) : EcpmEstimate() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessResult) return false
        return drawable == other.drawable &&
            request == other.request &&
            dataSource == other.dataSource &&
            memoryCacheKey == other.memoryCacheKey &&
            diskCacheKey == other.diskCacheKey &&
            isSampled == other.isSampled &&
            isPlaceholderCached == other.isPlaceholderCached
    }

    /**
     * Uses a multiply-by-31 fold in which a null cache key contributes 0; for example, with both
     * keys null the running value is simply multiplied by 31 twice.
     */
    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + dataSource.hashCode()
        result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + isPlaceholderCached.hashCode()
        return result
    }
}
