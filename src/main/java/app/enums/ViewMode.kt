/*
 * Two modes, MODE_VIEW and MODE_EDIT; MODE_VIEW has ordinal 0.
 */
package app.enums

enum class ViewMode {
    MODE_VIEW,
    MODE_EDIT
}
