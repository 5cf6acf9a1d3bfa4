/*
 * Adds Hilt dependency injection and saved-state support to PinLockActivity over BaseActivity. The
 * constructor hooks a context listener that calls injectActivity once. That method casts the
 * activity component to PinLockActivityInjector and injects the PinLockActivity instance. onCreate
 * binds a SavedStateHandleHolder from the same lazily created component manager, onDestroy clears
 * it, and ViewModels are made by Hilt's activity factory.
 */
package com.base.architecture.io.ui.activity;

import app.di.injectors.PinLockActivityInjector;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.base.architecture.io.baseclasses.BaseActivity;

public abstract class Hilt_PinLockActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Built on first use, then reused for injection and for the saved-state holder.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_PinLockActivity() {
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
    // This may be the first call to create the component manager if injection has not run.
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManager() {
    // The outer null check skips the lock on every call after creation.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is bound only after the superclass has completed onCreate.
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // No holder exists if onCreate stopped before initSavedStateHandle.
      savedStateHandleHolder.clear();
    }
  }

  // Injects dependencies through the generated component, only once.
  public void injectActivity() {
    if (!injected) {
      // Setting the flag first keeps a repeated callback from injecting twice.
      injected = true;
      // Throws if the component does not implement PinLockActivityInjector.
      final PinLockActivityInjector pinLockActivityInjector = (PinLockActivityInjector) generatedComponent();
      PinLockActivity pinLockActivity = (PinLockActivity) UnsafeCasts.unsafeCast(this);
      pinLockActivityInjector.injectPinLockActivity(pinLockActivity);
    }
  }
}
