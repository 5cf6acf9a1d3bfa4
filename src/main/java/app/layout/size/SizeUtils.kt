/*
 * Checks whether a Size equals the all-undefined constant, using data-class equality.
 */
package app.layout.size

fun Size.isUndefinedSize() = this == Size.UNDEFINED
