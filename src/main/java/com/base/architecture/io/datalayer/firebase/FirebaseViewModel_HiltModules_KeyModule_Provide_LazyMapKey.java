package com.base.architecture.io.datalayer.firebase;

/**
 * Key of com.base.architecture.io.datalayer.firebase.FirebaseViewModel in the Hilt key set: LazyClassKeyMap matches it against the requested class name.
 */
public final class FirebaseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.base.architecture.io.datalayer.firebase.FirebaseViewModel";

  private FirebaseViewModel_HiltModules_KeyModule_Provide_LazyMapKey() {
  }
}
