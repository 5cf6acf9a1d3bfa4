package app.layout.size

class ConstantSizeResolver(val size: Size) : SizeResolver {
    override suspend fun size() = size

    /**
     * Equal whenever the sizes are equal, even across separate instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ConstantSizeResolver && size == other.size
    }

    override fun hashCode() = size.hashCode()
}

/** Gives the [Size] to load at; implemented by [ConstantSizeResolver] and [DisplaySizeResolver]. */
interface SizeResolver {
    suspend fun size(): Size
}
