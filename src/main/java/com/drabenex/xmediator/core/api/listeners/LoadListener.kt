package com.drabenex.xmediator.core.api.listeners

import com.drabenex.xmediator.core.api.entities.LoadError
import com.drabenex.xmediator.core.api.entities.LoadResult
import com.drabenex.xmediator.core.api.entities.PrebiddingResults

/**
 * Load listener that can be used to add custom behavior to a Fullscreen Ad load events.
 */
interface LoadListener {
    /**
     * Invoked when a Fullscreen has been loaded successfully.
     *
     * @param loadResult [LoadResult] for this Fullscreen. This [LoadResult] can be used to show its Fullscreen
     * to the user
     */
    fun onLoaded(loadResult: LoadResult)

    /**
     * Invoked when a Fullscreen has failed to load, a [loadResult] will be provided when the Fullscreen had already been loaded, to allow
     * showing the Fullscreen to the user
     *
     * @param loadError [LoadError] with the load failure information
     * @param loadResult [LoadResult] for this Fullscreen when this Fullscreen was already loaded, `null` when the failure
     * occurred without previously loading this Fullscreen. This [LoadResult] can be used to show its Fullscreen
     * to the user
     */
    fun onFailedToLoad(loadError: LoadError, loadResult: LoadResult?)

    /**
     * Invoked when prebidding has finished and networks has been sorted by their prebidding results.
     *
     * @param result [PrebiddingResults] list of networks that were included in the prebidding bidding race and
     * participated in it.
     */
    fun onPrebiddingFinished(result: PrebiddingResults) {}

}
