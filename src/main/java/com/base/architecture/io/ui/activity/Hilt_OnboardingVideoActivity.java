package com.base.architecture.io.ui.activity;

import di.OnboardingVideoActivityInjector;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.base.architecture.io.baseclasses.BaseActivity;

/**
 * Abstract base for OnboardingVideoActivity. injectActivity casts to OnboardingVideoActivity, so
 * another subclass fails with ClassCastException.
 */
public abstract class Hilt_OnboardingVideoActivity<T extends ViewDataBinding> extends BaseActivity<T> implements w9.c_2 {
  /**
   * Volatile so the first, unlocked read in getComponentManager sees a fully constructed object.
   */
  public volatile u9.a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public u9.h savedStateHandleHolder;

  public Hilt_OnboardingVideoActivity() {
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
          // The second check under the lock stops two threads from each creating one.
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
      // Set first, so a second context callback skips injection.
      injected = true;
      final OnboardingVideoActivityInjector onboardingVideoActivityInjector = (OnboardingVideoActivityInjector) e();
      OnboardingVideoActivity onboardingVideoActivity = (OnboardingVideoActivity) w9.e.a(this);
      onboardingVideoActivityInjector.injectOnboardingVideoActivity(onboardingVideoActivity);
    }
  }
}
