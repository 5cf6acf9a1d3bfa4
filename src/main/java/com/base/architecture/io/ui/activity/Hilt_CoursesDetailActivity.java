package com.base.architecture.io.ui.activity;

import injection.CoursesDetailActivityInjector;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.base.architecture.io.baseclasses.BaseActivity;

import managers.ActivityComponentHolder;
import managers.ActivityComponentManager;

import viewmodel.HiltViewModelFactory;

import internal.GeneratedComponentManagerHolder;
import internal.UnsafeCasts;

/**
 * Base for CoursesDetailActivity; inject() casts this to CoursesDetailActivity, so only that class
 * may extend it.
 */
public abstract class Hilt_CoursesDetailActivity<T extends ViewDataBinding> extends BaseActivity<T>
    implements GeneratedComponentManagerHolder {
  public ActivityComponentManager viewModelHolder;
  /**
   * Volatile so a caller that skips the lock in getComponentManager() still sees a fully built
   * holder.
   */
  public volatile ActivityComponentHolder componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CoursesDetailActivity() {
    super();
    // Injection is deferred until the activity has a context; the constructor itself injects
    // nothing.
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
    this.viewModelHolder = getComponentManager().getManager();
    if (viewModelHolder.shouldCreateViewModel()) {
      viewModelHolder.createViewModel(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().getComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.createFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentHolder getComponentManager() {
    if (componentManager == null) {
      // Checked again under the lock so racing callers create only one holder.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates a new instance of the component manager. */
  public ActivityComponentHolder createComponentManager() {
    return new ActivityComponentHolder(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViewModelHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null if onCreate never reached initViewModelHolder; release is then skipped.
    if (viewModelHolder != null) {
      viewModelHolder.release();
    }
  }

  /** Inject the Hilt generated component into this Activity. */
  public void inject() {
    if (!injected) {
      // Set before injecting, so a repeated call returns without injecting twice.
      injected = true;
      CoursesDetailActivityInjector injector = (CoursesDetailActivityInjector) generatedComponent();
      CoursesDetailActivity unsafeCasted = (CoursesDetailActivity) UnsafeCasts.unsafeCast(this);

      injector.inject(unsafeCasted);
    }
  }
}
