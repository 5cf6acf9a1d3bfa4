package insights;

/**
 * Key of app.cycle2.CycleViewModel in the Hilt key set: LazyClassKeyMap matches it against the requested class name.
 */
public final class InsightsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "app.cycle2.CycleViewModel";

  private InsightsViewModel_HiltModules_KeyModule_Provide_LazyMapKey() {
  }
}
