package insights;

/**
 * Key of app.cycle2.CycleViewModel in the Hilt view model map: LazyClassKeyMap matches it against the requested class name.
 */
public final class InsightsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "app.cycle2.CycleViewModel";

  private InsightsViewModel_HiltModules_BindsModule_Binds_LazyMapKey() {
  }
}
