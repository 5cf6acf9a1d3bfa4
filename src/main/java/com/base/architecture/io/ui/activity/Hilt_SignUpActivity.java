/*
 * Supplies Hilt injection for a BaseActivity subclass. A listener added in the constructor calls
 * injectActivity when the activity's context is available, and the flag allows only one injection.
 * Both injection and the SavedStateHandleHolder come from one ActivityComponentManager, which is
 * created on first use under a lock. The holder is set up in onCreate and cleared in onDestroy.
 */
package com.base.architecture.io.ui.activity;

import app.di.injectors.SignUpActivityComponent;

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

/**
 * Abstract base for SignUpActivity. injectActivity casts to SignUpActivity, so another
 * subclass fails with ClassCastException.
 */
public abstract class Hilt_SignUpActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Assigned once by componentManager(). Because it is volatile, a non-null value read without the
   * lock is a fully constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Records that injection has run, so repeated calls to injectActivity do nothing.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_SignUpActivity() {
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
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // The holder is given the default creation extras only when it reports itself invalid.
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
    // View models requested from this activity go through Hilt's activity factory, which delegates
    // to the inherited factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManager() {
    // The unlocked check avoids the lock after creation; the locked check ensures only one manager
    // is ever assigned.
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
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Protects against onDestroy following an onCreate that ended before initSavedStateHandle.
      savedStateHandleHolder.clear();
    }
  }

  // Injects dependencies through the generated component, only once.
  public void injectActivity() {
    if (!injected) {
      // Marked before the injector runs, so a throwing injection is not attempted again.
      injected = true;
      final SignUpActivityComponent injector = (SignUpActivityComponent) generatedComponent();
      SignUpActivity signUpActivity = (SignUpActivity) UnsafeCasts.unsafeCast(this);
      injector.injectSignUpActivity(signUpActivity);
    }
  }
}
