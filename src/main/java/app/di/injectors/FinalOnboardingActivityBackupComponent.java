package app.di.injectors;

import com.base.architecture.io.ui.activity.FinalOnboardingActivityBackup;

/**
 * Generated-injector contract for FinalOnboardingActivityBackup: its Hilt_ base casts the activity component to this type and
 * calls injectFinalOnboardingActivityBackup.
 */
public interface FinalOnboardingActivityBackupComponent {
  void injectFinalOnboardingActivityBackup(FinalOnboardingActivityBackup activity);
}
