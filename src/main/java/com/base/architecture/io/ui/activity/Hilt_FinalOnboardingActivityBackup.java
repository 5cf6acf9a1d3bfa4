/*
 * Attaches Hilt to an activity by lazily creating a single ActivityComponentManager and routing
 * injection, saved-state handling and default ViewModel creation through it. The constructor
 * registers a context-available listener that calls inject, and that callback fires during
 * super.onCreate. Afterwards onCreate obtains the SavedStateHandleHolder and, if it is invalid,
 * gives it default extras. onDestroy clears the holder when one was set.
 */
package com.base.architecture.io.ui.activity;

import app.di.injectors.FinalOnboardingActivityBackupComponent;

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
 * Every subclass must be FinalOnboardingActivityBackup, the type that inject casts UnsafeCasts.unsafeCast(this) to,
 * or the cast throws ClassCastException.
 */
public abstract class Hilt_FinalOnboardingActivityBackup<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
   /**
    * Volatile because componentManager reads it outside the lock; it holds null until first
    * requested.
    */
   public volatile ActivityComponentManager componentManager;

   public final Object componentLock = new Object();

   /**
    * Turned true before the component injects, so inject does nothing on any later call.
    */
   public boolean injected = false;

   /**
    * Assigned in onCreate; stays null if that step never ran.
    */
   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_FinalOnboardingActivityBackup() {
      registerInjectionListener();
   }

   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_FinalOnboardingActivityBackup.this.inject();
         }
      });
   }

   private void initSavedStateHandles() {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      if (savedStateHandleHolder.isInvalid()) {
         savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
   }

   @Override
   public final Object generatedComponent() {
      // Creates the manager on first use through componentManager.
      return componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            // The inner test under the lock keeps a racing thread from creating a second manager.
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

      // Runs after super.onCreate, so it reuses the manager that inject already obtained.
      this.initSavedStateHandles();

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }
   }

   public void inject() {
      // Guarded by injected: only the first call reaches the component.
      if (!injected) {
         injected = true;
         ((FinalOnboardingActivityBackupComponent) generatedComponent()).injectFinalOnboardingActivityBackup((FinalOnboardingActivityBackup) UnsafeCasts.unsafeCast(this));

      }
   }
}
