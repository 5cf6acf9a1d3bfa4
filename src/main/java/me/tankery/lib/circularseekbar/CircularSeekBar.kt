package me.tankery.lib.circularseekbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.min

/**
 * The round seek bar the breathing settings layout names (the me.tankery circular seek bar library, not served by
 * the package registry): a ring whose arc, clockwise from the top, shows [progress] out of [max]; dragging on it
 * sets the progress and tells the listener. Only what the settings page calls.
 */
class CircularSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnCircularSeekBarChangeListener {
        fun onProgressChanged(circularSeekBar: CircularSeekBar?, progress: Float, fromUser: Boolean)
        fun onStopTrackingTouch(seekBar: CircularSeekBar?)
        fun onStartTrackingTouch(seekBar: CircularSeekBar?)
    }

    var max: Float = 100f

    private var listener: OnCircularSeekBarChangeListener? = null

    private var value = 0f

    var progress: Float
        get() = value
        set(v) = update(v, false)

    private fun update(v: Float, fromUser: Boolean) {
        val clamped = v.coerceIn(0f, max)
        if (clamped == value) return
        value = clamped
        invalidate()
        listener?.onProgressChanged(this, clamped, fromUser)
    }

    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 12f; color = Color.LTGRAY }
    private val arc = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 12f; color = Color.MAGENTA }
    private val bounds = RectF()

    fun setOnSeekBarChangeListener(l: OnCircularSeekBarChangeListener?) {
        listener = l
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = min(width, height) / 2f - ring.strokeWidth
        bounds.set(width / 2f - r, height / 2f - r, width / 2f + r, height / 2f + r)
        canvas.drawOval(bounds, ring)
        canvas.drawArc(bounds, -90f, 360f * progress / max, false, arc)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> listener?.onStartTrackingTouch(this)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> { listener?.onStopTrackingTouch(this); return true }
        }
        // The angle clockwise from the top, 0..360, is the share of max.
        var degrees = Math.toDegrees(atan2((event.x - width / 2f).toDouble(), (height / 2f - event.y).toDouble())).toFloat()
        if (degrees < 0) degrees += 360f
        update(max * degrees / 360f, true)
        return true
    }
}
