package com.base.architecture.io.ui.activity;

import di.FinalOnboardingActivityComponent;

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
 * inject casts e.a(this) to FinalOnboardingActivity, so a subclass of any other type fails with
 * ClassCastException.
 */
public abstract class Hilt_FinalOnboardingActivity<T extends ViewDataBinding> extends BaseActivity<T> implements c_2 {
   /**
    * Declared volatile so a thread taking the unlocked path never sees a partly built manager.
    */
   public volatile u9.a_2 componentManager;

   public final Object componentLock = new Object();

   public boolean injected = false;

   public h savedStateHandleHolder;

   public Hilt_FinalOnboardingActivity() {
      registerInjectionListener();
   }

   /**
    * The constructor registers this listener, so it exists before the context is available and
    * fields are filled automatically.
    */
   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_FinalOnboardingActivity.this.inject();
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
            // Rechecking after taking the lock ensures the manager is created exactly once.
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
      // Null if onCreate never set the holder, and then there is nothing to clean up.
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.a();
      }
   }

   public void inject() {
      // A second call is a no-op. The plain boolean gives that guarantee only for calls on the
      // same thread.
      if (!injected) {
         injected = true;
         ((FinalOnboardingActivityComponent) e()).injectFinalOnboardingActivity((FinalOnboardingActivity) e.a(this));

      }
   }
}
