package com.drabenex.xmediator.core.domain.banner

import com.drabenex.xmediator.core.api.Banner

/** The banner sizes the networks are asked for, in dp. */
enum class BannerSize(val width: Int, val height: Int) {
    Phone(320, 50),
    Tablet(728, 90),
    Mrec(300, 250);

    companion object {
        fun from(size: Banner.Size): BannerSize = when (size) {
            Banner.Size.Phone -> Phone
            Banner.Size.Tablet -> Tablet
            Banner.Size.Mrec -> Mrec
        }
    }
}
