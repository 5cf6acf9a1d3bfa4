package app.enums

/** Display mode of the floating bubble. */
enum class BubbleMode {
    MODE_ENTER,
    MODE_ENTER_OLD,
    MODE_SET,
    MODE_MINIMISED,
    MODE_CHANGE_STATE
}
