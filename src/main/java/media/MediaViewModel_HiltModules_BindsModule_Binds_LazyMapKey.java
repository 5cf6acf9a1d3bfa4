package media;

/**
 * Key of app.survey.CycleViewModel in the Hilt view model map: LazyClassKeyMap matches it against the requested class name.
 */
public final class MediaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "app.survey.CycleViewModel";

  private MediaViewModel_HiltModules_BindsModule_Binds_LazyMapKey() {
  }
}
