package com.weldedor.android.xmediator.core.debuggingsuite.shared.domain

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import java.lang.ref.WeakReference
import kotlin.math.sqrt

/**
 * Opens the debugging suite on a shake of a test device: listens to the accelerometer and calls
 * [onGesture] when the acceleration (beyond gravity) passes [threshold] in m/s², at most once per
 * [minIntervalMillis].
 */
internal class GestureDetector(
    private val onGesture: () -> Unit,
    private val threshold: Float = 2.7f * SensorManager.GRAVITY_EARTH,
    private val minIntervalMillis: Long = 1000L,
) : SensorEventListener {

    private var sensorManager: SensorManager? = null
    private var lastGestureAt = 0L

    /** Starts listening; does nothing when the activity is gone, the device has no accelerometer or it already listens. */
    fun start(activity: WeakReference<Activity?>) {
        if (sensorManager != null) return
        val manager = activity.get()?.applicationContext?.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return
        val accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        manager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI)
        sensorManager = manager
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
        sensorManager = null
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
        val force = sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH
        val now = System.currentTimeMillis()
        if (force > threshold && now - lastGestureAt >= minIntervalMillis) {
            lastGestureAt = now
            onGesture()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
