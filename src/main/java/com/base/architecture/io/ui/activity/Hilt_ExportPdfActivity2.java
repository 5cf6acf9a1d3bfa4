package com.base.architecture.io.ui.activity;

import di.ExportPdfActivity2Component;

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
 * Subclasses must be ExportPdfActivity2, because inject casts e.a(this) to that exact type.
 */
public abstract class Hilt_ExportPdfActivity2<T extends ViewDataBinding> extends BaseActivity<T> implements c_2 {
   /**
    * Volatile so the lock-free fast path in componentManager reads a completely built manager.
    */
   public volatile u9.a_2 componentManager;

   public final Object componentLock = new Object();

   public boolean injected = false;

   public h savedStateHandleHolder;

   public Hilt_ExportPdfActivity2() {
      registerInjectionListener();
   }

   /**
    * Added from the constructor so injection fires on the first context-available event, with
    * nothing needed from subclasses.
    */
   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_ExportPdfActivity2.this.inject();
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
            // Without this repeat check inside the lock, two threads could each build a separate
            // manager.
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
      // Null when onCreate did not get as far as assigning the holder; the check avoids a
      // NullPointerException.
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.a();
      }
   }

   public void inject() {
      // Makes inject idempotent on one thread only, since the flag has no volatile or lock.
      if (!injected) {
         injected = true;
         ((ExportPdfActivity2Component) e()).injectExportPdfActivity2((ExportPdfActivity2) e.a(this));

      }
   }
}
