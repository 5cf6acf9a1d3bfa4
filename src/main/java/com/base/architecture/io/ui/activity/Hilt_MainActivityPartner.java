package com.base.architecture.io.ui.activity;

import di.MainActivityPartnerInjector;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.base.architecture.io.baseclasses.BaseActivityPartner;

/**
 * Abstract base for MainActivityPartner, built on BaseActivityPartner. The cast in injectPartner
 * throws ClassCastException for any other subclass.
 */
public abstract class Hilt_MainActivityPartner<T extends ViewDataBinding> extends BaseActivityPartner<T> implements w9.c_2 {
  /**
   * Volatile so the unlocked null check in getComponentManager never sees a half-built object.
   */
  public volatile u9.a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public u9.h savedStateHandleHolder;

  public Hilt_MainActivityPartner() {
    // Registered in the constructor so the listener exists before the context becomes available.
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectPartner();
      }
    });
  }

  private void initSavedStateHandle() {
    savedStateHandleHolder = getComponentManager().b();
    if (savedStateHandleHolder.b()) {
      savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
    }
  }

  public final u9.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Rechecked under the lock so two threads cannot each create a manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  public u9.a_2 createComponentManager() {
    return new u9.a_2(this);
  }

  // Injects dependencies through the generated component, only once.
  public void injectPartner() {
    if (!injected) {
      // Set first, so a second context callback skips injection.
      injected = true;
      final MainActivityPartnerInjector mainActivityPartnerInjector = (MainActivityPartnerInjector) e();
      MainActivityPartner mainActivityPartner = (MainActivityPartner) w9.e.a(this);
      mainActivityPartnerInjector.injectMainActivityPartner(mainActivityPartner);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory rather than replacing it.
    return t9.a_2.a(this, super.getDefaultViewModelProviderFactory());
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
      // Null when onCreate did not reach initSavedStateHandle.
      savedStateHandleHolder.a();
    }
  }
}
