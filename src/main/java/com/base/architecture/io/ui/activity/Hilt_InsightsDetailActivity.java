/*
 * Gives an activity its Hilt dependencies and saved-state support through a single
 * ActivityComponentManager created on demand. The listener added in the constructor runs inject as
 * soon as the context is available, during super.onCreate, and inject uses the manager's generated
 * component once. onCreate next obtains the SavedStateHandleHolder from the same manager, filling
 * in default extras when it is invalid. onDestroy clears the holder.
 */
package com.base.architecture.io.ui.activity;

import app.di.injectors.InsightsDetailActivityComponent;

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
 * Subclasses must be InsightsDetailActivity, because inject casts UnsafeCasts.unsafeCast(this) to that type and
 * throws ClassCastException otherwise.
 */
public abstract class Hilt_InsightsDetailActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;

   /**
    * Final monitor for the synchronized block in componentManager, so at most one manager is
    * built.
    */
   public final Object componentLock = new Object();

   /**
    * Assigned true before injecting, so inject does its work a single time even if invoked again.
    */
   public boolean injected = false;

   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_InsightsDetailActivity() {
      // Registering before any lifecycle callback makes sure the injection listener sees the
      // context becoming available.
      registerInjectionListener();
   }

   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_InsightsDetailActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandles() {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // A valid holder is left without new extras.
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
         synchronized (this.componentLock) {
            // Repeated under the lock so a thread that waited does not replace an existing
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
      // Null if onCreate never assigned the holder.
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }
   }

   public void inject() {
      if (!injected) {
         injected = true;
         ((InsightsDetailActivityComponent) generatedComponent()).injectInsightsDetailActivity((InsightsDetailActivity) UnsafeCasts.unsafeCast(this));

      }
   }
}
