/*
 * Equips an activity with Hilt injection through a single ActivityComponentManager that is made
 * lazily and then reused. The constructor registers a context-available listener whose callback,
 * fired during super.onCreate, calls inject. inject casts the generated component and injects the
 * concrete activity once. After that, onCreate fetches the SavedStateHandleHolder, giving it
 * default creation extras when it is invalid, and onDestroy clears it.
 */
package com.base.architecture.io.ui.activity;

import app.di.injectors.LanguagesActivitySettingsComponent;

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
 * Subclasses must be LanguagesActivitySettings, because inject casts UnsafeCasts.unsafeCast(this) to that type and
 * fails for any other.
 */
public abstract class Hilt_LanguagesActivitySettings<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;

   /**
    * In this class only componentManager synchronizes on this, around the creation of the manager.
    */
   public final Object componentLock = new Object();

   /**
    * Becomes true before the component is called, so repeated or retried inject calls are skipped.
    */
   public boolean injected = false;

   /**
    * Null until onCreate assigns it through initSavedStateHandles.
    */
   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_LanguagesActivitySettings() {
      // The listener must be registered at construction, before the context becomes available.
      registerInjectionListener();
   }

   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_LanguagesActivitySettings.this.inject();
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
      return componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         // Reached only while no manager exists; the inner check keeps concurrent callers from
         // creating two.
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   public ActivityComponentManager createComponentManager() {
      // Invoked once per activity by componentManager, under the lock.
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
      // Null when onCreate never set the holder.
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.clear();
      }
   }

   public void inject() {
      if (!injected) {
         injected = true;
         ((LanguagesActivitySettingsComponent) generatedComponent()).injectLanguagesActivitySettings((LanguagesActivitySettings) UnsafeCasts.unsafeCast(this));

      }
   }
}
