package symptoms;

/**
 * Key of app.symptoms2.RepositoryViewModel in the Hilt view model map: LazyClassKeyMap matches it against the requested class name.
 */
public final class TopicViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "app.symptoms2.RepositoryViewModel";

  private TopicViewModel_HiltModules_BindsModule_Binds_LazyMapKey() {
  }
}
