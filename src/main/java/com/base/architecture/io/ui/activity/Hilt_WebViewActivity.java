/*
 * Injects dependencies into WebViewActivity through Hilt's ActivityComponentManager and owns the
 * saved-state holder tied to that activity. The listener set up in the constructor injects once
 * when the context becomes available during super.onCreate, and onCreate then stores the holder
 * and fills in missing extras. The single manager is created on demand, and onDestroy clears the
 * stored holder after the base class finishes.
 */
package com.base.architecture.io.ui.activity;

import app.di.injectors.WebViewActivityInjector;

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

public abstract class Hilt_WebViewActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {

    /**
     * Holds the SavedStateHandleHolder from onCreate until onDestroy; it is null before inject
     * runs.
     */
    public SavedStateHandleHolder componentManager;
    /**
     * Volatile so the lazily created manager is seen fully built by any thread that skips the
     * lock.
     */
    public volatile ActivityComponentManager holder;
    public final Object lock = new Object();

    /**
     * True once injection has happened; it keeps the injector from running twice.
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

    public Hilt_WebViewActivity() {
        injected = false;
        // The constructor is the point that comes before the context is available, so registering
        // here makes the listener fire.
        setupInjection();
    }

    private void inject() {
        componentManager = componentManager().getSavedStateHandleHolder();
        // Supplies the default creation extras only when the holder reports itself invalid.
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
        // The flag is checked and set before injecting, so a second call does nothing.
        if (!injected) {
            injected = true;
            ((WebViewActivityInjector) generatedComponent()).injectWebViewActivity((WebViewActivity) UnsafeCasts.unsafeCast(this));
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
        // A null field means the activity was destroyed before onCreate ran inject.
        SavedStateHandleHolder componentManager = this.componentManager;
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
