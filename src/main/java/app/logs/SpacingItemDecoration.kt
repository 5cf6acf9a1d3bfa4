/*
 * Item decoration that adds right-hand spacing after every item except the last one in the
 * adapter.
 */
package app.logs

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Float) : RecyclerView.ItemDecoration() {
    companion object {
        var defaultValue: String = "1"
    }
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val viewCount = parent.adapter?.itemCount
        val position = parent.getChildAdapterPosition(view)

        // The last item gets no trailing spacing
        if (viewCount == null || position != (viewCount - 1)) {
            outRect.right = spacing.toInt()
        } else {
            outRect.right = 0
        }
    }
}
