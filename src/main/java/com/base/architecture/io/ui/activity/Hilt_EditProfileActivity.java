package com.base.architecture.io.ui.activity;

import di.EditProfileActivityComponent;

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
 * Subclasses must be EditProfileActivity, because inject casts e.a(this) to that type and any
 * other subclass fails there with ClassCastException.
 */
public abstract class Hilt_EditProfileActivity<T extends ViewDataBinding> extends BaseActivity<T> implements c_2 {
   /**
    * Volatile so the unlocked read in componentManager never sees a half-built manager.
    */
   public volatile u9.a_2 componentManager;

   public final Object componentLock = new Object();

   public boolean injected = false;

   public h savedStateHandleHolder;

   public Hilt_EditProfileActivity() {
      registerInjectionListener();
   }

   /**
    * Registered from the constructor so the listener is in place before the context is available;
    * inject then runs without the subclass calling it.
    */
   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_EditProfileActivity.this.inject();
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
            // Rechecked under the lock so two racing threads create only one manager.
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
      // Later calls do nothing, but the flag is neither volatile nor locked, so this holds only
      // for calls made on one thread.
      if (!injected) {
         injected = true;
         ((EditProfileActivityComponent) e()).injectEditProfileActivity((EditProfileActivity) e.a(this));

      }
   }
}
