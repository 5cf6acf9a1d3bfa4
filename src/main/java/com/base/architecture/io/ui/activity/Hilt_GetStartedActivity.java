/*
 * Connects an activity to Hilt through one ActivityComponentManager that is built on first request
 * and shared by generatedComponent, inject and the saved-state setup. A listener registered in the
 * constructor calls inject when the context becomes available inside super.onCreate. Injection is
 * therefore done before onCreate reads the SavedStateHandleHolder. onDestroy clears the holder,
 * and the default ViewModel factory is Hilt's activity factory.
 */
package com.base.architecture.io.ui.activity;

import app.di.injectors.GetStartedActivityComponent;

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
 * inject casts UnsafeCasts.unsafeCast(this) to GetStartedActivity, so subclasses must be that type or fail at
 * runtime.
 */
public abstract class Hilt_GetStartedActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;

   /**
    * Monitor for componentManager's synchronized creation block.
    */
   public final Object componentLock = new Object();

   /**
    * Set to true before the injection call, which makes inject run its body at most once.
    */
   public boolean injected = false;

   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_GetStartedActivity() {
      // Must happen at construction, because the listener has to be registered before the context
      // becomes available.
      registerInjectionListener();
   }

   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_GetStartedActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandles() {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // Only an invalid holder is given the default creation extras.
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
      if (this.componentManager == null) {
         // Entered only when the field was null; the second test inside stops a duplicate manager
         // when two threads race.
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
      // Clears only a holder that onCreate assigned.
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }
   }

   public void inject() {
      if (!injected) {
         injected = true;
         ((GetStartedActivityComponent) generatedComponent()).injectGetStartedActivity((GetStartedActivity) UnsafeCasts.unsafeCast(this));

      }
   }
}
