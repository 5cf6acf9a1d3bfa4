/*
 * Exposes network properties by forwarding both initialization and property reads to a
 * ConnectivityPropertiesProvider it creates itself, so its results are exactly that delegate's.
 */
package com.drabenex.android.xmediator.device_properties.device.network

import android.app.Application
import com.drabenex.android.xmediator.device_properties.device.network.service.ConnectivityPropertiesProvider
import com.drabenex.android.xmediator.device_properties.domain.DevicePropertiesProvider
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel

internal class NetworkPropertiesProvider : DevicePropertiesProvider {

    private val delegate: DevicePropertiesProvider = ConnectivityPropertiesProvider()

    /**
     * The info level is passed through unchanged.
     */
    override fun getProperties(infoLevel: InfoLevel) = delegate.getProperties(infoLevel)

    override fun initialize(application: Application) {
        delegate.initialize(application)
    }
}
