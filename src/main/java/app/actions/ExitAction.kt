package app.actions

/** What the user chose on ExitConfirmBottomSheet; only the confirming answer is reported. */
enum class ExitAction {
    YES_CLICK
}
