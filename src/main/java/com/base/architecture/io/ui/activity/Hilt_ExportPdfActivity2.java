/*
 * Provides Hilt injection for an activity through a lazily built ActivityComponentManager, shared
 * by every method that needs the component. The constructor's listener calls inject when the
 * context becomes available inside super.onCreate. Dependencies are therefore in place before
 * onCreate fetches the SavedStateHandleHolder from that same manager, and onDestroy releases the
 * holder. Default ViewModels go through Hilt's activity factory.
 */
package com.base.architecture.io.ui.activity;

import app.di.injectors.ExportPdfActivity2Component;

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
 * Subclasses must be ExportPdfActivity2, because inject casts UnsafeCasts.unsafeCast(this) to that exact type.
 */
public abstract class Hilt_ExportPdfActivity2<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
   /**
    * Null until componentManager first runs; volatile for its unlocked read in that method.
    */
   public volatile ActivityComponentManager componentManager;

   public final Object componentLock = new Object();

   /**
    * Ensures injectExportPdfActivity2 is invoked at most once per instance, since it is set before
    * the call.
    */
   public boolean injected = false;

   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_ExportPdfActivity2() {
      // Called from the constructor so the listener exists before the activity's context is
      // available.
      registerInjectionListener();
   }

   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_ExportPdfActivity2.this.inject();
         }
      });
   }

   private void initSavedStateHandles() {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // A holder that is still valid is not handed new extras.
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
      // Once the field is set, it is returned without taking the lock.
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
      // Reached only from componentManager's locked, null-checked path.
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
      // Protects against a holder that onCreate never initialized.
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }
   }

   public void inject() {
      if (!injected) {
         injected = true;
         ((ExportPdfActivity2Component) generatedComponent()).injectExportPdfActivity2((ExportPdfActivity2) UnsafeCasts.unsafeCast(this));

      }
   }
}
