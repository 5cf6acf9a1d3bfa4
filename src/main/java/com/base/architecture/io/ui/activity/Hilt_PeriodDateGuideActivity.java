package com.base.architecture.io.ui.activity;

import di.PeriodDateGuideActivityInjector;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.base.architecture.io.baseclasses.BaseActivity;

/**
 * Abstract base for PeriodDateGuideActivity. The cast in injectActivity throws ClassCastException
 * for any other subclass.
 */
public abstract class Hilt_PeriodDateGuideActivity<T extends ViewDataBinding> extends BaseActivity<T> implements w9.c_2 {
  /**
   * Volatile so the unlocked null check in getComponentManager never sees a half-built object.
   */
  public volatile u9.a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public u9.h savedStateHandleHolder;

  public Hilt_PeriodDateGuideActivity() {
    // Registered in the constructor so the listener exists before the context becomes available.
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
          // Checked again under the lock so only one manager is created per instance.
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
      // Null when onCreate did not get as far as initSavedStateHandle.
      savedStateHandleHolder.a();
    }
  }

  // Injects dependencies through the generated component, only once.
  public void injectActivity() {
    if (!injected) {
      // Set before injecting, so a repeated context callback cannot inject twice.
      injected = true;
      final PeriodDateGuideActivityInjector periodDateGuideActivityInjector = (PeriodDateGuideActivityInjector) e();
      PeriodDateGuideActivity periodDateGuideActivity = (PeriodDateGuideActivity) w9.e.a(this);
      periodDateGuideActivityInjector.injectPeriodDateGuideActivity(periodDateGuideActivity);
    }
  }
}
