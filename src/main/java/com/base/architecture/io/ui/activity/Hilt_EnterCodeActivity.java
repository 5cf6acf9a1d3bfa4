package com.base.architecture.io.ui.activity;

import di.EnterCodeActivityComponent;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.base.architecture.io.baseclasses.BaseActivityPartner;

import u9.h;

import w9.c_2;
import w9.e;

/**
 * Unlike its siblings this extends BaseActivityPartner. inject casts e.a(this) to
 * EnterCodeActivity, so every subclass must be that type.
 */
public abstract class Hilt_EnterCodeActivity<T extends ViewDataBinding> extends BaseActivityPartner<T> implements c_2 {
   /**
    * Volatile, so a manager set inside the lock is fully visible to the unlocked first check.
    */
   public volatile u9.a_2 componentManager;

   public final Object componentLock = new Object();

   public boolean injected = false;

   public h savedStateHandleHolder;

   public Hilt_EnterCodeActivity() {
      registerInjectionListener();
   }

   /**
    * Set up from the constructor, before any context exists, so injection happens on the first
    * context-available event.
    */
   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_EnterCodeActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandles() {
      this.savedStateHandleHolder = componentManager().b();

      if (savedStateHandleHolder.b()) {
         savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
   }

   public final u9.a_2 componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            // The second check inside the lock keeps a losing thread from replacing a manager
            // already created.
            if (this.componentManager == null) {
               this.componentManager = createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public final Object e() {
      return componentManager().e();
   }

   public u9.a_2 createComponentManager() {
      return new u9.a_2(this);
   }

   public void inject() {
      if (!injected) {
         injected = true;
         ((EnterCodeActivityComponent) e()).injectEnterCodeActivity((EnterCodeActivity) e.a(this));

      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return t9.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandles();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Stays null if onCreate never reached initSavedStateHandles, so the cleanup call is
      // skipped.
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.a();
      }
   }
}
