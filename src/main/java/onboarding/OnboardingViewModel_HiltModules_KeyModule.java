package onboarding;

/**
 * Marks onboarding.OnboardingViewModel as a Hilt view model: its key set entry tells the Hilt factory to build it.
 */
public final class OnboardingViewModel_HiltModules_KeyModule {
  private OnboardingViewModel_HiltModules_KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
