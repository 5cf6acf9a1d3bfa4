package app.logs

import android.os.Handler
import android.os.Looper

/**
 * Countdown of a hold phase: [seconds] long, ticking every [intervalMillis] on the main thread.
 * start() begins a full count unless one is running; resume() continues a cancelled count that has
 * time left.
 */
class ResumableCountdown(private val seconds: Int, private val intervalMillis: Long, private val listener: TickListener) {

    interface TickListener {
        fun onHoldTick(seconds: Long)
        fun onHoldFinish()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var remainingMillis = 0L
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            remainingMillis = (remainingMillis - intervalMillis).coerceAtLeast(0)
            listener.onHoldTick(remainingMillis / 1000)
            if (remainingMillis == 0L) {
                running = false
                listener.onHoldFinish()
            } else {
                handler.postDelayed(this, intervalMillis)
            }
        }
    }

    fun start() {
        if (running) return
        remainingMillis = seconds * 1000L
        running = true
        listener.onHoldTick(remainingMillis / 1000)
        handler.postDelayed(tick, intervalMillis)
    }

    fun resume() {
        if (running || remainingMillis == 0L) return
        running = true
        handler.postDelayed(tick, intervalMillis)
    }

    fun cancel() {
        running = false
        handler.removeCallbacks(tick)
    }
}
