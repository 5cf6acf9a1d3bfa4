package app.logs

import android.os.Handler
import android.os.Looper

/**
 * Counts [totalSeconds] down on the main thread, one tick every [intervalMillis]; the listener
 * gets the seconds left on each tick and onFinish at zero.
 */
class CountdownTimer(totalSeconds: Long, private val intervalMillis: Long, private val listener: TickListener) {

    interface TickListener {
        fun onTick(seconds: Long)
        fun onFinish()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var remainingMillis = totalSeconds * 1000
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            remainingMillis = (remainingMillis - intervalMillis).coerceAtLeast(0)
            listener.onTick(remainingMillis / 1000)
            if (remainingMillis == 0L) {
                running = false
                listener.onFinish()
            } else {
                handler.postDelayed(this, intervalMillis)
            }
        }
    }

    /** Starts or continues the count; a running or finished timer is left as it is. */
    fun start() {
        if (running || remainingMillis == 0L) return
        running = true
        handler.postDelayed(tick, intervalMillis)
    }

    /** Stops the count; the time left is kept. */
    fun cancel() {
        running = false
        handler.removeCallbacks(tick)
    }

    fun getRemainingMillis(): Long = remainingMillis
}
