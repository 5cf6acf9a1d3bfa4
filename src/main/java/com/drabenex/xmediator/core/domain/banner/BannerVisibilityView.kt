/*
 * Host view that tracks whether a banner is on screen and measures how much of the ad inside it
 * can be seen. Window attach and detach, visibility changes and hierarchy-listener changes each
 * recompute a Shown or Hidden state and push it into a StateFlow for observers. evaluate reads the
 * ad view at child 0 of child 0 and compares its on-screen area with a threshold. It then walks up
 * the hierarchy looking for overlapping views and records the first one that hides too much in
 * obstructingViewInfo.
 */
package com.drabenex.xmediator.core.domain.banner

import android.app.Application
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.drabenex.xmediator.core.domain.banner.impressiontracking.ObstructingViewInfo
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.math.roundToLong

internal class BannerVisibilityView(
    context: Application,
) : FrameLayout(context, null, 0), BannerShowController, ObstructionAwareVisibilityView {

    /**
     * attached is still false during construction, so the first state is always Hidden.
     */
    private val visibilityState = MutableStateFlow(resolveVisibility(null))
    override val beingShownFlow = visibilityState.asStateFlow()
    private var attached = false

    /**
     * Returns Idle when the host or the ad view is not showing, and Loading when too little of the
     * ad is visible or a view covers it. It returns Failed when the area passes, and also when the
     * obstruction check is switched off by toggle.
     */
    override fun evaluate(area: ViewabilityThreshold): AdLoadState = when {
        resolveVisibility(null) == ViewableState.Hidden -> AdLoadState.Idle

        else -> {
            // The ad view is the first child of the first child container
            val containerView = (getChildAt(0) as? ViewGroup)
            val wrapperView = containerView?.getChildAt(0)
            when {
                wrapperView == null || wrapperView.visibility != View.VISIBLE || wrapperView.parent == null -> AdLoadState.Idle
                XMediatorToggles.viewabilityObstructionDisabled -> AdLoadState.Failed
                else -> {
                    // This call fills visibleRect with the ad's on-screen part and returns false
                    // when none of it is visible. isObstructed reuses this rectangle, so the call
                    // must come first.
                    if (!wrapperView.getGlobalVisibleRect(visibleRect)) {
                        AdLoadState.Loading
                    } else {
                        // Points is an absolute pixel area, while a percentage is applied to the
                        // ad's full size: a 320x50 view with a value of 0.5 needs 8000 visible
                        // pixels.
                        val adArea = when (area) {
                            is ViewabilityThreshold.Points ->
                                area.value
                            else ->
                                (wrapperView.width.toLong() * wrapperView.height * (area as ViewabilityThreshold.Percentage).value).roundToLong()
                        }
                        if (visibleRect.width().toLong() * visibleRect.height().toLong() < adArea) {
                            AdLoadState.Loading
                        } else {
                            if (isObstructed(wrapperView, adArea)) AdLoadState.Loading else AdLoadState.Failed
                        }
                    }
                }
            }
        }
    }

    private val visibleRect = Rect()
    private val childRect = Rect()
    private val intersectRect = Rect()
    override val obstructingViewInfo = ObstructingViewInfo()

    // Walks up the hierarchy checking the siblings drawn above each view
    private fun isObstructed(cv: View, adArea: Long): Boolean {
        // Siblings after the view in its parent are drawn above it. A visible sibling that leaves
        // less than adArea of visibleRect uncovered counts as an obstruction. Each sibling is
        // judged alone, so partial overlaps from several siblings are not added together. The walk
        // repeats for each ancestor and returns false once a parent is not a ViewGroup.
        val vg = cv.parent
        if (vg is ViewGroup) {
            val childCount = vg.childCount
            var startIndex = vg.indexOfChild(cv) + 1
            while (startIndex < childCount) {
                val sibling = vg.getChildAt(startIndex)
                // In restrictive mode a sibling counts only with non-zero alpha and a background
                // of non-zero alpha, so a sibling with no background is ignored. In disabled mode
                // any shown sibling counts, and by default the sibling must be opaque.
                val isVisible = sibling.getGlobalVisibleRect(childRect) && when {
                    XMediatorToggles.viewabilityTransparencyRestrictiveEnabled ->
                        sibling.isShown && sibling.alpha > 0 && (sibling.background?.alpha ?: 0) > 0

                    XMediatorToggles.viewabilityTransparencyDisabled ->
                        sibling.isShown

                    else ->
                        sibling.isShown && sibling.isOpaque
                }
                if (isVisible) {
                    if (intersectRect.setIntersect(visibleRect, childRect)) {
                        val viewableArea = visibleRect.width().toLong() * visibleRect.height()
                        val intersectArea = (intersectRect.width().toLong() * intersectRect.height())
                        // Example: a visible area of 320x50 is 16000, and a sibling overlapping
                        // 320x30 covers 9600. That leaves 6400, which is below a threshold of
                        // 8000.
                        if ((viewableArea - intersectArea) < adArea) {
                            setObstructingViewInfo(sibling)
                            return true
                        }
                    }
                }
                startIndex++
            }
            return isObstructed(vg, adArea)
        }
        return false
    }

    private fun setObstructingViewInfo(view: View) {
        obstructingViewInfo.className = view.javaClass.name
        obstructingViewInfo.parentClassname = view.parent?.javaClass?.name
        obstructingViewInfo.contentDescription = view.contentDescription?.toString()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        XMediatorLogger.info(Category.bannerVisibility) { attachedMessage() }
        attached = true
        visibilityState.value = resolveVisibility("onAttachedToWindow")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        XMediatorLogger.info(Category.bannerVisibility) { detachedMessage() }
        attached = false
        visibilityState.value = resolveVisibility("onDetachedFromWindow")
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        XMediatorLogger.info(Category.bannerVisibility) { visibilityChangedMessage() }
        visibilityState.value = resolveVisibility("onVisibilityChanged")
    }

    override fun setOnHierarchyChangeListener(listener: ViewGroup.OnHierarchyChangeListener?) {
        super.setOnHierarchyChangeListener(listener)
        XMediatorLogger.info(Category.bannerVisibility) { hierarchyChangeMessage() }
        visibilityState.value = resolveVisibility("setOnHierarchyChangeListener")
    }

    /**
     * The state is Shown only when the view is attached and isShown is true, meaning this view and
     * all its ancestors are visible; a log line is written only when a source is given.
     */
    private fun resolveVisibility(source: String?): ViewableState {
        val isAttached = attached
        val shown = isShown
        val state = if (isAttached && shown) ViewableState.Shown else ViewableState.Hidden
        if (source != null) {
            XMediatorLogger.debug(Category.bannerVisibility) { visibilityMessage(source, state, isAttached, shown) }
        }
        return state
    }

    private companion object {

        fun attachedMessage() = "###onAttachedToWindow"

        fun detachedMessage() = "###onDetachedFromWindow"

        fun hierarchyChangeMessage() = "###setOnHierarchyChangeListener"

        fun visibilityChangedMessage() = "###onVisibilityChanged"

        fun visibilityMessage(
            source: String,
            state: ViewableState,
            attached: Boolean,
            isShown: Boolean
        ) = "View visibility called from $source is $state (isAttached: $attached, shown: $isShown)"
    }
}
