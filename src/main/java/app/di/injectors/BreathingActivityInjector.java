package app.di.injectors;

import com.base.architecture.io.ui.activity.BreathingActivity;

/**
 * Generated-injector contract for BreathingActivity: its Hilt_ base casts the activity component to this type and
 * calls injectBreathingActivity.
 */
public interface BreathingActivityInjector {
  void injectBreathingActivity(BreathingActivity activity);
}
