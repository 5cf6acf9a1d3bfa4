/*
 * Sets up Hilt for an activity. One ActivityComponentManager is made on first use and supplies
 * both the generated component for injection and the SavedStateHandleHolder for view model state.
 * Injection is driven by a listener that the constructor registers, which fires as the context
 * becomes available during super.onCreate. onCreate then initializes the holder and onDestroy
 * clears it, so both steps follow injection.
 */
package com.base.architecture.io.ui.activity;

import app.di.injectors.FinalOnboardingActivityComponent;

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
 * inject casts UnsafeCasts.unsafeCast(this) to FinalOnboardingActivity, so a subclass of any other type fails with
 * ClassCastException.
 */
public abstract class Hilt_FinalOnboardingActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;

   /**
    * Shared monitor for building componentManager; it is never reassigned, so all callers lock on
    * the same object.
    */
   public final Object componentLock = new Object();

   /**
    * Prevents a second injection; it is true from the moment inject begins.
    */
   public boolean injected = false;

   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_FinalOnboardingActivity() {
      registerInjectionListener();
   }

   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_FinalOnboardingActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandles() {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // Default creation extras are applied only to an invalid holder.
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
      // The default ViewModel factory is Hilt's activity factory wrapped around the superclass
      // one.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final ActivityComponentManager componentManager() {
      // First, lock-free check: after creation, every call returns here without synchronizing.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            // Rechecked under the lock so a thread that lost the race does not overwrite the
            // manager.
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

      this.initSavedStateHandles();

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The holder is null if onCreate never reached initSavedStateHandles.
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }
   }

   public void inject() {
      if (!injected) {
         injected = true;
         ((FinalOnboardingActivityComponent) generatedComponent()).injectFinalOnboardingActivity((FinalOnboardingActivity) UnsafeCasts.unsafeCast(this));

      }
   }
}
