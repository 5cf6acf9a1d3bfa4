/*
 * Injects dependencies into ChatBotSplashActivity through Hilt's ActivityComponentManager and
 * manages the activity's SavedStateHandleHolder. A listener registered in the constructor triggers
 * a single injection once super.onCreate makes the context available, and onCreate afterward pulls
 * the holder from the same manager. The manager is built lazily behind a lock, and onDestroy
 * clears the stored holder after the base teardown.
 */
package com.base.architecture.io.ui.activity.chatbot;

import app.chat.ChatBotSplashActivityInjector;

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

public abstract class Hilt_ChatBotSplashActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {

    /**
     * Filled by inject during onCreate; a null value tells onDestroy there is nothing to release.
     */
    public SavedStateHandleHolder componentManager;
    /**
     * Volatile, pairing with the lock so a lazily created manager is published whole.
     */
    public volatile ActivityComponentManager holder;
    public final Object lock = new Object();

    /**
     * Ensures the splash injector runs once even if injectActivity is called repeatedly.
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

    public Hilt_ChatBotSplashActivity() {
        injected = false;
        // Registration has to come before onCreate dispatches context availability, hence its
        // place in the constructor.
        setupInjection();
    }

    private void inject() {
        componentManager = componentManager().getSavedStateHandleHolder();
        // An invalid holder gets the activity's default extras so it can produce saved-state
        // handles.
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
        // Setting the flag first makes any later call return without injecting.
        if (!injected) {
            injected = true;
            ((ChatBotSplashActivityInjector) generatedComponent()).injectChatBotSplashActivity((ChatBotSplashActivity) UnsafeCasts.unsafeCast(this));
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
        // The null check handles destruction before onCreate reached inject.
        SavedStateHandleHolder componentManager = this.componentManager;
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
