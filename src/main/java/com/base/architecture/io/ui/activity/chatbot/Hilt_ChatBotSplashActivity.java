package com.base.architecture.io.ui.activity.chatbot;

import app.chat.ChatBotSplashActivityInjector;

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
 * The concrete subclass must be ChatBotSplashActivity, or the cast of the unwrapped context in
 * injectActivity throws.
 */
public abstract class Hilt_ChatBotSplashActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentHolder {

    public ActivityComponentManager componentManager;
    /**
     * Volatile, so the lock-free null check in componentHolder only ever sees a fully constructed
     * holder.
     */
    public volatile ActivityComponentHolder holder;
    public final Object lock = new Object();

    public boolean injected;

    /**
     * Set up in the constructor so the listener fires once the context exists and fields are
     * filled before onCreate logic.
     */
    private void setupInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    public Hilt_ChatBotSplashActivity() {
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
                // Checking again while holding the lock keeps two threads from each creating a
                // holder.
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
        // The flag is set before injecting, so further calls are no-ops.
        if (!injected) {
            injected = true;
            ((ChatBotSplashActivityInjector) generatedComponent()).injectChatBotSplashActivity((ChatBotSplashActivity) ContextUnwrapper.unwrap(this));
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
        // Still null if the activity is destroyed before inject runs.
        ActivityComponentManager componentManager = this.componentManager;
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
