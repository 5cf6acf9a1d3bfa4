package com.weldedor.android.xmediator.core.banner

import com.drabenex.xmediator.core.domain.banner.impressiontracking.ImpressionNotifier
import com.drabenex.xmediator.core.domain.tracking.AdSessionTracker

/**
 * A loaded banner's trackers: the session tracker its click/impression events go through and,
 * while it is shown, the impression notifier deciding its impression.
 */
internal class BannerAd(
    val adNotifier: AdSessionTracker,
    var impressionNotifier: ImpressionNotifier? = null,
)
