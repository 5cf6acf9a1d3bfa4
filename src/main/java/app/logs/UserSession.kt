/*
 * Scrolls a RecyclerView backward toward its first item automatically, one item per step. start
 * creates a Handler on the calling thread's looper and posts scrollRunnable after 500 ms. The
 * runnable then reposts itself every 500 ms until stop removes it and clears the handler, after
 * which start can be called again.
 */
package app.logs

import android.content.Context
import android.os.Handler
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class UserSession {
    private var handler:Handler? = null;
    private var smoothScroller: RecyclerView.SmoothScroller? = null
    private val recyclerView: RecyclerView
    private var isScrolling: Boolean = false
    private var scrollSpeed = 1500

    constructor(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    fun start() {
        if (handler == null) {
            handler = Handler();
            handler?.postDelayed(scrollRunnable, 500);
        }

    }

    fun stop() {
        handler?.removeCallbacks(scrollRunnable)
        handler = null
        isScrolling = false
    }

    // Every 500 ms scrolls one item back towards the start of the list, then reschedules itself
    private val scrollRunnable: Runnable = object : Runnable {
        override fun run() {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            if (layoutManager != null) {
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // isScrolling flips on each tick, so a new scroll begins at most every other tick,
                // about every 1000 ms, and the loop idles once item 0 is the first visible item.
                if (!isScrolling && firstVisibleItem > 0) {
                    isScrolling = true;
                    smoothScroller = DpiScaledScroller(recyclerView.context)
                    smoothScroller?.setTargetPosition(firstVisibleItem - 1)
                    recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
                } else {
                    isScrolling = false;
                }
            }
            handler?.postDelayed(this, 500)
        }
    }

    private inner class DpiScaledScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // This gives milliseconds per pixel; at 480 dpi it is 1500 / 480 = 3.125 ms.
            return scrollSpeed.toFloat() / displayMetrics.densityDpi
        }
    }

}
