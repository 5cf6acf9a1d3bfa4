package billing;

/**
 * Marks billing.SubscriptionViewModel as a Hilt view model: its key set entry tells the Hilt factory to build it.
 */
public final class SubscriptionViewModel_HiltModules_KeyModule {
  private SubscriptionViewModel_HiltModules_KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
