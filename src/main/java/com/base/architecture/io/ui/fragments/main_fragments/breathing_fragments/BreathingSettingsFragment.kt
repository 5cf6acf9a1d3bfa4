package com.base.architecture.io.ui.fragments.main_fragments.breathing_fragments

import androidx.fragment.app.Fragment

/**
 * BreathingSettingsFragment as the DI code and BreathingFragment name it. [cameFromSettings] tells
 * BreathingFragment that the user returns from these settings. Its screen is not part of this
 * program yet, so the class stays abstract until it gets one.
 */
abstract class BreathingSettingsFragment : Fragment() {
    companion object {
        var cameFromSettings = false
    }
}
