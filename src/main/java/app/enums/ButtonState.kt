package app.enums

/** State of the onboarding buttons. */
enum class ButtonState {
    NEXT_ENABLE,
    NEXT_DISABLE,
    TWO_BUTTONS_ENABLE,
    TWO_BUTTONS_DISABLE
}
