/*
 * Wraps a log tag string in a value class, so categories are typed at compile time but stay plain
 * strings at run time. XMediatorLogger looks a category up in CategoryLoggerConfiguration.levels
 * to find its level, and builds the logcat tag as "XMediator-" plus its value. The companion holds
 * the SDK's named categories.
 */
package com.drabenex.xmediator.core.utils.logging

/** A log category (tag). Kept as a plain string at run time. */
@JvmInline
value class Category(val value: String) {
    /**
     * Returns the bare tag, so string templates print for example CONSENT and not a wrapper form.
     */
    override fun toString(): String = value

    companion object {
        /** Java callers build a category's run-time value (a String) through this. */
        @JvmStatic
        fun constructor_impl(value: String): String = value

        val default = Category("XMEDIATOR")
        val logTag = Category("XMEDIATOR-NETWORK")
        val InitializationLogger = Category("INITIALIZATION")
        val consent = Category("CONSENT")
        val appLovin = Category("APPLOVIN")
        val hostSwitch = Category("HOST-SWITCH")
        val interstitialAds = Category("INTERSTITIAL")
        val RewardedAds = Category("REWARDED")
        val appOpenAds = Category("APP-OPEN")
        val bannerAds = Category("BANNER-ADS")
        val banner = Category("BANNER")
        val bannerVisibility = Category("BANNER-VISIBILITY")
        val purchasesDatabase = Category("PURCHASES-DB")
        val prebid = Category("PREBID")
        val cache = Category("CACHE")
        /**
         * This has the same value as AdCacheLog below. Value classes compare by their string, so
         * the two are one map key, and a level configured for either applies to both.
         */
        val adCache = Category("AD-CACHE")
        val AdCacheLog = Category("AD-CACHE")
        val CacheReportLogTag = Category("CACHE-REPORT")
        val sessionStats = Category("SESSION-STATS")
        val behavioralStats = Category("BEHAVIORAL-STATS")
        val impressions = Category("IMPRESSIONS")
        val dataStore = Category("DATASTORE")
        val Pacing = Category("PACING")
        val Compression = Category("COMPRESSION")
        val loadWaterfallInstance = Category("LOAD-WATERFALL-INSTANCE")
        val debuggingSuite = Category("DEBUGGING-SUITE")
    }
}
