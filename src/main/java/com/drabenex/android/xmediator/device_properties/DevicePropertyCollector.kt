/*
 * Keeps process-wide provider state in a companion object: a shared custom-property provider, a
 * fixed list of default providers, and the list of active providers. collectProperties reads only
 * activeProviders, keeps those whose class is requested, and merges their maps in list order.
 * registerCustomProperty writes into the shared custom provider's map for the chosen level.
 * Nothing here fills activeProviders, so collection returns an empty map until it is assigned.
 */
package com.drabenex.android.xmediator.device_properties

import com.drabenex.android.xmediator.device_properties.device.custom.CustomPropertyProvider
import com.drabenex.android.xmediator.device_properties.device.hardware.HardwarePropertyProvider
import com.drabenex.android.xmediator.device_properties.device.lifecycle.LifecyclePropertyProvider
import com.drabenex.android.xmediator.device_properties.device.memory.MemoryPropertyProvider
import com.drabenex.android.xmediator.device_properties.device.network.NetworkPropertiesProvider
import com.drabenex.android.xmediator.device_properties.device.network.TelephonyCarrierProvider
import com.drabenex.android.xmediator.device_properties.device.software.SoftwarePropertiesProvider
import com.drabenex.android.xmediator.device_properties.device.software.WebViewPropertiesProvider
import com.drabenex.android.xmediator.device_properties.domain.DevicePropertiesProvider
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel
import kotlin.reflect.KClass

abstract class DevicePropertyCollector : AutoCloseable {
    companion object {
        internal val customProvider = CustomPropertyProvider()
        /**
         * Starts empty, and collectProperties never falls back to defaultProviders.
         */
        internal var activeProviders: List<DevicePropertiesProvider> = emptyList()

        internal val defaultProviders = listOf(
            NetworkPropertiesProvider(),
            MemoryPropertyProvider(),
            HardwarePropertyProvider(),
            SoftwarePropertiesProvider(),
            TelephonyCarrierProvider(),
            LifecyclePropertyProvider(),
            WebViewPropertiesProvider(),
        )

        // Merges the properties of the active providers whose class is in the given list
        internal fun collectProperties(
            providers: List<KClass<out DevicePropertiesProvider>>,
            infoLevel: InfoLevel
        ): Map<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            // Matching compares exact runtime classes, so a subclass of a requested class is left
            // out, and listing a class twice has no extra effect.
            activeProviders.filter { it::class in providers}.forEach {
                // putAll lets a later provider overwrite an earlier one's value for the same key.
                map.putAll(it.getProperties(infoLevel))
            }
            return map
        }

        /**
         * With the default UNSET level the entry goes to the custom provider's base map, which is
         * reported at every level; registering an existing key again replaces its value.
         */
        fun registerCustomProperty(property: Pair<String, Any?>, infoLevel: InfoLevel = InfoLevel.UNSET) {
            customProvider.let {
                it.propertiesFor(infoLevel)[property.first] = property.second
            }
        }
    }
}
