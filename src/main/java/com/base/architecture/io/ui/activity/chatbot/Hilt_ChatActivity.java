package com.base.architecture.io.ui.activity.chatbot;

import app.chat.ChatActivityInjector;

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
 * injectActivity casts the unwrapped context to ChatActivity, so this class must only back
 * ChatActivity.
 */
public abstract class Hilt_ChatActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentHolder {

    public ActivityComponentManager componentManager;
    /**
     * Volatile so the first, unlocked check in componentHolder cannot observe a partly built
     * holder.
     */
    public volatile ActivityComponentHolder holder;
    public final Object lock = new Object();

    public boolean injected;

    /**
     * Installed by the constructor so fields are injected when the context is available, before
     * the subclass's onCreate body.
     */
    private void setupInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    public Hilt_ChatActivity() {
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
                // The second check under the lock guarantees one holder per activity instance.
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
        // Flipping the flag first means re-entrant or repeated calls inject only once.
        if (!injected) {
            injected = true;
            ((ChatActivityInjector) generatedComponent()).injectChatActivity((ChatActivity) ContextUnwrapper.unwrap(this));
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
        // Null whenever inject did not run before destruction.
        ActivityComponentManager componentManager = this.componentManager;
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
