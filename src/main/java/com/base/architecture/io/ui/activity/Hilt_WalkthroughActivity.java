/*
 * Injects dependencies into WalkthroughActivity through Hilt's ActivityComponentManager and holds
 * the activity's SavedStateHandleHolder from creation to destruction. A context-available listener
 * is added in the constructor and fires during super.onCreate, so field injection runs once, ahead
 * of the holder lookup in onCreate. The component manager is built on first use under a lock, and
 * generatedComponent, inject and injectActivity all share it.
 */
package com.base.architecture.io.ui.activity;

import app.di.injectors.WalkthroughActivityInjector;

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

public abstract class Hilt_WalkthroughActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {

    /**
     * Stays null until onCreate calls inject; onDestroy relies on that to skip clearing.
     */
    public SavedStateHandleHolder componentManager;
    /**
     * Volatile, so the unlocked first check in componentManager never sees a half-built manager.
     */
    public volatile ActivityComponentManager holder;
    public final Object lock = new Object();

    /**
     * Makes injectActivity idempotent, so repeated context callbacks inject only once.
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

    public Hilt_WalkthroughActivity() {
        injected = false;
        // Adding the listener in the constructor makes sure it is in place before the context
        // becomes available.
        setupInjection();
    }

    private void inject() {
        componentManager = componentManager().getSavedStateHandleHolder();
        // When the holder is invalid, it is given the default creation extras so it can create
        // saved-state handles.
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
        // The flag flips before injection, so a second call returns at once.
        if (!injected) {
            injected = true;
            ((WalkthroughActivityInjector) generatedComponent()).injectWalkthroughActivity((WalkthroughActivity) UnsafeCasts.unsafeCast(this));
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
        // The null check covers an activity destroyed before inject ran.
        SavedStateHandleHolder componentManager = this.componentManager;
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
