package media;

/**
 * Key of app.survey.CycleViewModel in the Hilt key set: LazyClassKeyMap matches it against the requested class name.
 */
public final class MediaViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "app.survey.CycleViewModel";

  private MediaViewModel_HiltModules_KeyModule_Provide_LazyMapKey() {
  }
}
