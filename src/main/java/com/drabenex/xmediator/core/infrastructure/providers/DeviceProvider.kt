/*
 * Builds a fresh Device on each getDevice call. It collects properties from every active provider
 * at HIGH info level, reads each field from the resulting map through that property's key, and
 * adds the xifa from XIfaProvider. Nothing is kept between calls, so each call collects again.
 */
package com.drabenex.xmediator.core.infrastructure.providers

import com.drabenex.android.xmediator.device_properties.DevicePropertyCollector
import com.drabenex.android.xmediator.device_properties.domain.DeviceProperty
import com.drabenex.android.xmediator.device_properties.domain.DevicePropertyKeys
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel
import com.drabenex.android.xmediator.device_properties.domain.PropertyGroup
import com.drabenex.xmediator.core.domain.tracking.Device
import com.drabenex.xmediator.core.domain.tracking.XIfaProvider
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatusProvider

/**
 * Builds the request's Device from the device properties the active providers collect at this
 * moment (the advertising id is the ADS_IFA property the initializer registers) and the SDK's own
 * xifa. A property nobody reported is sent empty (0 for numbers).
 */
internal class DeviceProvider(private val xIfaProvider: XIfaProvider) : AppStatusProvider {

    /**
     * Runs the collection and the xifa fetch on every call; the xifa fetch is the one suspending
     * call in this method.
     */
    override suspend fun getDevice(): Device {
        val properties = DevicePropertyCollector.collectProperties(
            DevicePropertyCollector.activeProviders.map { it::class },
            InfoLevel.HIGH
        )
        // Turns any value into text with toString. A missing key gives an empty string, never
        // null.
        fun text(property: DeviceProperty) = properties[DevicePropertyKeys.keyOf(property)]?.toString().orEmpty()
        // Only Number values count. A missing key or a non-number value, such as the string
        // "1080", gives 0. toInt drops any fraction, so 2.75 becomes 2.
        fun number(property: DeviceProperty) = (properties[DevicePropertyKeys.keyOf(property)] as? Number)?.toInt() ?: 0

        // os is fixed instead of collected. ifa is looked up by the ADS_IFA group's state key
        // rather than a property key. The two WebView fields skip orEmpty, so they stay null when
        // nobody reports them.
        return Device(
            country = text(DeviceProperty.SOFTWARE_COUNTRY),
            carrier = text(DeviceProperty.CARRIER),
            ua = text(DeviceProperty.SOFTWARE_USER_AGENT),
            deviceType = text(DeviceProperty.HARDWARE_TYPE),
            orientation = text(DeviceProperty.HARDWARE_ORIENTATION),
            make = text(DeviceProperty.HARDWARE_MANUFACTURER),
            model = text(DeviceProperty.HARDWARE_MODEL),
            os = "android",
            osv = text(DeviceProperty.SOFTWARE_OS_VERSION),
            osvr = text(DeviceProperty.SOFTWARE_OS_VERSION_RELEASE),
            hwv = text(DeviceProperty.HARDWARE_DEVICE),
            h = number(DeviceProperty.HARDWARE_PIXELS_HEIGHT),
            w = number(DeviceProperty.HARDWARE_PIXELS_WIDTH),
            ppi = number(DeviceProperty.HARDWARE_DENSITY_DPI),
            ifa = properties[DevicePropertyKeys.keyOfState(PropertyGroup.ADS_IFA)]?.toString().orEmpty(),
            xifa = xIfaProvider.fetchXifa(),
            connectionType = text(DeviceProperty.CONNECTION_TYPE),
            memoryTotal = number(DeviceProperty.MEMORY_TOTAL),
            memoryFree = number(DeviceProperty.MEMORY_FREE),
            memoryThreshold = number(DeviceProperty.MEMORY_THRESHOLD),
            language = text(DeviceProperty.SOFTWARE_LANGUAGE),
            webViewPackage = properties[DevicePropertyKeys.keyOf(DeviceProperty.WEB_VIEW_PACKAGE_NAME)]?.toString(),
            webViewVersion = properties[DevicePropertyKeys.keyOf(DeviceProperty.WEB_VIEW_PACKAGE_VERSION)]?.toString(),
        )
    }
}
