/*
 * Maps between the repository's AdFormat and the waterfall request's AdType in both directions.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository.entities

import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType

/**
 * Every banner maps to BANNER, so the size is lost, and turning the result back needs the size
 * passed separately.
 */
internal fun AdFormat.toAdType(): AdType =
    when (this) {
        is AdFormat.BannerFormat -> AdType.BANNER
        is AdFormat.AdTypeFormat -> when (subtype) {
            AdFormat.AdTypeKind.InterstitialKind.instance -> AdType.INTERSTITIAL
            AdFormat.AdTypeKind.RewardedKind.instance -> AdType.REWARDED
            AdFormat.AdTypeKind.AppOpenKind.instance -> AdType.APP_OPEN
            else -> throw NoWhenBranchMatchedException()
        }
    }

/**
 * Each call builds a new AdFormat, which is not equal to the companion constants because the
 * variants compare by reference.
 */
internal fun AdType.toAdFormat(size: Banner.Size?): AdFormat =
    when (this) {
        AdType.BANNER -> when (size) {
            Banner.Size.Mrec -> AdFormat.BannerFormat(Banner.Size.Mrec)
            Banner.Size.Phone -> AdFormat.BannerFormat(Banner.Size.Phone)
            Banner.Size.Tablet -> AdFormat.BannerFormat(Banner.Size.Tablet)
            // A missing size falls back to Phone, so BANNER with null gives the same format as
            // BANNER with Phone.
            null -> AdFormat.BannerFormat(Banner.Size.Phone)
        }

        AdType.INTERSTITIAL -> AdFormat.AdTypeFormat(AdFormat.AdTypeKind.InterstitialKind.instance)
        AdType.REWARDED -> AdFormat.AdTypeFormat(AdFormat.AdTypeKind.RewardedKind.instance)
        AdType.APP_OPEN -> AdFormat.AdTypeFormat(AdFormat.AdTypeKind.AppOpenKind.instance)
    }
