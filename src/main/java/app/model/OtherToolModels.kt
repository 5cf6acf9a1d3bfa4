/*
 * Groups an item key with icon and title values held as integers.
 */
package app.model

data class OtherToolModels (
    val item : String,
    val icon: Int,
    val title: Int
)
