package cycle;

/**
 * Marks app.cycle3.CycleViewModel as a Hilt view model: its key set entry tells the Hilt factory to build it.
 */
public final class CycleViewModel_HiltModules_KeyModule {
  private CycleViewModel_HiltModules_KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
