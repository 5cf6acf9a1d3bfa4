/*
 * Injects dependencies into WtdActivity through Hilt's ActivityComponentManager and tracks the
 * activity's SavedStateHandleHolder. The listener added at construction injects once while
 * super.onCreate makes the context available, and onCreate then reads the holder from the same
 * lazily built manager. That manager is created once under a lock, and onDestroy clears the holder
 * that onCreate stored.
 */
package com.base.architecture.io.ui.activity;

import app.di.injectors.WtdActivityInjector;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.base.architecture.io.baseclasses.BaseActivity;

public abstract class Hilt_WtdActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {

    /**
     * Remains null until inject runs in onCreate; onDestroy clears it only when set.
     */
    public SavedStateHandleHolder componentManager;
    /**
     * Volatile so threads reading it without the lock see a fully constructed manager.
     */
    public volatile ActivityComponentManager holder;
    public final Object lock = new Object();

    /**
     * Set once injection starts, so injection happens only once per instance.
     */
    public boolean injected;

    private void setupInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    public Hilt_WtdActivity() {
        injected = false;
        // The listener must be registered early, because it is only called when the context
        // becomes available during onCreate.
        setupInjection();
    }

    private void inject() {
        componentManager = componentManager().getSavedStateHandleHolder();
        // Gives an invalid holder the activity's default creation extras so saved-state handles
        // can be made.
        if (componentManager.isInvalid()) {
            componentManager.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentManager componentManager() {
        if (holder == null) {
            synchronized (lock) {
                if (holder == null) {
                    holder = createComponentManager();
                }
            }
        }
        return holder;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        // The early flag update makes any repeated call a no-op.
        if (!injected) {
            injected = true;
            ((WtdActivityInjector) generatedComponent()).injectWtdActivity((WtdActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips clearing when onCreate never got as far as inject.
        SavedStateHandleHolder componentManager = this.componentManager;
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
