/*
 * Injects dependencies into ChatInfoActivity through Hilt's ActivityComponentManager and owns the
 * activity's saved-state holder. The constructor adds a context-available listener, so injection
 * happens once inside super.onCreate, before the holder is fetched in onCreate. The component
 * manager is created on first request under a lock and reused, and onDestroy clears the holder
 * that onCreate saved.
 */
package com.base.architecture.io.ui.activity.chatbot;

import app.chat.ChatInfoActivityInjector;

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

public abstract class Hilt_ChatInfoActivity<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {

    /**
     * Assigned in inject during onCreate and null until then, which onDestroy accounts for.
     */
    public SavedStateHandleHolder componentManager;
    /**
     * Volatile so the double-checked creation gives every thread the same fully built manager.
     */
    public volatile ActivityComponentManager holder;
    public final Object lock = new Object();

    /**
     * Records that injection has run, so later calls are ignored.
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

    public Hilt_ChatInfoActivity() {
        injected = false;
        // The listener goes in at construction so it is registered before the context becomes
        // available in onCreate.
        setupInjection();
    }

    private void inject() {
        componentManager = componentManager().getSavedStateHandleHolder();
        // Fills in missing creation extras from the activity's defaults whenever the holder is
        // invalid.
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
        // Because the flag is set first, a repeated call leaves the activity's fields as they are.
        if (!injected) {
            injected = true;
            ((ChatInfoActivityInjector) generatedComponent()).injectChatInfoActivity((ChatInfoActivity) UnsafeCasts.unsafeCast(this));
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
        // A null field here means inject never ran, so there is nothing to clear.
        SavedStateHandleHolder componentManager = this.componentManager;
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
