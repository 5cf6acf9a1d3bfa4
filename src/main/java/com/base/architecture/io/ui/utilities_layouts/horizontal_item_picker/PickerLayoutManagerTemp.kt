/*
 * Extends LinearLayoutManager so every layout pass and every horizontal scroll rescales the
 * visible rows, and the row whose centre lies nearest the middle is handed to the listener once
 * scrolling stops. With the default factor of 0 rows stay unscaled until setScaleFactor is called.
 */
package com.base.architecture.io.ui.utilities_layouts.horizontal_item_picker

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Layout manager of the temperature scale: rows shrink and fade with their distance from the
 * centre (scaleFactor at most, over scaleDistance of the width), and when a scroll settles the
 * centre row is reported to the item-selected listener.
 */
class PickerLayoutManagerTemp(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    private var scaleFactor = 0f
    /**
     * A fraction of the width; beyond scaleDistance × width from the centre a row stays at its
     * smallest.
     */
    private var scaleDistance = 1f
    private var onItemSelected: ((View) -> Unit)? = null

    fun setScaleFactor(factor: Float) {
        scaleFactor = factor
    }

    fun setScaleDistance(distance: Float) {
        scaleDistance = distance
    }

    fun setOnItemSelectedListener(listener: (View) -> Unit) {
        onItemSelected = listener
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        // Rescaled after each layout so rows placed by the pass get their scale at once.
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Reported only when scrolling settles, not on every frame; with no child shown the
        // listener is not called.
        if (state == RecyclerView.SCROLL_STATE_IDLE) centreChild()?.let { onItemSelected?.invoke(it) }
    }

    private fun centreChild(): View? {
        val mid = width / 2f
        // Compares each row's decorated centre with the middle, so decorations count; on a tie the
        // first row wins.
        return (0 until childCount).mapNotNull { getChildAt(it) }
            .minByOrNull { abs((getDecoratedLeft(it) + getDecoratedRight(it)) / 2f - mid) }
    }

    private fun scaleChildren() {
        val mid = width / 2f
        val reach = scaleDistance * width
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val d = abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2f - mid)
            // Shrink grows linearly with distance and stops at reach: width 1000, scaleDistance
            // 0.5, scaleFactor 0.3 give reach 500, a row centred at 750 gets 1 - 0.3 × 250/500 =
            // 0.85, and one at 1000 or beyond 0.7. A zero reach leaves every row at 1.
            val scale = 1f - scaleFactor * (if (reach > 0) min(d, reach) / reach else 0f)
            child.scaleX = scale
            child.scaleY = scale
            child.alpha = scale
        }
    }
}
