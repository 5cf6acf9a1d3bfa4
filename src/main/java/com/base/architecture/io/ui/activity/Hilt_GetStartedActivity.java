package com.base.architecture.io.ui.activity;

import di.GetStartedActivityComponent;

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
 * inject casts e.a(this) to GetStartedActivity, so subclasses must be that type or fail at
 * runtime.
 */
public abstract class Hilt_GetStartedActivity<T extends ViewDataBinding> extends BaseActivity<T> implements c_2 {
   /**
    * Volatile, so the first null check outside the lock sees a fully built manager.
    */
   public volatile u9.a_2 componentManager;

   public final Object componentLock = new Object();

   public boolean injected = false;

   public h savedStateHandleHolder;

   public Hilt_GetStartedActivity() {
      registerInjectionListener();
   }

   /**
    * Called from the constructor so the listener is present before the context arrives; subclasses
    * never call inject themselves.
    */
   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_GetStartedActivity.this.inject();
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
            // Checked again once the lock is held, so racing callers end up sharing one manager.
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
      // The holder stays null when onCreate did not reach initSavedStateHandles, so the call is
      // skipped.
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.a();
      }
   }

   public void inject() {
      // Later calls return at once. The flag is unsynchronized, so this assumes a single calling
      // thread.
      if (!injected) {
         injected = true;
         ((GetStartedActivityComponent) e()).injectGetStartedActivity((GetStartedActivity) e.a(this));

      }
   }
}
