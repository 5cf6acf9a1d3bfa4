/*
 * AdapterLoaderStrategy that loads an adapter through the primary path of MediationAdapters.
 * SecondaryAdapterLoader and TertiaryAdapterLoader have the same shape and differ only in which
 * MediationAdapters method they call, so swapping the strategy object selects the load path. The
 * result, an Either of AdapterLoadError or Loadable, or a suspension marker, is returned
 * unchanged.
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
public final class PrimaryAdapterLoader implements AdapterLoaderStrategy {
    @Override
    @Nullable
    public final Object load(@NotNull MediationAdapters adapterFactory, @NotNull WaterfallAdapterConfiguration request, @NotNull Application application, @NotNull WeakReference<Activity> activityRef, @NotNull Continuation<? super Either<? extends AdapterLoadError, ? extends Loadable>> continuation) {
        // Only request.params is passed on; the continuation must be a ContinuationImpl, since it
        // is cast to that type.
        return adapterFactory.loadPrimary(request.params, application, activityRef, (ContinuationImpl) continuation);
    }
}
