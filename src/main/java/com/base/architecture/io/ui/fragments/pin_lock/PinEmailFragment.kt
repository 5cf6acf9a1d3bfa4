/*
 * Collects an email while a pin is being set. The continue button checks the trimmed input. If it
 * passes the regex, the email, the pin held in chatViewModel and a pin-enabled flag are saved
 * through preferenceManager, and the screen moves to congratulations. Empty or invalid input only
 * shows a toast. A text watcher recolours the button as soon as the field holds any text, but the
 * click handler runs whatever the colour. Back press logs an event, sets the bubble back to
 * MODE_SET with "pinNotSet" and returns to pin entry.
 */
package com.base.architecture.io.ui.fragments.pin_lock

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseHomeFragment
import app.enums.BubbleMode
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.myPostAnalyticEventGroup
import app.databinding.EditTextFormBinding
import app.enums.Goal
import app.logs.showToastMessage
import java.util.regex.Pattern

class PinEmailFragment : BaseHomeFragment<EditTextFormBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_pin_email

    override fun getScreenName(): String {
        return "Pin Email Screen"
    }

   private fun onBackClicked(){
       context?.let {
           myPostAnalyticEventGroup(it,"App_Lock","Back_Clicked")
       }
        chatViewModel.updateMode(BubbleMode.MODE_SET, "pinNotSet")
        findNavController().navigate(R.id.nav_email_to_nav_enter_pin)
    }

    private fun bindContinueButton() {
        binding.button.setOnClickListener {
            val email = binding.input.text.toString().trim()
            // Emptiness is tested after the trim, so input made only of spaces gets the "enter
            // email" toast and not the "invalid" one.
            if (email.isEmpty()) {
                context?.let { it.showToastMessage(getString(R.string.enter_email_first)) }
            } else if (isValidEmail(email)) {
                context?.let { myPostAnalyticEventGroup(it,"App_Lock","Email_Entered_Successfully") }
                preferenceManager?.setSaveEmail(email)
                // The pin is read from chatViewModel, so it must already hold the value entered on
                // the earlier pin screen. All three saves do nothing when preferenceManager is
                // null, but the navigation below still runs.
                preferenceManager?.setSavePin(chatViewModel.currentPin())
                preferenceManager?.setPinStatus(true)
                findNavController().navigate(R.id.nav_email_to_nav_congratulations)

            } else {
                context?.let { myPostAnalyticEventGroup(it,"App_Lock","Invalid_Email_Entered") }
                context?.let { it.showToastMessage(getString(R.string.invalid_email)) }
            }
        }
    }

    private fun updateContinueButton(isEnable: Boolean) {
        context?.let {
            if (isEnable) {
                // The enabled tint depends on the goal. Pregnancy tracking gets its own colour,
                // and every other goal uses tv_pink.
                if (modeViewModel.selectedGoal == Goal.TRACK_PREGNANCY) {
                    binding.button.backgroundTintList = resources.getColorStateList(R.color.pregnancy_cycle_color, it.theme)
                } else {
                    binding.button.backgroundTintList = resources.getColorStateList(R.color.tv_pink, it.theme)
                }
                binding.button.setTextColor(ContextCompat.getColor(it, R.color.white))
            } else {
                binding.button.backgroundTintList = resources.getColorStateList(R.color.unselected_btn_bg_color, it.theme)
                binding.button.setTextColor(ContextCompat.getColor(it, R.color.main_background))
            }
        }
    }

    fun watchEmailInput() {
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Only emptiness is checked here. For example, "a" or "   " enables the button,
                // yet the click handler will still reject either one.
                updateContinueButton(editable.toString().isNotEmpty())
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    fun isValidEmail(email: String): Boolean {
        val regex = "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$"
        return Pattern.compile(regex).matcher(email).matches()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContinueButton()
        watchEmailInput()
        registerBackPressCallback { onBackClicked() }
    }
}
