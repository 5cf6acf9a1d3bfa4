/*
 * Builds a map of OS version, user agent, and locale country and language, adding more build
 * details as the info level rises. initialize stores the application and caches the default
 * WebView user agent once; until it runs, the user agent, country and language come back empty. A
 * call passing UNSET falls back to the level given to the constructor.
 */
package com.drabenex.android.xmediator.device_properties.device.software

import android.app.Application
import android.os.Build.VERSION.CODENAME
import android.os.Build.VERSION.INCREMENTAL
import android.os.Build.VERSION.PREVIEW_SDK_INT
import android.os.Build.VERSION.RELEASE
import android.os.Build.VERSION.SECURITY_PATCH
import android.webkit.WebSettings
import com.drabenex.android.xmediator.device_properties.domain.DeviceProperty.SOFTWARE_COUNTRY
import com.drabenex.android.xmediator.device_properties.domain.DeviceProperty.SOFTWARE_LANGUAGE
import com.drabenex.android.xmediator.device_properties.domain.DeviceProperty.SOFTWARE_OS_VERSION
import com.drabenex.android.xmediator.device_properties.domain.DeviceProperty.SOFTWARE_OS_VERSION_CODENAME
import com.drabenex.android.xmediator.device_properties.domain.DeviceProperty.SOFTWARE_OS_VERSION_INCREMENTAL
import com.drabenex.android.xmediator.device_properties.domain.DeviceProperty.SOFTWARE_OS_VERSION_PREVIEW_SDK_INT
import com.drabenex.android.xmediator.device_properties.domain.DeviceProperty.SOFTWARE_OS_VERSION_RELEASE
import com.drabenex.android.xmediator.device_properties.domain.DeviceProperty.SOFTWARE_OS_VERSION_SECURITY_PATCH
import com.drabenex.android.xmediator.device_properties.domain.DeviceProperty.SOFTWARE_USER_AGENT
import com.drabenex.android.xmediator.device_properties.domain.DevicePropertiesProvider
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel.UNSET
import com.drabenex.android.xmediator.device_properties.domain.keyOfProperty

internal class SoftwarePropertiesProvider(private val infoLevel: InfoLevel = InfoLevel.LOW) : DevicePropertiesProvider {

    private var application: Application? = null
    private var userAgent: String? = null

    override fun getProperties(infoLevel: InfoLevel): Map<String, Any> {
        // For example, constructed with LOW and called with UNSET, the LOW level decides which
        // extra entries appear.
        val level = when (infoLevel) {
            UNSET -> this.infoLevel
            else -> infoLevel
        }
        // The first configured locale supplies both country and language; the os version and os
        // version release keys both hold RELEASE.
        val commonInfo = mapOf(
            SOFTWARE_OS_VERSION.keyOfProperty() to RELEASE.toString(),
            SOFTWARE_OS_VERSION_RELEASE.keyOfProperty() to RELEASE.toString(),
            SOFTWARE_USER_AGENT.keyOfProperty() to userAgent.orEmpty(),
            SOFTWARE_COUNTRY.keyOfProperty() to application?.resources?.configuration?.locales?.get(0)?.country.orEmpty(),
            SOFTWARE_LANGUAGE.keyOfProperty() to application?.resources?.configuration?.locales?.get(0)?.language.orEmpty()
        )
        // Higher info levels (by declaration order) add more OS build details.
        val osInfo = mutableMapOf<String, String>()
        // Ordinal 2 or above adds the security patch and the incremental build string.
        if (level.ordinal >= 2) {
            osInfo[SOFTWARE_OS_VERSION_SECURITY_PATCH.keyOfProperty()] = SECURITY_PATCH.toString()
            osInfo[SOFTWARE_OS_VERSION_INCREMENTAL.keyOfProperty()] = INCREMENTAL.toString()
        }
        val expandedInfo = commonInfo + osInfo.toMap()
        val preReleaseInformation = mutableMapOf<String, String>()
        // Ordinal 3 or above also adds codename and preview SDK int, giving nine entries against
        // seven at ordinal 2 and five below it.
        if (level.ordinal >= 3) {
            preReleaseInformation[SOFTWARE_OS_VERSION_CODENAME.keyOfProperty()] = CODENAME.toString()
            preReleaseInformation[SOFTWARE_OS_VERSION_PREVIEW_SDK_INT.keyOfProperty()] = PREVIEW_SDK_INT.toString()
        }
        // The three maps use distinct keys, so concatenation only unions them.
        return expandedInfo + preReleaseInformation.toMap()
    }

    override fun initialize(application: Application) {
        this.application = application
        // Any exception from the WebView lookup leaves an empty user agent instead of failing
        // initialization.
        this.userAgent = try {
            WebSettings.getDefaultUserAgent(application)
        } catch (e: Exception) {
            ""
        }
    }
}
