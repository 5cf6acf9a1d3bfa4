package com.drabenex.xmediator.core.domain.banner

import android.view.View
import android.view.ViewGroup

/** Holds a banner's views: the visibility-tracked view and the content the network ad fills. */
internal interface BannerHost {
    val bannerView: BannerVisibilityView?
    val view: ViewGroup?

    fun setContent(view: View)

    fun destroy()
}
