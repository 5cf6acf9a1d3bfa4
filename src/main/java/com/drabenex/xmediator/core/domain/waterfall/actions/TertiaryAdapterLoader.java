/*
 * AdapterLoaderStrategy that loads an adapter through the tertiary path of MediationAdapters. It
 * mirrors PrimaryAdapterLoader and SecondaryAdapterLoader apart from the method it calls, so the
 * strategy object alone picks the load path. The Either of AdapterLoadError or Loadable, or a
 * suspension marker, is returned unchanged.
 */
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

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class TertiaryAdapterLoader implements AdapterLoaderStrategy {
    @Override
    @Nullable
    public final Object load(@NotNull MediationAdapters adapterFactory, @NotNull WaterfallAdapterConfiguration request, @NotNull Application application, @NotNull WeakReference<Activity> activityRef, @NotNull Continuation<? super Either<? extends AdapterLoadError, ? extends Loadable>> continuation) {
        // Only request.params goes to loadTertiary; the continuation must be a ContinuationImpl,
        // since it is cast to that type.
        return adapterFactory.loadTertiary(request.params, application, activityRef, (ContinuationImpl) continuation);
    }
}
