/*
 * Supplies Hilt wiring for an activity through one lazily created ActivityComponentManager. The
 * constructor installs a listener that calls inject when the context becomes available, which
 * happens inside super.onCreate. inject asks the manager for the generated component and injects
 * the concrete activity once. onCreate then takes the SavedStateHandleHolder from the same
 * manager, and onDestroy clears it.
 */
package com.base.architecture.io.ui.activity;

import app.di.injectors.InsightsActivityNewComponent;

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
 * inject casts UnsafeCasts.unsafeCast(this) to InsightsActivityNew, so any subclass of another type fails there.
 */
public abstract class Hilt_InsightsActivityNew<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
   /**
    * Null before the first componentManager call, then fixed for the activity's life; volatile
    * covers the lock-free read.
    */
   public volatile ActivityComponentManager componentManager;

   public final Object componentLock = new Object();

   /**
    * True from the start of the first inject call onward, so later calls do nothing.
    */
   public boolean injected = false;

   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_InsightsActivityNew() {
      registerInjectionListener();
   }

   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_InsightsActivityNew.this.inject();
         }
      });
   }

   private void initSavedStateHandles() {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // Extras are supplied only to an invalid holder.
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
      // Double-checked creation: the lock is taken only while the manager is still null, and the
      // check is repeated inside it.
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
      // componentManager calls this only under the lock, with the field still null.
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
      // Skips the clear when onCreate never set the holder.
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }
   }

   public void inject() {
      if (!injected) {
         injected = true;
         ((InsightsActivityNewComponent) generatedComponent()).injectInsightsActivityNew((InsightsActivityNew) UnsafeCasts.unsafeCast(this));

      }
   }
}
