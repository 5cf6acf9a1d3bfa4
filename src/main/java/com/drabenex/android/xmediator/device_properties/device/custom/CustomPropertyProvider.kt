/*
 * Holds caller-registered properties in three maps split by level and reports them on request. LOW
 * and UNSET registrations are reported at every level, while MEDIUM and HIGH ones are reported
 * only when the resolved level is exactly that level.
 */
package com.drabenex.android.xmediator.device_properties.device.custom

import android.app.Application
import com.drabenex.android.xmediator.device_properties.domain.DevicePropertiesProvider
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel

internal class CustomPropertyProvider: DevicePropertiesProvider {
    override val defaultLevel = InfoLevel.LOW
    var properties = mutableMapOf<String, Any?>()
    private val mediumProperties = mutableMapOf<String, Any?>()
    private val highProperties = mutableMapOf<String, Any?>()

    /** The map a property registered at [infoLevel] goes to: MEDIUM and HIGH ones are reported only at that level. */
    fun propertiesFor(infoLevel: InfoLevel): MutableMap<String, Any?> = when (infoLevel) {
        InfoLevel.MEDIUM -> mediumProperties
        InfoLevel.HIGH -> highProperties
        else -> properties
    }

    override fun getProperties(infoLevel: InfoLevel) =
        with(if (infoLevel == InfoLevel.UNSET) defaultLevel else infoLevel) {
            properties +
            (if (this == InfoLevel.MEDIUM) mediumProperties else mapOf()) +
            (if (this == InfoLevel.HIGH) highProperties   else mapOf())
        }

    override fun initialize(application: Application) {
        // Only the base map is replaced, so LOW or UNSET registrations made before this call are
        // lost, while MEDIUM and HIGH ones remain.
        properties = mutableMapOf()
    }
}
