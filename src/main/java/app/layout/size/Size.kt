/*
 * Pairs a width and a height Dimension; UNDEFINED leaves both sides unknown.
 */
package app.layout.size

data class Size(val width: Dimension, val height: Dimension) {
    companion object {
        val UNDEFINED = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
