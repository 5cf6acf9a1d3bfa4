/*
 * Placeholder banner adapter held by a banner promise before any real ad is taken from the cache.
 * Loading and reading its view only log warnings. The view is always null and setting it is
 * ignored. destroy does nothing, so it can be dropped without cleanup.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository

import android.view.View
import com.drabenex.xmediator.core.domain.adprovider.adrepository.utils.adRepository
import com.drabenex.xmediator.core.domain.banner.BannerAdapter
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterShowListener
import com.drabenex.xmediator.core.domain.fullscreen.listeners.LoadableListener
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

internal class PendingBannerAdapter : BannerAdapter {

    override var loadListener: LoadableListener? = null
    override var showListener: AdapterShowListener? = null
    /**
     * Every read logs a warning and yields null, so callers must cope with a missing view while
     * the promise is unconsumed.
     */
    override var view: View?
        get() {
            viewAdPromiseEmbeddable()
            return null
        }
        set(view) {} // No-op

    /**
     * Starts false and is never changed by this class itself.
     */
    override var networkImpressionAware: Boolean = false

    override fun destroy() {
        // NO-OP
    }

    override fun load() {
        loadAdPromiseEmbeddable()
    }

    private fun viewAdPromiseEmbeddable() =
        XMediatorLogger.warning(Category.adRepository) { viewWarningMessage() }

    private fun loadAdPromiseEmbeddable() =
        XMediatorLogger.warning(Category.adRepository) { loadWarningMessage() }

    companion object {
        private fun viewWarningMessage() = "try to set AdPromiseEmbeddable"
        private fun loadWarningMessage() = "try to load AdPromiseEmbeddable"
    }
}
