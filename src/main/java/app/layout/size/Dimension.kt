/*
 * Describes one side of a size as a positive pixel count or as undefined; Pixels rejects zero and
 * negative values.
 */
package app.layout.size

sealed class Dimension {
    data class Pixels(val pixels: Int) : Dimension() {
        init {
            require(pixels > 0) { "px must be > 0." }
        }

        override fun toString() = "$pixels"
    }

    object Undefined : Dimension() {
        override fun toString() = "Dimension.Undefined"
    }
}
