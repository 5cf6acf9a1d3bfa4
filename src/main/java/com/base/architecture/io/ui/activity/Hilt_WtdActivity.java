package com.base.architecture.io.ui.activity;

import injectors.WtdActivityInjector;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.base.architecture.io.baseclasses.BaseActivity;

import managers.ActivityComponentHolder;
import managers.ActivityComponentManager;

import components.ContextUnwrapper;
import components.GeneratedComponentHolder;

/**
 * WtdActivity must be the concrete type, since injectActivity casts the unwrapped context to it.
 */
public abstract class Hilt_WtdActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentHolder {

    public ActivityComponentManager componentManager;
    /**
     * Volatile so threads skipping the lock in componentHolder still see a completely built
     * holder.
     */
    public volatile ActivityComponentHolder holder;
    public final Object lock = new Object();

    public boolean injected;

    /**
     * Registering in the constructor makes injection happen when the context becomes available,
     * before onCreate's own code runs.
     */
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
        setupInjection();
    }

    private void inject() {
        componentManager = componentHolder().getComponentManager();
        if (componentManager.isInvalid()) {
            componentManager.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentHolder componentHolder() {
        if (holder == null) {
            synchronized (lock) {
                // The check inside the lock blocks a second holder when threads race.
                if (holder == null) {
                    holder = createComponentHolder();
                }
            }
        }
        return holder;
    }

    @Override
    public final Object generatedComponent() {
        return componentHolder().generatedComponent();
    }

    public ActivityComponentHolder createComponentHolder() {
        return new ActivityComponentHolder(this);
    }

    public void injectActivity() {
        // The flag is raised first, so a repeated call does nothing.
        if (!injected) {
            injected = true;
            ((WtdActivityInjector) generatedComponent()).injectWtdActivity((WtdActivity) ContextUnwrapper.unwrap(this));
        }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return factories.ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if destroyed before inject set the field.
        ActivityComponentManager componentManager = this.componentManager;
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
