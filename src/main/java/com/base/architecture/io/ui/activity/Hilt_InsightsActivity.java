/*
 * Adds Hilt injection to an activity. A single ActivityComponentManager is created lazily under a
 * lock. It supplies both the generated component that inject uses and the SavedStateHandleHolder
 * that onCreate fetches. inject runs from a context-available listener set up in the constructor,
 * which fires during super.onCreate, ahead of the holder setup. onDestroy clears the holder.
 */
package com.base.architecture.io.ui.activity;

import app.di.injectors.InsightsActivityComponent;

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
 * Subclasses must be InsightsActivity, since inject casts UnsafeCasts.unsafeCast(this) to it and any other type
 * throws ClassCastException.
 */
public abstract class Hilt_InsightsActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
   /**
    * Unlocked reads in componentManager rely on this being volatile to see a fully constructed
    * manager.
    */
   public volatile ActivityComponentManager componentManager;

   public final Object componentLock = new Object();

   /**
    * Stays true once inject starts, so repeated calls skip the component.
    */
   public boolean injected = false;

   /**
    * Remains null until onCreate fetches it from the manager.
    */
   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_InsightsActivity() {
      registerInjectionListener();
   }

   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_InsightsActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandles() {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // No extras are set on a holder that is already valid.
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
      // Default ViewModel creation goes through Hilt's activity factory, which is given the
      // superclass factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            // The second test under the lock lets exactly one racing thread create the manager.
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

      // By now the manager already exists, built when inject asked for the generated component.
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
      if (!injected) {
         injected = true;
         ((InsightsActivityComponent) generatedComponent()).injectInsightsActivity((InsightsActivity) UnsafeCasts.unsafeCast(this));

      }
   }
}
