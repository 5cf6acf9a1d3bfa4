package com.base.architecture.io.datalayer.firebase;

/**
 * Marks com.base.architecture.io.datalayer.firebase.FirebaseViewModel as a Hilt view model: its key set entry tells the Hilt factory to build it.
 */
public final class FirebaseViewModel_HiltModules {
  private FirebaseViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
