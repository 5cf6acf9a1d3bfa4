package cycle;

/**
 * Key of app.cycle3.CycleViewModel in the Hilt key set: LazyClassKeyMap matches it against the requested class name.
 */
public final class CycleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "app.cycle3.CycleViewModel";

  private CycleViewModel_HiltModules_KeyModule_Provide_LazyMapKey() {
  }
}
