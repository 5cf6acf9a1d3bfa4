package app.layout.size

/** Gives the [Size] to load at; implemented by [ConstantSizeResolver] and [DisplaySizeResolver]. */
interface SizeResolver {
    suspend fun size(): Size
}
