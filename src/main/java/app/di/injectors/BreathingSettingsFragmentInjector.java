package app.di.injectors;

import com.base.architecture.io.ui.fragments.main_fragments.breathing_fragments.BreathingSettingsFragment;

/**
 * Generated-injector contract for BreathingSettingsFragment: its Hilt_ base casts the fragment component to this type and
 * calls injectBreathingSettingsFragment.
 */
public interface BreathingSettingsFragmentInjector {
  void injectBreathingSettingsFragment(BreathingSettingsFragment fragment);
}
