/*
 * Connects MainActivityPartner to Hilt on top of BaseActivityPartner. The constructor's context
 * listener calls injectPartner, which casts the lazily built activity component to
 * MainActivityPartnerInjector and asks it to inject this instance. onCreate then binds a
 * SavedStateHandleHolder from the same component manager, and onDestroy clears it. The ViewModel
 * factory is Hilt's wrapper around the superclass factory.
 */
package com.base.architecture.io.ui.activity;

import app.di.injectors.MainActivityPartnerInjector;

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

import com.base.architecture.io.baseclasses.BaseActivityPartner;

public abstract class Hilt_MainActivityPartner<T extends ViewDataBinding> extends BaseActivityPartner<T> implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() first runs; volatile so that the unlocked read sees a complete
   * object.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_MainActivityPartner() {
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Runs injection as soon as a context is attached, without subclasses calling
        // injectPartner themselves.
        injectPartner();
      }
    });
  }

  private void initSavedStateHandle() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Extras are set only when isInvalid is true; a valid holder keeps what it has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    // Public and overridable, unlike the final componentManager() that calls it.
    return new ActivityComponentManager(this);
  }

  // Injects dependencies through the generated component, only once.
  public void injectPartner() {
    if (!injected) {
      // Set first, so even a nested call during injection sees the flag and skips.
      injected = true;
      final MainActivityPartnerInjector mainActivityPartnerInjector = (MainActivityPartnerInjector) generatedComponent();
      // Fails with ClassCastException unless this object is a MainActivityPartner.
      MainActivityPartner mainActivityPartner = (MainActivityPartner) UnsafeCasts.unsafeCast(this);
      mainActivityPartnerInjector.injectMainActivityPartner(mainActivityPartner);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate, so the holder is bound only once the base class has run its
    // creation.
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
