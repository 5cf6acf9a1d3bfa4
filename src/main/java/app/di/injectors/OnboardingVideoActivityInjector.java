package app.di.injectors;

import com.base.architecture.io.ui.activity.OnboardingVideoActivity;

/**
 * Generated-injector contract for OnboardingVideoActivity: its Hilt_ base casts the activity component to this type and
 * calls injectOnboardingVideoActivity.
 */
public interface OnboardingVideoActivityInjector {
  void injectOnboardingVideoActivity(OnboardingVideoActivity activity);
}
