package app.di.injectors;

import com.base.architecture.io.ui.activity.FinalOnboardingActivity;

/**
 * Generated-injector contract for FinalOnboardingActivity: its Hilt_ base casts the activity component to this type and
 * calls injectFinalOnboardingActivity.
 */
public interface FinalOnboardingActivityComponent {
  void injectFinalOnboardingActivity(FinalOnboardingActivity activity);
}
