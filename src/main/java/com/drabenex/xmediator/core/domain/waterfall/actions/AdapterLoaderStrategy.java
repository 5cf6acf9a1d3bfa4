package com.drabenex.xmediator.core.domain.waterfall.actions;

import android.app.Activity;
import android.app.Application;

import com.drabenex.xmediator.core.domain.core.Either;
import com.drabenex.xmediator.core.domain.mediation.MediationAdapters;
import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable;
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError;
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallAdapterConfiguration;

import java.lang.ref.WeakReference;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Picks which MediationAdapters load path is used. The implementations differ only in calling
 * loadPrimary, loadSecondary or loadTertiary.
 */
public interface AdapterLoaderStrategy {
    /**
     * Suspends until the load ends. The result is an Either of a load error or the loaded adapter.
     */
    @Nullable Object load(@NotNull MediationAdapters adapterFactory, @NotNull WaterfallAdapterConfiguration request, @NotNull Application application, @NotNull WeakReference<Activity> activityRef, @NotNull Continuation<? super Either<? extends AdapterLoadError, ? extends Loadable>> continuation);
}
