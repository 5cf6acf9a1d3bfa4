/*
 * Loads banners on a background coroutine scope and keeps refreshing them. `loadBanner` builds an
 * ad provider for the banner's format and placement. Under a lock on `bannerJobs` it cancels the
 * banner's previous job and launches `loadAndRefresh`. Each pass of that loop does three things:
 * it asks the provider for an ad and maps a waterfall failure to a listener callback that ends the
 * loop. On the main dispatcher it wires the adapter's show events to the banner's listener, swaps
 * the view in and destroys the ad it replaces through `shownAdapters`. It then waits the
 * configured refresh interval before loading again.
 */
package com.drabenex.xmediator.core.di

import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.api.entities.CustomProperties
import com.drabenex.xmediator.core.api.entities.ImpressionData
import com.drabenex.xmediator.core.api.entities.LoadError
import com.drabenex.xmediator.core.domain.adprovider.AdProvider
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdLoadData
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.toAdFormat
import com.drabenex.xmediator.core.domain.banner.BannerAdapter
import com.drabenex.xmediator.core.domain.banner.RefreshInterval
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterShowListener
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallResult
import com.drabenex.xmediator.core.domain.waterfall.entities.result.toLoadResult
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.util.UUID
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The running load (and refresh) of each banner: a new load replaces the banner's running one. */
private val bannerJobs = WeakHashMap<Banner, Job>()

/** The ad currently shown in each banner, kept across loads; only touched on the main dispatcher. */
private val shownAdapters = WeakHashMap<Banner, BannerAdapter>()

/**
 * A SupervisorJob lets one banner's coroutine fail without cancelling the other banners' jobs. The
 * scope is built on the first `loadBanner` call and runs on the locator's background dispatcher.
 */
private val bannerScope: CoroutineScope by lazy {
    CoroutineScope(SupervisorJob() + XMediatorServiceLocator.coroutineDispatchers.background)
}

/**
 * Loads [banner]'s placement through the banner waterfall of its size, puts the loaded ad's view in
 * [Banner.view] and reports to [Banner.listener]; while the waterfall asks for auto refresh the
 * banner is loaded again after each refresh interval (the previous ad is destroyed once the next
 * one is in place).
 */
internal fun XMediatorServiceLocator.loadBanner(banner: Banner) {
    // A new provider is built on every call; its format comes from the banner ad type combined
    // with the banner's size.
    val provider = AdServices.adProviderFactory.createAdProvider(AdType.BANNER.toAdFormat(banner.size), banner.placementId)
    // WeakHashMap is not thread-safe, and this function can be called from any thread. The lock
    // also makes cancel-and-replace a single step, so two concurrent loads of one banner cannot
    // both keep running. The cancelled job stops at its next suspension point, such as `delay` or
    // `withContext`.
    synchronized(bannerJobs) {
        bannerJobs.remove(banner)?.cancel()
        bannerJobs[banner] = bannerScope.launch { loadAndRefresh(banner, provider) }
    }
}

/**
 * Runs one load per pass. It returns on a waterfall error, on a loaded ad that is not a
 * `BannerAdapter`, or when no millisecond refresh interval is configured. Otherwise it runs until
 * its job is cancelled. After an early return, the ad already shown stays in `banner.view`.
 */
private suspend fun loadAndRefresh(banner: Banner, provider: AdProvider) {
    val main = XMediatorServiceLocator.coroutineDispatchers.main
    while (true) {
        // A fresh, empty `CustomProperties` is sent with every load.
        val result = provider.load(AdLoadData(banner.placementId, CustomProperties()))
        val loaded = when (result) {
            is Either.Error -> {
                val error = result.error
                // Listener callbacks run on the main dispatcher.
                withContext(main) {
                    // Only `NoFill` passes the waterfall's load result on, and only `RequestError`
                    // carries the HTTP error.
                    when (error) {
                        is WaterfallResult.PlacementDisabled -> banner.listener?.onFailedToLoad(LoadError.PlacementDisabled, null)
                        is WaterfallResult.AppDisabled -> banner.listener?.onFailedToLoad(LoadError.AppDisabled, null)
                        is WaterfallResult.NoFill -> banner.listener?.onFailedToLoad(LoadError.NoFill, error.loadResult.toLoadResult())
                        is WaterfallResult.RequestError -> banner.listener?.onFailedToLoad(LoadError.RequestFailed(error.httpError), null)
                    }
                }
                return
            }
            is Either.Success -> result.value
        }
        // A safe cast, so an ad of any other kind becomes null instead of throwing.
        val adapter = loaded.adapterLoadable() as? BannerAdapter
        val loadResult = loaded.loadResult()
        // A non-banner ad is reported to the listener as `NoFill`, and the refresh loop stops.
        if (adapter == null) {
            XMediatorLogger.warning(Category.banner) { "${banner.placementId}: loaded ad is not a banner" }
            withContext(main) { banner.listener?.onFailedToLoad(LoadError.NoFill, loadResult.toLoadResult()) }
            return
        }
        withContext(main) {
            // The listener is set before the view is attached, so show events reach
            // `banner.listener`. Show failures are only logged and never reported to the app.
            adapter.showListener = object : AdapterShowListener {
                override fun onShowed() {
                    banner.listener?.onShowed()
                }

                override fun onFailedToShow(adapterShowError: AdapterShowError) {
                    XMediatorLogger.warning(Category.banner) { "${banner.placementId}: failed to show $adapterShowError" }
                }

                override fun onClicked() {
                    banner.listener?.onClicked()
                }

                override fun onDismissed() {
                    banner.listener?.onDismissed()
                }

                // Reports the load result of the ad that produced this impression, not that of any
                // later refresh.
                override fun onNetworkImpression() {
                    banner.listener?.onNetworkImpression(loadResult.toLoadResult())
                }
            }
            // The new view goes in first; `put` then returns the previously shown adapter, which
            // is destroyed afterwards. Both steps run on main, as `shownAdapters` requires.
            banner.view = adapter.view
            shownAdapters.put(banner, adapter)?.destroy()
            banner.listener?.onLoaded(loadResult.toLoadResult())
            // Each load gets a new random UUID. When `from` returns null, `onImpression` is
            // skipped.
            ImpressionData.from(UUID.randomUUID().toString(), loadResult.toLoadResult(), banner.placementId, banner.adSpace)
                ?.let { banner.listener?.onImpression(it) }
        }
        // Any `autoRefresh` that is not `RefreshInterval.Milliseconds` ends the loop. For example,
        // `refreshMillis` = 30000 starts the next load 30 s after this ad was shown.
        val refresh = loadResult.adConfiguration.autoRefresh as? RefreshInterval.Milliseconds ?: return
        delay(refresh.refreshMillis)
        // Runs after the wait and before the next load, for the same placement.
        provider.onClose(banner.placementId)
    }
}
