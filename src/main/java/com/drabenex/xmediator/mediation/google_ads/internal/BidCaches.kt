package com.drabenex.xmediator.mediation.google_ads.internal

import com.drabenex.xmediator.core.domain.prebid.entities.BidderAdapterResponse
import com.google.android.gms.ads.AdView
import java.util.concurrent.ConcurrentHashMap

/**
 * Bids held per bid id for a while ([holdMillis]), so that a bid request repeated for the same slot
 * gets the ad already loaded instead of loading another one. The adapter that takes the bid's ad
 * removes it.
 */
internal class BidCache<T : Any>(
    private val holdMillis: Long,
    private val clock: () -> Long = System::currentTimeMillis,
) {
    private val entries = ConcurrentHashMap<String, Pair<Long, T>>()

    /** The value held for [key]; an entry older than the hold time is dropped and gives null. */
    fun get(key: String): T? {
        val (storedAt, value) = entries[key] ?: return null
        if (clock() - storedAt > holdMillis) {
            entries.remove(key)
            return null
        }
        return value
    }

    fun put(key: String, value: T) {
        entries[key] = clock() to value
    }

    /** The banner bidder's name for [put]. */
    fun store(key: String, value: T) = put(key, value)

    fun remove(key: String) {
        entries.remove(key)
    }
}

/** How long a loaded bid is held: half an hour, well inside the time a Google ad stays valid. */
internal const val BID_HOLD_MILLIS = 30 * 60 * 1000L

/** The fullscreen bidders' cache of bid responses. */
internal typealias HoldTimer = BidCache<Any>

/** The rewarded bids' cache (the config's "rewarded_bid_cache" turns it on). */
internal object RewardedAdSize {
    val Rectangle: HoldTimer = BidCache(BID_HOLD_MILLIS)
}

/** The interstitial bids' cache (the config's "interstitial_bid_cache" turns it on). */
internal object InterstitialAdSize {
    val Rectangle: HoldTimer = BidCache(BID_HOLD_MILLIS)
}

/** A banner bid held with its loaded view. */
internal data class CachedBid(val adView: AdView, val response: BidderAdapterResponse)

/** The banner bids' cache (the config's "banner_bid_cache" turns it on). */
internal class BannerAdSize private constructor(val cache: BidCache<CachedBid>) {
    companion object {
        val AdaptiveSize = BannerAdSize(BidCache(BID_HOLD_MILLIS))
    }
}
