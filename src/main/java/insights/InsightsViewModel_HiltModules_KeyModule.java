package insights;

/**
 * Marks app.cycle2.CycleViewModel as a Hilt view model: its key set entry tells the Hilt factory to build it.
 */
public final class InsightsViewModel_HiltModules_KeyModule {
  private InsightsViewModel_HiltModules_KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
