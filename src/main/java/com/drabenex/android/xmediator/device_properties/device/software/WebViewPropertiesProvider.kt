/*
 * Reports the package name and version of the WebView implementation currently in use. Reads
 * return an empty map until initialize supplies the application; after that each read queries
 * WebViewCompat afresh.
 */
package com.drabenex.android.xmediator.device_properties.device.software

import android.app.Application
import androidx.webkit.WebViewCompat
import com.drabenex.android.xmediator.device_properties.domain.DeviceProperty.WEB_VIEW_PACKAGE_NAME
import com.drabenex.android.xmediator.device_properties.domain.DeviceProperty.WEB_VIEW_PACKAGE_VERSION
import com.drabenex.android.xmediator.device_properties.domain.DevicePropertiesProvider
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel
import com.drabenex.android.xmediator.device_properties.domain.keyOfProperty
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

internal class WebViewPropertiesProvider : DevicePropertiesProvider {

    private var application: Application? = null

    override fun getProperties(infoLevel: InfoLevel): Map<String, String> {
        val application = application ?: return emptyMap()
        return getWebViewInfo(application)
    }

    override fun initialize(application: Application) {
        this.application = application
    }

    /**
     * Independent of the stored application, so it can be called directly with any Application.
     */
    internal fun getWebViewInfo(application: Application): Map<String, String> {
        return try {
            val currentWebViewPackage = WebViewCompat.getCurrentWebViewPackage(application)
            // A null package, or a null field on it, is reported as unknown, so both keys are
            // still present.
            val packageName = currentWebViewPackage?.packageName ?: "unknown"
            val versionName = currentWebViewPackage?.versionName ?: "unknown"
            mapOf(
                WEB_VIEW_PACKAGE_NAME.keyOfProperty() to packageName,
                WEB_VIEW_PACKAGE_VERSION.keyOfProperty() to versionName
            )
        } catch (e: Exception) {
            // Any exception is logged as a warning and turned into an empty map, so the failure
            // does not propagate to the caller.
            XMediatorLogger.warning(Category.default) {
                webViewErrorMessage(e)
            }
            emptyMap()
        }
    }

    private fun webViewErrorMessage(e: Exception) = SoftwareDeviceProperties
        .errorMessage(e, StringBuilder("Error retrieving webview info: "))
}
