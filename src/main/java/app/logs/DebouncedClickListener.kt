/*
 * Base click listener that forwards a click to onDebouncedClick only when at least 500 ms have
 * passed since the previous click.
 */
package app.logs

import android.util.Log
import android.view.View

abstract class DebouncedClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0
    override fun onClick(v: View) {
        // Every click restarts the interval, including ignored ones
        val currentTimeMillis = System.currentTimeMillis()
        val previousClickTime = lastClickTime
        lastClickTime = currentTimeMillis
        // The first click always passes because lastClickTime starts at 0. Example: after an
        // accepted click at 0 ms, clicks at 300 and 700 ms are both ignored, because each gap
        // (300, then 400) is under 500.
        if (currentTimeMillis - previousClickTime < 500) {
            Log.d("DebouncedClickListener", "OnClick clicked too quickly")
            return
        }
        onDebouncedClick(v)
    }

    protected abstract fun onDebouncedClick(v: View)
}
