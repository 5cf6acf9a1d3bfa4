/*
 * Brings Hilt injection to an activity by lazily building one ActivityComponentManager and sharing
 * it across injection, saved-state setup and component access. A listener from the constructor
 * calls inject when the context becomes available during super.onCreate. Fields are therefore
 * filled before onCreate obtains the SavedStateHandleHolder, and onDestroy clears that holder. The
 * default ViewModel factory is Hilt's activity factory wrapping the superclass one.
 */
package com.base.architecture.io.ui.activity;

import app.di.injectors.LanguagesActivityComponent;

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
 * inject casts UnsafeCasts.unsafeCast(this) to LanguagesActivity, so subclasses of any other type throw
 * ClassCastException there.
 */
public abstract class Hilt_LanguagesActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
   /**
    * Volatile so the unsynchronized null check in componentManager sees a fully built manager once
    * it is assigned.
    */
   public volatile ActivityComponentManager componentManager;

   public final Object componentLock = new Object();

   /**
    * Set first thing in inject, which is what limits injection to a single run.
    */
   public boolean injected = false;

   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_LanguagesActivity() {
      registerInjectionListener();
   }

   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_LanguagesActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandles() {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // Default extras go only to an invalid holder.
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
      // Fast path: after creation this test is false and no lock is taken.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            // Checked again inside the lock because another thread may have created the manager in
            // the meantime.
            if (this.componentManager == null) {
               this.componentManager = createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // Uses the manager that inject already created when it fetched the generated component.
      this.initSavedStateHandles();

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The holder may be null if initSavedStateHandles never ran.
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }
   }

   public void inject() {
      if (!injected) {
         injected = true;
         ((LanguagesActivityComponent) generatedComponent()).injectLanguagesActivity((LanguagesActivity) UnsafeCasts.unsafeCast(this));

      }
   }
}
