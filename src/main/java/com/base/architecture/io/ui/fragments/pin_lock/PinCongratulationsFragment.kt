/*
 * Final step of the pin-lock setup: it shows the congratulations layout, and both the next button
 * and the back press set the chat bubble to MODE_MINIMISED and start MainActivity. Each call to
 * getScreenName also posts an analytics event before it returns the title.
 */
package com.base.architecture.io.ui.fragments.pin_lock

import android.os.Bundle
import android.view.View
import app.ui.base.BaseHomeFragment
import app.enums.BubbleMode
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.myPostAnalyticEventGroup
import com.base.architecture.io.ui.activity.MainActivity
import app.databinding.FlowerBaseBinding
import app.logs.startActivityOf

class PinCongratulationsFragment : BaseHomeFragment<FlowerBaseBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_pin_congratulations
    /**
     * This has a side effect. Every call logs App_Lock_On_First_Time_Successfully when a context
     * is attached, so the event count follows how often the base class asks for the name.
     */
    override fun getScreenName(): String {
        context?.let {
            myPostAnalyticEventGroup(it, "Settings_Screen", "App_Lock_On_First_Time_Successfully")
        }
        return "Pin Congratulations Screen"
    }

    private fun goToMainScreen() {
        chatViewModel.updateMode(BubbleMode.MODE_MINIMISED)
        context?.let { startActivityOf(it, MainActivity::class.java) }
    }

    /**
     * This repeats goToMainScreen inline. A change to one of the two exit paths must be copied to
     * the other.
     */
    private fun bindClickListener() {
        binding.nextButton.setOnClickListener {
            chatViewModel.updateMode(BubbleMode.MODE_MINIMISED)
            context?.let { startActivityOf(it, MainActivity::class.java) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListener()
        // Back press runs goToMainScreen rather than the default back behaviour, so it ends on the
        // same MainActivity path as the next button.
        registerBackPressCallback {
            goToMainScreen()
        }
    }
}
