/*
 * Callback contract for fullscreen ad events keyed by placement id; impression, click and load
 * have empty default bodies, so implementers must supply only the failed-to-show, dismissed and
 * showed handlers.
 */
package com.weldedor.android.xmediator.core.api

import com.drabenex.xmediator.core.api.entities.ImpressionData
import com.drabenex.xmediator.core.api.entities.LoadResult
import com.drabenex.xmediator.core.api.entities.ShowError

interface FullscreenListener {
    fun onImpression(placementId: String, impressionData: ImpressionData) = Unit
    fun onClicked(placementId: String) = Unit
    fun onLoaded(placementId: String, loadResult: LoadResult) = Unit
    fun onFailedToShow(placementId: String, showError: ShowError)
    fun onDismissed(placementId: String)
    fun onShowed(placementId: String)
}
