package onboarding;

/**
 * Key of onboarding.OnboardingViewModel in the Hilt view model map: LazyClassKeyMap matches it against the requested class name.
 */
public final class OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "onboarding.OnboardingViewModel";

  private OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey() {
  }
}
