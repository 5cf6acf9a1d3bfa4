/*
 * Reports the mobile network operator name under the carrier key, reading it from the system
 * TelephonyManager only while the carrier-info toggle is on.
 */
package com.drabenex.android.xmediator.device_properties.device.network

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import com.drabenex.android.xmediator.device_properties.domain.DeviceProperty
import com.drabenex.android.xmediator.device_properties.domain.DevicePropertiesProvider
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel
import com.drabenex.android.xmediator.device_properties.domain.keyOfProperty
import com.drabenex.xmediator.core.utils.XMediatorToggles

internal class TelephonyCarrierProvider : DevicePropertiesProvider {

    private var telephonyManager: TelephonyManager? = null

    override fun getProperties(infoLevel: InfoLevel): Map<String, Any> {
        val key = DeviceProperty.CARRIER.keyOfProperty()
        val value = if (XMediatorToggles.carrierInfoEnabled) {
            telephonyManager?.networkOperatorName
        } else {
            null
        }
        // The key is always present; a disabled toggle, a missing manager or a null operator name
        // all yield an empty string.
        return mapOf(key to value.orEmpty())
    }

    override fun initialize(application: Application) {
        // Without the toggle the manager is never fetched, so reads stay empty even if the toggle
        // is turned on later.
        if (XMediatorToggles.carrierInfoEnabled) {
            telephonyManager = application.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        }
    }

}
