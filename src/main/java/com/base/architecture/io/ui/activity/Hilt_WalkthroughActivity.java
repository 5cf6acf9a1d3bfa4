package com.base.architecture.io.ui.activity;

import injectors.WalkthroughActivityInjector;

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
 * Only WalkthroughActivity may extend this class. injectActivity casts the unwrapped context to
 * it, and any other subclass fails there.
 */
public abstract class Hilt_WalkthroughActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentHolder {

    public ActivityComponentManager componentManager;
    /**
     * Volatile so the lock-free first check in componentHolder never returns a half-built holder.
     */
    public volatile ActivityComponentHolder holder;
    public final Object lock = new Object();

    public boolean injected;

    /**
     * Hooked up from the constructor, so fields are injected once the context is available and
     * before onCreate code reads them.
     */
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
                // The repeated check under the lock means only one holder is ever created per
                // instance.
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
        if (!injected) {
            // Setting the flag first makes any later call a no-op.
            injected = true;
            ((WalkthroughActivityInjector) generatedComponent()).injectWalkthroughActivity((WalkthroughActivity) ContextUnwrapper.unwrap(this));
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
        // Null when onCreate never reached inject.
        ActivityComponentManager componentManager = this.componentManager;
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
