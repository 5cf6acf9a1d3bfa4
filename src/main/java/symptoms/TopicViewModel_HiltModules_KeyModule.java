package symptoms;

/**
 * Marks app.symptoms2.RepositoryViewModel as a Hilt view model: its key set entry tells the Hilt factory to build it.
 */
public final class TopicViewModel_HiltModules_KeyModule {
  private TopicViewModel_HiltModules_KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
