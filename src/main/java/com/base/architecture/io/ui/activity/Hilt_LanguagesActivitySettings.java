package com.base.architecture.io.ui.activity;

import di.LanguagesActivitySettingsComponent;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.base.architecture.io.baseclasses.BaseActivity;

import u9.h;

import w9.c_2;
import w9.e;

/**
 * Subclasses must be LanguagesActivitySettings, because inject casts e.a(this) to that type and
 * fails for any other.
 */
public abstract class Hilt_LanguagesActivitySettings<T extends ViewDataBinding> extends BaseActivity<T> implements c_2 {
   /**
    * Volatile so the first, lock-free null check never observes a half-initialized manager.
    */
   public volatile u9.a_2 componentManager;

   public final Object componentLock = new Object();

   public boolean injected = false;

   public h savedStateHandleHolder;

   public Hilt_LanguagesActivitySettings() {
      registerInjectionListener();
   }

   /**
    * Registered while constructing, so injection fires on the first context-available event with
    * no subclass call needed.
    */
   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_LanguagesActivitySettings.this.inject();
         }
      });
   }

   private void initSavedStateHandles() {
      savedStateHandleHolder = componentManager().b();

      if (savedStateHandleHolder.b()) {
         savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
   }

   /**
    * Final, because inject casts this result to LanguagesActivitySettingsComponent and subclasses
    * must not change it.
    */
   @Override
   public final Object e() {
      return componentManager().e();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return t9.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }

   public final u9.a_2 componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            // The repeat check inside the lock guarantees a single manager when threads race.
            if (this.componentManager == null) {
               this.componentManager = createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   public u9.a_2 createComponentManager() {
      return new u9.a_2(this);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      this.initSavedStateHandles();

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.a();
      }
   }

   public void inject() {
      // Prevents double injection on one thread only; the boolean is neither volatile nor locked.
      if (!injected) {
         injected = true;
         ((LanguagesActivitySettingsComponent) e()).injectLanguagesActivitySettings((LanguagesActivitySettings) e.a(this));

      }
   }
}
