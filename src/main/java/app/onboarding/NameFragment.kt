/*
 * Collects the user's name in one text input and sets the shared Next button state from whether
 * the trimmed text is empty. A text watcher re-checks the state on every edit. A focus listener
 * hides the keyboard on blur and sends an analytics event on focus. setMenuVisibility runs when
 * this page becomes visible: it re-checks the state, prefills the stored name and asks the window
 * to show the keyboard. onStop hides the keyboard again.
 */
package app.onboarding

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.WindowManager
import app.databinding.InputRowBindingBase
import app.logs.hideKeyboard
import app.logs.logMessage
import app.enums.ButtonState
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.myPostAnalyticEventOnboardingNew1

class NameFragment : BaseHomeFragment<InputRowBindingBase>() {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resetState()
        setupNameInput()
    }

    private fun setupNameInput() {
        val etName = binding.etInput
        etName.addTextChangedListener(object : TextWatcher {
            // Input of only whitespace counts as empty. For example, "  " trims to length 0 and
            // gives NEXT_DISABLE, while " ab " gives NEXT_ENABLE.
            override fun afterTextChanged(s: Editable?) {
                modeViewModel.setUiState(
                    if (etName.text.toString().trim().length == 0) ButtonState.NEXT_DISABLE else ButtonState.NEXT_ENABLE
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        etName.onFocusChangeListener = object : OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    // The view passed here is the one that lost focus; the listener's signature
                    // allows it to be null.
                    activity?.let { hideKeyboard(it, view) }
                } else {
                    etName.context?.let {
                        // Sent on every focus gain, so focusing the field again after a blur logs
                        // the event again.
                        myPostAnalyticEventOnboardingNew1(it, "op_DC1_scr_inputfield_click")
                    }
                }
            }
        }
        etName.requestFocus()
    }

    private fun resetState() {

    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            // The state is set before the prefill below. setText then fires the text watcher,
            // which computes the state again from the prefilled text.
            modeViewModel.setUiState(if (binding.etInput.text.toString().trim().isEmpty()) ButtonState.NEXT_DISABLE else ButtonState.NEXT_ENABLE)
            logMessage(repository.loadUserData().userName, 16)
            // The stored name is prefilled only when the user is signed in.
            if (repository.isSignedIn()) {
                binding.etInput.setText(repository.loadUserData().userName)
                // Puts the cursor after the prefilled name, so typing appends to it.
                binding.etInput.setSelection(binding.etInput.text.toString().length)
            }
            // Combines two flags: show the keyboard when the window takes focus, and resize the
            // layout so it stays above the keyboard.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    /**
     * Unlike the watcher, this checks the untrimmed text, so "  " counts as entered here.
     */
    fun isNameEntered(): Boolean {
        return binding.etInput.text.toString().isNotEmpty()
    }


    override fun getLayoutId() = R.layout.fragment_name
    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        activity?.let {
            // Hides the keyboard when the page stops, using the root view rather than the input.
            hideKeyboard(it, binding.root)
        }
    }

    override fun getScreenName(): String? = null
}
