/*
 * Turns the platform's NetworkInfo for the active network into a connection-type property map.
 * `from` picks one ConnectionType, and `connectionTypeProperty` builds the map from it.
 */
package com.drabenex.android.xmediator.device_properties.device.network.service

import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.drabenex.android.xmediator.device_properties.domain.ConnectionType
import com.drabenex.android.xmediator.device_properties.domain.connectionTypeProperty

/** The connection type of the active network, as a property map. */
internal object ActiveNetworkInfoProperties {
    /**
     * NetworkInfo and its TYPE_ constants are deprecated on newer API levels, which is why the
     * warning is suppressed here.
     */
    @Suppress("DEPRECATION")
    fun from(info: NetworkInfo?): Map<String, Any> {
        val type = when {
            // A null or disconnected info counts as UNAVAILABLE whatever its type; because this
            // case comes first, the type checks below never read a null info. A connected type
            // outside the listed five becomes OTHER.
            info == null || !info.isConnected -> ConnectionType.UNAVAILABLE
            info.type == ConnectivityManager.TYPE_WIFI -> ConnectionType.WIFI
            info.type == ConnectivityManager.TYPE_MOBILE -> ConnectionType.CELLULAR
            info.type == ConnectivityManager.TYPE_ETHERNET -> ConnectionType.ETHERNET
            info.type == ConnectivityManager.TYPE_BLUETOOTH -> ConnectionType.BLUETOOTH
            info.type == ConnectivityManager.TYPE_VPN -> ConnectionType.VPN
            else -> ConnectionType.OTHER
        }
        return type.connectionTypeProperty()
    }
}
