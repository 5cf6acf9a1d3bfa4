/*
 * Hooks a data-binding activity into Hilt dependency injection. Construction registers a listener
 * that runs inject() once a context is available. inject() obtains the activity component via
 * componentManager(), which builds its manager once under a lock, and injects the AddNotesActivity
 * subclass. onCreate then takes a SavedStateHandleHolder from the manager, onDestroy clears it,
 * and Hilt's factory wraps the default ViewModel factory.
 */
package com.base.architecture.io.ui.activity;

import app.di.injectors.AddNotesActivityInjector;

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

public abstract class Hilt_AddNotesActivity<T extends ViewDataBinding> extends BaseActivity<T>
    implements GeneratedComponentManagerHolder {
  /**
   * Holds the holder from onCreate; it is null before that point, so onDestroy only clears it when
   * it was set.
   */
  public SavedStateHandleHolder viewModelHolder;
  /**
   * Volatile so a caller that skips the lock in componentManager() still sees a fully built
   * holder.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that later calls skip the injector once the first call has run.
   */
  public boolean injected = false;

  public Hilt_AddNotesActivity() {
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
      viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Reached only when the field is still null while holding the lock, so the manager is
          // created at most once.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates a new instance of the component manager. */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViewModelHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers an activity destroyed before onCreate assigned the holder.
    if (viewModelHolder != null) {
      viewModelHolder.clear();
    }
  }

  /** Inject the Hilt generated component into this Activity. */
  public void inject() {
    if (!injected) {
      injected = true;
      AddNotesActivityInjector injector = (AddNotesActivityInjector) generatedComponent();
      // A subclass other than AddNotesActivity makes this cast fail at runtime.
      AddNotesActivity unsafeCasted = (AddNotesActivity) UnsafeCasts.unsafeCast(this);

      injector.injectAddNotesActivity(unsafeCasted);
    }
  }
}
