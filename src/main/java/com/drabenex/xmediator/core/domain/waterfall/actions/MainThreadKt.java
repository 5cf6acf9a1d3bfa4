/*
 * Main-thread helpers for the adapter loader, with its logging tag.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions;

import android.os.Handler;
import android.os.Looper;

import com.drabenex.xmediator.core.utils.logging.Category;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class MainThreadKt {

    @NotNull public static final String TAG = Category.constructor_impl("ADAPTER-LOADER");


    public static final void postToMain(Function0 action) {
        // Each call makes a new Handler on the main Looper; post always queues, so the action runs
        // later, never inline, even when called from the main thread.
        new Handler(Looper.getMainLooper()).post(() -> runAction(action));
    }

    public static final void runAction(Function0 action) {
        action.invoke();
    }
}
