/*
 * Tracks the device's default network and keeps the latest connection properties in memory for
 * synchronous reads. initialize fetches the ConnectivityManager and registers a callback; the
 * callback rebuilds the property map on capability changes and resets it to the unavailable
 * connection type when the network is lost. Reads ignore the info level and return whatever map
 * was last stored, which is the unavailable type until the first callback arrives.
 */
package com.drabenex.android.xmediator.device_properties.device.network.service

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi
import com.drabenex.android.xmediator.device_properties.domain.ConnectionType
import com.drabenex.android.xmediator.device_properties.domain.DeviceProperty
import com.drabenex.android.xmediator.device_properties.domain.DevicePropertiesProvider
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel
import com.drabenex.android.xmediator.device_properties.domain.connectionTypeProperty
import com.drabenex.android.xmediator.device_properties.domain.keyOfProperty

@RequiresApi(Build.VERSION_CODES.N)
internal class ConnectivityPropertiesProvider : DevicePropertiesProvider {

    private lateinit var connectivityManager: ConnectivityManager

    /**
     * Lazy because onPropertiesChanged is declared below; building the callback eagerly would
     * capture it before its initializer has run. It is first evaluated in initialize.
     */
    private val networkCallbackLazy = lazy { ConnectivityCallback(onPropertiesChanged) }

    private var connectionProperties: Map<String, Any> =
        ConnectionType.UNAVAILABLE.connectionTypeProperty()

    private val onPropertiesChanged: ((Map<String, Any>) -> Unit) = { map ->
        connectionProperties = map
    }

    override fun getProperties(infoLevel: InfoLevel): Map<String, Any> {
        return connectionProperties
    }

    override fun initialize(application: Application) {
        connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerDefaultNetworkCallback(networkCallbackLazy.value)
    }

    inner class ConnectivityCallback(private val map: (Map<String, Any>) -> Unit) : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            val capabilitiesProperties = mapOf(
                DeviceProperty.DOWNSTREAM.keyOfProperty() to capabilities.linkDownstreamBandwidthKbps,
                DeviceProperty.UPSTREAM.keyOfProperty() to capabilities.linkUpstreamBandwidthKbps
            )
            // The bandwidth entries are on the right of the plus, so on a key clash with the
            // active network info they win.
            val properties = ActiveNetworkInfoProperties.from(connectivityManager.activeNetworkInfo) + capabilitiesProperties
            map.invoke(properties)
        }

        override fun onLost(network: Network) {
            map.invoke(ConnectionType.UNAVAILABLE.connectionTypeProperty())
        }
    }
}
