package app.di.injectors;

import com.base.architecture.io.ui.activity.BreathingSettingsActivity;

/**
 * Generated-injector contract for BreathingSettingsActivity: its Hilt_ base casts the activity component to this type and
 * calls injectBreathingSettingsActivity.
 */
public interface BreathingSettingsActivityInjector {
  void injectBreathingSettingsActivity(BreathingSettingsActivity activity);
}
