package com.base.architecture.io.ui.activity;

import di.InsightsActivityComponent;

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
 * Subclasses must be InsightsActivity, since inject casts e.a(this) to it and any other type
 * throws ClassCastException.
 */
public abstract class Hilt_InsightsActivity<T extends ViewDataBinding> extends BaseActivity<T> implements c_2 {
   /**
    * Volatile to make the double-checked locking in componentManager correct.
    */
   public volatile u9.a_2 componentManager;

   public final Object componentLock = new Object();

   public boolean injected = false;

   public h savedStateHandleHolder;

   public Hilt_InsightsActivity() {
      registerInjectionListener();
   }

   /**
    * Set up in the constructor, ahead of context availability, so injection needs no call from
    * subclasses.
    */
   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_InsightsActivity.this.inject();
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
    * Final, because inject casts this result to InsightsActivityComponent and nothing else may be
    * returned.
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
            // A second check under the lock stops duplicate managers when threads race.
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
      // Skips repeat injection. The flag is not volatile, so the guard is only reliable on one
      // thread.
      if (!injected) {
         injected = true;
         ((InsightsActivityComponent) e()).injectInsightsActivity((InsightsActivity) e.a(this));

      }
   }
}
