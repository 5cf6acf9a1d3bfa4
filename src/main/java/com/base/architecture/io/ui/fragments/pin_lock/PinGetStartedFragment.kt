/*
 * First screen of the pin-lock flow. It picks an animation from the selected goal. Tapping get
 * started sets the bubble to MODE_SET and opens the pin screen. When the view is created in
 * minimised, enter, change-state or enter-old mode, it navigates to the pin screen straight away,
 * so this screen only stays up for the remaining modes.
 */
package com.base.architecture.io.ui.fragments.pin_lock

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseHomeFragment
import app.enums.BubbleMode
import com.base.architecture.io.R
import app.databinding.GetStartedPinBinding
import app.enums.Goal
import app.logs.doNothing
import app.logs.logMessage

class PinGetStartedFragment : BaseHomeFragment<GetStartedPinBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_get_started_pin
    override fun getScreenName(): String {
        return "Pin Get Started Screen"
    }

    private fun bindGetStartedClick() {
        binding.getStartedButton.setOnClickListener {
            // Only this button sets MODE_SET. The automatic navigation in onViewCreated leaves the
            // current mode unchanged.
            chatViewModel.updateMode(BubbleMode.MODE_SET)
            findNavController().navigate(R.id.nav_started_to_pin_main)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindGetStartedClick()
        logMessage("flow2 ${chatViewModel.currentMode()}", 77)
        // Pregnancy tracking gets its own animation, and every other goal falls back to
        // set_pin_anim.
        if (modeViewModel.selectedGoal==Goal.TRACK_PREGNANCY){
            binding.animationView.setAnimation(R.raw.pin_set_pregnancy)
        }else{
            binding.animationView.setAnimation(R.raw.set_pin_anim)
        }
        // Any mode other than a fresh pin setup skips straight to the pin screen
        when (chatViewModel.currentMode()) {
            BubbleMode.MODE_MINIMISED -> {
                findNavController().navigate(R.id.nav_started_to_pin_main)
            }

            BubbleMode.MODE_ENTER -> {
                findNavController().navigate(R.id.nav_started_to_pin_main)

            }

            BubbleMode.MODE_CHANGE_STATE -> {
                findNavController().navigate(R.id.nav_started_to_pin_main)
            }

            BubbleMode.MODE_ENTER_OLD -> {
                findNavController().navigate(R.id.nav_started_to_pin_main)

            }

            else -> doNothing()
        }
        // This line runs even after an automatic navigate call above, and it lets links inside
        // linkText respond to taps.
        binding.linkText.movementMethod= LinkMovementMethod.getInstance()

    }
}
