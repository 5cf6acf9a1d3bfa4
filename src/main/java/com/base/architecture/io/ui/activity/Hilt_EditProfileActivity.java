/*
 * Wires Hilt injection and saved state into an activity through one lazily built
 * ActivityComponentManager that generatedComponent, inject and initSavedStateHandles all share.
 * The constructor registers a listener that calls inject when the activity's context becomes
 * available, which androidx's ComponentActivity dispatches from its onCreate, so fields are
 * injected before initSavedStateHandles runs. onDestroy later clears the holder.
 */
package com.base.architecture.io.ui.activity;

import app.di.injectors.EditProfileActivityComponent;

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
 * Subclasses must be EditProfileActivity, because inject casts UnsafeCasts.unsafeCast(this) to that type and any
 * other subclass fails there with ClassCastException.
 */
public abstract class Hilt_EditProfileActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that threads which skip the lock still see a fully built manager once it is
    * published inside the lock. It stays null until first requested.
    */
   public volatile ActivityComponentManager componentManager;

   public final Object componentLock = new Object();

   /**
    * Set before the component call, so a second dispatch never injects twice.
    */
   public boolean injected = false;

   /**
    * Null until onCreate calls initSavedStateHandles.
    */
   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_EditProfileActivity() {
      registerInjectionListener();
   }

   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_EditProfileActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandles() {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // Only an invalid holder receives the default creation extras; a valid one is left
      // untouched.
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
      // The outer check avoids locking once the manager exists; the inner check stops a thread
      // that waited on the lock from building a second manager.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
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
      // Guards the case where initSavedStateHandles never assigned the holder.
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }
   }

   public void inject() {
      if (!injected) {
         injected = true;
         ((EditProfileActivityComponent) generatedComponent()).injectEditProfileActivity((EditProfileActivity) UnsafeCasts.unsafeCast(this));

      }
   }
}
