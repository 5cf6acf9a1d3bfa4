/*
 * Reports build identifiers and, at higher levels, screen metrics from the Resources captured by
 * initialize. Output grows in tiers by the resolved level's ordinal: the three build fields
 * always, display metrics from ordinal 2, and further build strings from ordinal 3. UNSET resolves
 * to HIGH. Before initialize, resources is null, so the metrics are 0 and orientation reports
 * portrait.
 */
package com.drabenex.android.xmediator.device_properties.device.hardware

import android.app.Application
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.content.res.Resources
import android.os.Build
import com.drabenex.android.xmediator.device_properties.domain.DeviceProperty.*
import com.drabenex.android.xmediator.device_properties.domain.DevicePropertiesProvider
import com.drabenex.android.xmediator.device_properties.domain.DevicePropertyKeys.keyOf
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel

internal class HardwarePropertyProvider : DevicePropertiesProvider {
    /**
     * Null until initialize runs.
     */
    private var resources: Resources? = null
    override val defaultLevel = InfoLevel.HIGH

    override fun getProperties(infoLevel: InfoLevel) =
        with(if (infoLevel == InfoLevel.UNSET) defaultLevel else infoLevel) {
            mapOf(
                    keyOf(HARDWARE_MANUFACTURER) to Build.MANUFACTURER,
                    keyOf(HARDWARE_MODEL) to Build.MODEL,
                    keyOf(HARDWARE_BRAND) to Build.BRAND
            ) + (
                    if (ordinal < 2) mapOf()
                    else {
                        // Each metric falls back to 0 when resources or its display metrics are
                        // missing.
                        val dpi = resources?.displayMetrics?.densityDpi ?: 0
                        val height = resources?.displayMetrics?.heightPixels ?: 0
                        val width = resources?.displayMetrics?.widthPixels ?: 0
                        mapOf(
                                keyOf(HARDWARE_DENSITY_DPI) to dpi,
                                keyOf(HARDWARE_PIXELS_WIDTH) to
                                        (if (resources == null || resources?.configuration?.orientation == ORIENTATION_PORTRAIT) width else height),
                                keyOf(HARDWARE_PIXELS_HEIGHT) to
                                        (if (resources == null || resources?.configuration?.orientation == ORIENTATION_PORTRAIT) height else width),
                                keyOf(HARDWARE_ORIENTATION) to
                                        (if (resources == null || resources?.configuration?.orientation == ORIENTATION_PORTRAIT) "portrait" else "landscape"),
                        )
                    }
                    ) + (
                    if (ordinal < 3) mapOf()
                    else mapOf(
                            keyOf(HARDWARE_DEVICE) to Build.DEVICE,
                            keyOf(HARDWARE_BOARD) to Build.BOARD,
                            keyOf(HARDWARE_TYPE) to Build.TYPE,
                            keyOf(HARDWARE_TAGS) to Build.TAGS,
                            keyOf(HARDWARE_HOST) to Build.HOST,
                            keyOf(HARDWARE_PRODUCT) to Build.PRODUCT,
                            keyOf(HARDWARE_DISPLAY) to Build.DISPLAY,
                            keyOf(HARDWARE_HWD) to Build.HARDWARE
                    )
                    )
        }

    override fun initialize(application: Application) {
        // Captured once; later configuration changes are read through the same Resources object.
        resources = application.resources
    }
}
