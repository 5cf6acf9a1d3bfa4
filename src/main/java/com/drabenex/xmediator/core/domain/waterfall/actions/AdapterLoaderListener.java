/*
 * Receives one load outcome: success with its result, or a Failure from either an error or a
 * timeout.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions;

import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdLoadResult;

import org.jetbrains.annotations.NotNull;

public interface AdapterLoaderListener {
    void onSuccess(@NotNull AdLoadResult.Success result);
    void onFailure(@NotNull AdLoadResult.Failure failure);
    void onTimeout(@NotNull AdLoadResult.Failure failure);
}
