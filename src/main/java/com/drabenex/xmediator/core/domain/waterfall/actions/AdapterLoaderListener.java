package com.drabenex.xmediator.core.domain.waterfall.actions;

import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdapterLoadResult;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A timeout carries the same Failure type as onFailure but arrives through its own callback.
 */
public interface AdapterLoaderListener {
    @Nullable Unit onSuccess(@NotNull AdapterLoadResult.Success result);
    void onFailure(@NotNull AdapterLoadResult.Failure failure);
    void onTimeout(@NotNull AdapterLoadResult.Failure failure);
}
