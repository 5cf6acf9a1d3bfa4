package com.base.architecture.io.ui.activity;

import di.ExportPdfActivityComponent;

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
 * inject casts e.a(this) to ExportPdfActivity, so any subclass that is not that type throws
 * ClassCastException there.
 */
public abstract class Hilt_ExportPdfActivity<T extends ViewDataBinding> extends BaseActivity<T> implements c_2 {
   /**
    * Volatile, which double-checked locking needs so readers never get a partly built object.
    */
   public volatile u9.a_2 componentManager;

   public final Object componentLock = new Object();

   public boolean injected = false;

   public h savedStateHandleHolder;

   public Hilt_ExportPdfActivity() {
      registerInjectionListener();
   }

   /**
    * Registered at construction so the listener already exists when the context becomes available.
    */
   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_ExportPdfActivity.this.inject();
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
    * Final, because inject casts this result to ExportPdfActivityComponent and any other object
    * would fail that cast.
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
            // Checked again under the lock so only one thread creates the manager.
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
      // Guards against double injection. The flag is not volatile, so the guard assumes a single
      // calling thread.
      if (!injected) {
         injected = true;
         ((ExportPdfActivityComponent) e()).injectExportPdfActivity((ExportPdfActivity) e.a(this));

      }
   }
}
