/*
 * Inflates the breathing guide layout and reports no screen name; its only behaviour is the back
 * icon, which pops this page off the navigation back stack, so whatever screen opened the guide
 * shows again.
 */
package com.base.architecture.io.ui.fragments.main_fragments.breathing_fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.databinding.BreathingGuideBaseBinding
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R

/** The breathing guide page (BreathingGuideBinding), opened by the exercise's Guide; back returns to the exercise. */
class BreathingGuideFragment : BaseHomeFragment<BreathingGuideBaseBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_breathing_guide

    override fun getScreenName(): String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Popping rather than navigating keeps a single copy of the page that opened the guide on
        // the stack.
        binding.ivBack.setOnClickListener { findNavController().popBackStack() }
    }
}
