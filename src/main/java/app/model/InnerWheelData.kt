/*
 * Groups the icons, four text labels, background values and main color that one inner wheel
 * display needs.
 */
package app.model

data class InnerWheelData(
    val iv1Icon: Int,
    val editIcon: Int,
    val tv1Text: String,
    val tv2Text: String,
    val tv3Text: String,
    val tv4Text: String,
    val icon1Bg: Int,
    val v1Bg: Int,
    val mainColor: Int
)
