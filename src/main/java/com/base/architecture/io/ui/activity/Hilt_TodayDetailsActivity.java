/*
 * Injects dependencies into TodayDetailsActivity through Hilt's ActivityComponentManager and keeps
 * that activity's saved-state holder. The constructor registers a context-available listener,
 * which fires inside super.onCreate, so injection happens before this class's own onCreate body
 * runs. One lazily built component manager serves generatedComponent, inject and injectActivity,
 * and onDestroy clears the holder that onCreate stored.
 */
package com.base.architecture.io.ui.activity;

import app.di.injectors.TodayDetailsActivityInjector;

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

import com.base.architecture.io.baseclasses.BaseActivityPartner;

public abstract class Hilt_TodayDetailsActivity<T extends ViewDataBinding> extends BaseActivityPartner<T> implements GeneratedComponentManagerHolder {

    /**
     * Saved-state holder taken from the component manager; it stays null until onCreate reaches
     * inject.
     */
    public SavedStateHandleHolder componentManager;
    /**
     * Volatile so the double-checked creation in componentManager hands other threads a fully
     * built manager.
     */
    public volatile ActivityComponentManager holder;
    public final Object lock = new Object();

    /**
     * Guards injectActivity so the injector runs at most once per instance.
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

    public Hilt_TodayDetailsActivity() {
        injected = false;
        // The listener has to be registered in the constructor, before onCreate makes the context
        // available, or it would never fire.
        setupInjection();
    }

    private void inject() {
        componentManager = componentManager().getSavedStateHandleHolder();
        // An invalid holder has no creation extras yet, so it gets the activity's default extras
        // for building SavedStateHandle instances.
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
        if (!injected) {
            // The flag is set first, so any later listener call does nothing.
            injected = true;
            ((TodayDetailsActivityInjector) generatedComponent()).injectTodayDetailsActivity((TodayDetailsActivity) UnsafeCasts.unsafeCast(this));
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
        // A null field here means onCreate never reached inject, so there is nothing to clear.
        SavedStateHandleHolder componentManager = this.componentManager;
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
