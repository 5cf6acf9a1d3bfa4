package com.base.architecture.io.ui.activity;

import injectors.WeightActivityInjector;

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
 * The concrete subclass has to be WeightActivity, the type injectActivity casts the unwrapped
 * context to.
 */
public abstract class Hilt_WeightActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentHolder {

    public ActivityComponentManager componentManager;
    /**
     * Volatile ensures the double-checked read in componentHolder sees the holder's finished
     * state.
     */
    public volatile ActivityComponentHolder holder;
    public final Object lock = new Object();

    public boolean injected;

    /**
     * The listener is set up in the constructor. Fields are therefore injected when the context
     * becomes available, ahead of the subclass's onCreate code.
     */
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
                // Re-checking after taking the lock keeps creation to a single holder.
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
        // Marked true first, so later calls skip injection.
        if (!injected) {
            injected = true;
            ((WeightActivityInjector) generatedComponent()).injectWeightActivity((WeightActivity) ContextUnwrapper.unwrap(this));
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
        // May be null when destruction precedes inject.
        ActivityComponentManager componentManager = this.componentManager;
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
