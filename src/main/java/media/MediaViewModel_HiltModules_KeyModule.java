package media;

/**
 * Marks app.survey.CycleViewModel as a Hilt view model: its key set entry tells the Hilt factory to build it.
 */
public final class MediaViewModel_HiltModules_KeyModule {
  private MediaViewModel_HiltModules_KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
