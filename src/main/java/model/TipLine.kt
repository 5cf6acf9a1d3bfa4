package model

/**
 * One line of a what-to-do section: type 1 = heading, 2 = paragraph, 3 = bullet.
 */
class TipLine(private val title: String, private val type: Int, private val divider: Boolean = false) {
    fun getText(): String = title
    fun getType(): Int = type
    fun hasDivider(): Boolean = divider
}
