/*
 * Gives an activity built on BaseActivityPartner the same Hilt setup its sibling screens get from
 * BaseActivity. One ActivityComponentManager, created on first demand, backs generatedComponent,
 * inject and initSavedStateHandles. A listener added in the constructor calls inject once the
 * context is available, which happens during super.onCreate. Injection therefore comes before the
 * saved-state setup that onCreate performs next, and onDestroy clears that holder.
 */
package com.base.architecture.io.ui.activity;

import app.di.injectors.EnterCodeActivityComponent;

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

import com.base.architecture.io.baseclasses.BaseActivityPartner;

/**
 * Unlike its siblings this extends BaseActivityPartner. inject casts UnsafeCasts.unsafeCast(this) to
 * EnterCodeActivity, so every subclass must be that type.
 */
public abstract class Hilt_EnterCodeActivity<T extends ViewDataBinding> extends BaseActivityPartner<T> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;

   /**
    * Lock object for the double-checked creation in componentManager; final so every thread
    * synchronizes on the same monitor.
    */
   public final Object componentLock = new Object();

   /**
    * Makes inject idempotent: once true, later context-available callbacks return without touching
    * the component.
    */
   public boolean injected = false;

   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_EnterCodeActivity() {
      registerInjectionListener();
   }

   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_EnterCodeActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandles() {
      this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // A holder that is not invalid keeps its state; only an invalid one is given
      // getDefaultViewModelCreationExtras.
      if (savedStateHandleHolder.isInvalid()) {
         savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
   }

   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         // Entered only while the field is null; the repeated check inside the lock means two
         // racing callers still end with one manager.
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public void inject() {
      if (!injected) {
         injected = true;
         ((EnterCodeActivityComponent) generatedComponent()).injectEnterCodeActivity((EnterCodeActivity) UnsafeCasts.unsafeCast(this));

      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Follows super.onCreate, by which point inject has already run through the listener.
      this.initSavedStateHandles();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Skips clearing when onCreate never set the holder.
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }
   }
}
