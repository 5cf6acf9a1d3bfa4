package billing;

/**
 * Key of billing.SubscriptionViewModel in the Hilt view model map: LazyClassKeyMap matches it against the requested class name.
 */
public final class SubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "billing.SubscriptionViewModel";

  private SubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey() {
  }
}
