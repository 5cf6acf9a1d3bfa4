package symptoms;

/**
 * Key of app.symptoms2.CycleViewModel in the Hilt key set: LazyClassKeyMap matches it against the requested class name.
 */
public final class RepositoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "app.symptoms2.CycleViewModel";

  private RepositoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey() {
  }
}
