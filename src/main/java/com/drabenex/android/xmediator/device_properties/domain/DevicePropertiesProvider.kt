package com.drabenex.android.xmediator.device_properties.domain

import android.app.Application

/** A source of device properties, keyed by [DeviceProperty.keyOfProperty]. */
interface DevicePropertiesProvider {
    /** Level used when a caller asks with [InfoLevel.UNSET]. */
    val defaultLevel: InfoLevel get() = InfoLevel.LOW

    fun getProperties(infoLevel: InfoLevel): Map<String, Any?>

    fun initialize(application: Application)
}
