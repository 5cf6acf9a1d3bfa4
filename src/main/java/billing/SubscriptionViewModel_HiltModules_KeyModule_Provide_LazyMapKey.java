package billing;

/**
 * Key of billing.SubscriptionViewModel in the Hilt key set: LazyClassKeyMap matches it against the requested class name.
 */
public final class SubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "billing.SubscriptionViewModel";

  private SubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey() {
  }
}
