package com.base.architecture.io.ui.activity;

import di.InsightsActivityNewComponent;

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
 * inject casts e.a(this) to InsightsActivityNew, so any subclass of another type fails there.
 */
public abstract class Hilt_InsightsActivityNew<T extends ViewDataBinding> extends BaseActivity<T> implements c_2 {
   /**
    * Volatile, so a manager written under the lock is fully seen by the unlocked fast path.
    */
   public volatile u9.a_2 componentManager;

   public final Object componentLock = new Object();

   public boolean injected = false;

   public h savedStateHandleHolder;

   public Hilt_InsightsActivityNew() {
      registerInjectionListener();
   }

   /**
    * Registered from the constructor so the listener exists before the context does and injection
    * happens automatically.
    */
   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_InsightsActivityNew.this.inject();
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
            // Rechecked while holding the lock so only the first thread creates the manager.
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
      // Null when onCreate never assigned the holder; skipping the call avoids a
      // NullPointerException.
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.a();
      }
   }

   public void inject() {
      // Repeat calls are no-ops, but only on one thread, because the flag has neither volatile nor
      // a lock.
      if (!injected) {
         injected = true;
         ((InsightsActivityNewComponent) e()).injectInsightsActivityNew((InsightsActivityNew) e.a(this));

      }
   }
}
