/*
 * Connects an activity built on BaseActivityPartner to Hilt injection. The constructor registers a
 * context listener that calls inject(), which fetches the activity component from a lazily created
 * manager and injects this object as a CalendarActivityPartner. onCreate takes a
 * SavedStateHandleHolder from the same manager and onDestroy clears it. The ViewModel factory is
 * wrapped so Hilt can supply ViewModels.
 */
package com.base.architecture.io.ui.activity;

import app.di.injectors.CalendarActivityPartnerInjector;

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

public abstract class Hilt_CalendarActivityPartner<T extends ViewDataBinding> extends BaseActivityPartner<T>
    implements GeneratedComponentManagerHolder {
  /**
   * Null until onCreate sets it after super.onCreate; onDestroy checks for that.
   */
  public SavedStateHandleHolder viewModelHolder;
  /**
   * Volatile so a caller that skips the lock in componentManager() still sees a fully built
   * holder.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Marks that inject() has run so later calls leave the fields alone.
   */
  public boolean injected = false;

  public Hilt_CalendarActivityPartner() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void initViewModelHolder() {
    this.viewModelHolder = componentManager().getSavedStateHandleHolder();
    if (viewModelHolder.isInvalid()) {
      // Default creation extras go only to a holder that reports itself invalid.
      viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The lock is taken only while the manager is missing; an existing manager is read straight
      // from the volatile field.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The inner recheck stops a second thread from building another manager after waiting on
          // the lock.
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

  /** Creates a new instance of the component manager. */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Inject the Hilt generated component into this Activity. */
  public void inject() {
    if (!injected) {
      // Set before injecting, so a re-entrant call during injection skips it.
      injected = true;
      CalendarActivityPartnerInjector injector = (CalendarActivityPartnerInjector) generatedComponent();
      // Fails at runtime unless this object is a CalendarActivityPartner.
      CalendarActivityPartner unsafeCasted = (CalendarActivityPartner) UnsafeCasts.unsafeCast(this);

      injector.injectCalendarActivityPartner(unsafeCasted);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViewModelHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (viewModelHolder != null) {
      viewModelHolder.clear();
    }
  }
}
