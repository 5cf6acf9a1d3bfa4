package symptoms;

/**
 * Key of app.symptoms2.CycleViewModel in the Hilt view model map: LazyClassKeyMap matches it against the requested class name.
 */
public final class RepositoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "app.symptoms2.CycleViewModel";

  private RepositoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey() {
  }
}
