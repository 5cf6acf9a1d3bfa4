/*
 * Injects dependencies into ChatActivity through Hilt's ActivityComponentManager and keeps its
 * saved-state holder from onCreate to onDestroy. The context-available listener set in the
 * constructor runs injection once during super.onCreate, ahead of the holder lookup in this
 * class's onCreate. A lazily created, lock-guarded component manager backs generatedComponent,
 * inject and injectActivity, and onDestroy clears the holder.
 */
package com.base.architecture.io.ui.activity.chatbot;

import app.chat.ChatActivityInjector;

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

public abstract class Hilt_ChatActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {

    /**
     * Null until inject assigns it in onCreate; onDestroy checks for that.
     */
    public SavedStateHandleHolder componentManager;
    /**
     * Volatile so the unsynchronized fast path in componentManager sees a complete manager.
     */
    public volatile ActivityComponentManager holder;
    public final Object lock = new Object();

    /**
     * Keeps the chat injector from running more than once on this instance.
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

    public Hilt_ChatActivity() {
        injected = false;
        // Registering during construction makes sure the listener is present when onCreate
        // announces the context.
        setupInjection();
    }

    private void inject() {
        componentManager = componentManager().getSavedStateHandleHolder();
        // Default creation extras are supplied only when the holder is invalid, letting it build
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
        // The flag is set before injecting, so later callbacks skip straight past it.
        if (!injected) {
            injected = true;
            ((ChatActivityInjector) generatedComponent()).injectChatActivity((ChatActivity) UnsafeCasts.unsafeCast(this));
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
        // A destroy that comes before inject leaves the field null, so there is nothing to clear.
        SavedStateHandleHolder componentManager = this.componentManager;
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
