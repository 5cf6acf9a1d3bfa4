package com.drabenex.xmediator.core.api

import android.view.View
import com.drabenex.xmediator.core.api.entities.ImpressionData
import com.drabenex.xmediator.core.api.entities.LoadError
import com.drabenex.xmediator.core.api.entities.LoadResult

/**
 * One banner placement as the app sees it: its size, the view that holds the shown ad, the ad
 * space reported with impressions, and the app's listener.
 */
class Banner(
    val placementId: String,
    val size: Size,
) {
    /** Banner sizes in dp. */
    enum class Size(val width: Int, val height: Int) {
        Phone(320, 50),
        Tablet(728, 90),
        Mrec(300, 250),
    }

    interface Listener {
        fun onLoaded(loadResult: LoadResult) {}
        fun onFailedToLoad(loadError: LoadError, loadResult: LoadResult?) {}
        fun onShowed() {}
        fun onClicked() {}
        fun onDismissed() {}
        fun onImpression(impressionData: ImpressionData) {}
        fun onNetworkImpression(loadResult: LoadResult) {}
    }

    var listener: Listener? = null

    /** The app's ad space for the next impressions. */
    var adSpace: String? = null

    /** The view of the shown ad; null until one is loaded. */
    var view: View? = null
}
