package wheel

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/** Told the adapter position at the wheel's centre while it moves. */
fun interface WheelScrollPositionListener {
    fun onScrollPositionChanged(position: Int)
}

/** Told when the wheel starts and stops moving. */
fun interface WheelTimeStateListener {
    fun onScrollingChanged(isScrolling: Boolean)
}

/** Snaps the wheel so that one row rests at its centre. */
class WheelSnapHelper : LinearSnapHelper()

/**
 * Pads the first and last rows by half the wheel's height minus half a row, so that every row,
 * the first and last too, can reach the centre.
 */
class WheelItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val rowHeight = view.layoutParams?.height?.takeIf { it > 0 } ?: run {
            view.measure(
                ViewGroup.getChildMeasureSpec(
                    View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
                    parent.paddingLeft + parent.paddingRight,
                    view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
                ),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.measuredHeight
        }
        val edge = ((parent.height - parent.paddingTop - parent.paddingBottom) / 2 - rowHeight / 2).coerceAtLeast(0)
        if (position == 0) outRect.top = edge
        if (position == state.itemCount - 1) outRect.bottom = edge
    }
}
