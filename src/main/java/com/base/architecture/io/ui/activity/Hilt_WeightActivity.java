/*
 * Injects dependencies into WeightActivity through Hilt's ActivityComponentManager and manages the
 * activity's saved-state holder. Registering the listener in the constructor makes injection run
 * once when the context becomes available inside super.onCreate, before onCreate fetches the
 * holder. The component manager is created lazily under a lock and shared by all callers, and the
 * holder is cleared in onDestroy.
 */
package com.base.architecture.io.ui.activity;

import app.di.injectors.WeightActivityInjector;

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

public abstract class Hilt_WeightActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {

    /**
     * Set in inject during onCreate; null beforehand, which onDestroy checks.
     */
    public SavedStateHandleHolder componentManager;
    /**
     * Volatile to support the check, lock and recheck sequence in componentManager.
     */
    public volatile ActivityComponentManager holder;
    public final Object lock = new Object();

    /**
     * Prevents a second injection if the context-available callback runs again.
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

    public Hilt_WeightActivity() {
        injected = false;
        // The listener must exist before onCreate dispatches context availability, so it is added
        // during construction.
        setupInjection();
    }

    private void inject() {
        componentManager = componentManager().getSavedStateHandleHolder();
        // Missing creation extras are filled in from the activity's defaults so saved-state
        // handles can be built.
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
        // Marks injection done before performing it, so repeated calls return straight away.
        if (!injected) {
            injected = true;
            ((WeightActivityInjector) generatedComponent()).injectWeightActivity((WeightActivity) UnsafeCasts.unsafeCast(this));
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
        // Nothing to clear when inject never ran and the field is still null.
        SavedStateHandleHolder componentManager = this.componentManager;
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
