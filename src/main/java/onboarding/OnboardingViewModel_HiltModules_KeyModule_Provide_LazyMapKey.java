package onboarding;

/**
 * Key of onboarding.OnboardingViewModel in the Hilt key set: LazyClassKeyMap matches it against the requested class name.
 */
public final class OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "onboarding.OnboardingViewModel";

  private OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey() {
  }
}
