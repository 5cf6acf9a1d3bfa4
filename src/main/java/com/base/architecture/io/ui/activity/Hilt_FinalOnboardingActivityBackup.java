package com.base.architecture.io.ui.activity;

import di.FinalOnboardingActivityBackupComponent;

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
 * Every subclass must be FinalOnboardingActivityBackup, the type that inject casts e.a(this) to,
 * or the cast throws ClassCastException.
 */
public abstract class Hilt_FinalOnboardingActivityBackup<T extends ViewDataBinding> extends BaseActivity<T> implements c_2 {
   /**
    * Volatile, so publishing the manager from inside the lock is safe for the unlocked read.
    */
   public volatile u9.a_2 componentManager;

   public final Object componentLock = new Object();

   public boolean injected = false;

   public h savedStateHandleHolder;

   public Hilt_FinalOnboardingActivityBackup() {
      registerInjectionListener();
   }

   /**
    * Registered during construction, so inject runs as soon as a context is available, before
    * subclass code can use injected fields.
    */
   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_FinalOnboardingActivityBackup.this.inject();
         }
      });
   }

   private void initSavedStateHandles() {
      savedStateHandleHolder = componentManager().b();

      if (savedStateHandleHolder.b()) {
         savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
      }
   }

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
            // The repeat check under the lock keeps a second thread from overwriting the manager.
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
      // The holder is assigned only in onCreate; this check skips cleanup when that never
      // happened.
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.a();
      }
   }

   public void inject() {
      // Injection happens at most once per instance when called on a single thread; the flag is
      // not volatile.
      if (!injected) {
         injected = true;
         ((FinalOnboardingActivityBackupComponent) e()).injectFinalOnboardingActivityBackup((FinalOnboardingActivityBackup) e.a(this));

      }
   }
}
