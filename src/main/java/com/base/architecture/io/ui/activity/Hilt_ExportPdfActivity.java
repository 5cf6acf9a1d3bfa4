/*
 * Hooks an activity into Hilt. It lazily creates one ActivityComponentManager, uses the component
 * it generates to inject the concrete activity, and keeps a SavedStateHandleHolder for the
 * activity's lifetime. inject is triggered by a listener that the constructor registers and that
 * fires when the context becomes available during super.onCreate. onCreate then prepares the
 * holder and onDestroy clears it.
 */
package com.base.architecture.io.ui.activity;

import app.di.injectors.ExportPdfActivityComponent;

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
 * inject casts UnsafeCasts.unsafeCast(this) to ExportPdfActivity, so any subclass that is not that type throws
 * ClassCastException there.
 */
public abstract class Hilt_ExportPdfActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
   /**
    * Written once under componentLock and read without it; volatile makes that unlocked read see a
    * complete object.
    */
   public volatile ActivityComponentManager componentManager;

   public final Object componentLock = new Object();

   /**
    * Flipped before injection starts, so a failing or repeated call does not inject again.
    */
   public boolean injected = false;

   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_ExportPdfActivity() {
      registerInjectionListener();
   }

   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_ExportPdfActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandles() {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // Extras are set only when the holder reports itself invalid.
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
      // Lets Hilt's activity factory wrap the superclass factory for default ViewModel creation.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            // This second null check runs under the lock, so only the first thread to enter
            // creates the manager.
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

      // Normally reuses the manager that inject already built through generatedComponent.
      this.initSavedStateHandles();

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Null if the holder was never assigned in onCreate.
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }
   }

   public void inject() {
      if (!injected) {
         injected = true;
         ((ExportPdfActivityComponent) generatedComponent()).injectExportPdfActivity((ExportPdfActivity) UnsafeCasts.unsafeCast(this));

      }
   }
}
