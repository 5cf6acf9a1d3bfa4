package com.base.architecture.io.ui.activity;

import di.MedicinesActivityInjector;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.base.architecture.io.baseclasses.BaseActivity;

/**
 * Abstract base for MedicinesActivity. injectActivity casts to MedicinesActivity, so another
 * subclass fails with ClassCastException.
 */
public abstract class Hilt_MedicinesActivity<T extends ViewDataBinding> extends BaseActivity<T> implements w9.c_2 {
  /**
   * Volatile so the unlocked read in getComponentManager sees a fully constructed object.
   */
  public volatile u9.a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public u9.h savedStateHandleHolder;

  public Hilt_MedicinesActivity() {
    // Registered in the constructor so the listener is in place before the context becomes
    // available.
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void initSavedStateHandle() {
    savedStateHandleHolder = getComponentManager().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return t9.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public final u9.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The second check under the lock keeps two threads from each creating a manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public u9.a_2 createComponentManager() {
    return new u9.a_2(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Null when onDestroy runs without initSavedStateHandle having run.
      savedStateHandleHolder.a();
    }
  }

  // Injects dependencies through the generated component, only once.
  public void injectActivity() {
    if (!injected) {
      // Set before injecting, so repeat callbacks do nothing.
      injected = true;
      final MedicinesActivityInjector medicinesActivityInjector = (MedicinesActivityInjector) e();
      MedicinesActivity medicinesActivity = (MedicinesActivity) w9.e.a(this);
      medicinesActivityInjector.injectMedicinesActivity(medicinesActivity);
    }
  }
}
