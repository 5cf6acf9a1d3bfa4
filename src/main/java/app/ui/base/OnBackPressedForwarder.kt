/*
 * A back-press callback, enabled as soon as it is built, that forwards every back press to the
 * given function.
 */
package app.ui.base

import androidx.activity.OnBackPressedCallback

class OnBackPressedForwarder(
    private val callback: () -> Unit
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        callback()
    }
}
