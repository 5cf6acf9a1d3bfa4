/*
 * Builds the view tree a banner is shown in: a BannerVisibilityView host holding one FrameLayout
 * sized to the banner. setContent puts the ad view into that FrameLayout, so the ad sits at child
 * 0 of child 0 of the host, which is where the visibility checks look for it. destroy empties both
 * levels and drops the references, and after that setContent does nothing.
 */
package com.drabenex.xmediator.core.domain.banner

import android.app.Application
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.utils.XMediatorToggles
import kotlin.math.roundToInt

internal class BannerContainer(
    context: Application,
    bannerSize: Banner.Size,
) : BannerHost {

    override val bannerView: BannerVisibilityView?
    override val view: ViewGroup?
        get() = hostView

    private var container: FrameLayout? = null
    private var hostView: BannerVisibilityView? = null

    init {
        hostView = BannerVisibilityView(context)
        bannerView = hostView
        container = FrameLayout(context)

        hostView?.also { view ->
            if (XMediatorToggles.isBannerBlockDescendantsFocusabilityEnabled) {
                view.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            }
            // Banner sizes are in dp and are scaled by screen density, so a 320x50 banner on a
            // density of 2.0 becomes 640x100 pixels.
            val params = FrameLayout.LayoutParams(
                (bannerSize.width * context.resources.displayMetrics.density).roundToInt(),
                (bannerSize.height * context.resources.displayMetrics.density).roundToInt()
            )
            params.gravity = Gravity.CENTER_HORIZONTAL
            view.addView(container, params)
        }
    }

    override fun setContent(view: View) {
        container?.removeAllViews()
        container?.addView(view)
    }

    override fun destroy() {
        container?.removeAllViews()
        hostView?.removeAllViews()
        container = null
        hostView = null
    }
}
