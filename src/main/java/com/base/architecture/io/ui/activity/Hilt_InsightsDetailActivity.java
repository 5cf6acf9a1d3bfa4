package com.base.architecture.io.ui.activity;

import di.InsightsDetailActivityComponent;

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
 * Subclasses must be InsightsDetailActivity, because inject casts e.a(this) to that type and
 * throws ClassCastException otherwise.
 */
public abstract class Hilt_InsightsDetailActivity<T extends ViewDataBinding> extends BaseActivity<T> implements c_2 {
   /**
    * Volatile, so threads reading outside the lock never see a partly constructed manager.
    */
   public volatile u9.a_2 componentManager;

   public final Object componentLock = new Object();

   public boolean injected = false;

   public h savedStateHandleHolder;

   public Hilt_InsightsDetailActivity() {
      registerInjectionListener();
   }

   /**
    * Added during construction, so inject runs on the first context-available event and subclasses
    * do not call it.
    */
   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_InsightsDetailActivity.this.inject();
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
            // Checking once more under the lock prevents two threads from building separate
            // managers.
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
      // onCreate is the only place the holder is assigned; if it never ran, cleanup is skipped.
      if (savedStateHandleHolder != null) {
         savedStateHandleHolder.a();
      }
   }

   public void inject() {
      // Guards against a second injection, but the unsynchronized flag makes this hold only for
      // one thread.
      if (!injected) {
         injected = true;
         ((InsightsDetailActivityComponent) e()).injectInsightsDetailActivity((InsightsDetailActivity) e.a(this));

      }
   }
}
