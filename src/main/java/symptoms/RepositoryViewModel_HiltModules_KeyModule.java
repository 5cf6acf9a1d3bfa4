package symptoms;

/**
 * Marks app.symptoms2.CycleViewModel as a Hilt view model: its key set entry tells the Hilt factory to build it.
 */
public final class RepositoryViewModel_HiltModules_KeyModule {
  private RepositoryViewModel_HiltModules_KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
