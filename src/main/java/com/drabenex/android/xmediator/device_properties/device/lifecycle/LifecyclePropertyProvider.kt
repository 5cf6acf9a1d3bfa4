/*
 * Reports whether the app is visible and its lifecycle status, both derived from one read of the
 * process-wide lifecycle state at call time and emitted as lowercase enum names. The info level is
 * ignored and initialize does nothing, so this provider works as soon as it is constructed.
 */
package com.drabenex.android.xmediator.device_properties.device.lifecycle

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.drabenex.android.xmediator.device_properties.domain.AppVisibility
import com.drabenex.android.xmediator.device_properties.domain.DeviceProperty.LIFECYCLE_APP_VISIBILITY
import com.drabenex.android.xmediator.device_properties.domain.DeviceProperty.LIFECYCLE_STATUS
import com.drabenex.android.xmediator.device_properties.domain.DevicePropertiesProvider
import com.drabenex.android.xmediator.device_properties.domain.DevicePropertyKeys.keyOf
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel
import com.drabenex.android.xmediator.device_properties.domain.LifecycleStatus.CREATED
import com.drabenex.android.xmediator.device_properties.domain.LifecycleStatus.PAUSED
import com.drabenex.android.xmediator.device_properties.domain.LifecycleStatus.RESUMED
import com.drabenex.android.xmediator.device_properties.domain.LifecycleStatus.UNKNOWN
import java.util.Locale

internal class LifecyclePropertyProvider : DevicePropertiesProvider {

    override fun getProperties(infoLevel: InfoLevel): Map<String, Any> {
        // Read once so visibility and status cannot disagree within a single call.
        val currentState = ProcessLifecycleOwner.get().lifecycle.currentState
        // Only RESUMED counts as foreground; a STARTED app that is not resumed reports background.
        val visibility = if (
            currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            AppVisibility.FOREGROUND
        } else {
            AppVisibility.BACKGROUND
        }
        val lifecycle = currentState.let {
            // Checks run from the highest state down and the first match wins: STARTED fails the
            // RESUMED check and maps to PAUSED, while INITIALIZED and DESTROYED fall through to
            // UNKNOWN.
            when {
                it.isAtLeast(Lifecycle.State.RESUMED) -> RESUMED
                it.isAtLeast(Lifecycle.State.STARTED) -> PAUSED
                it.isAtLeast(Lifecycle.State.CREATED) -> CREATED
                else -> UNKNOWN
            }
        }

        // Locale.US keeps lowercasing independent of the device locale, so keys match on every
        // device.
        return mapOf(
                keyOf(LIFECYCLE_APP_VISIBILITY) to visibility.name.lowercase(Locale.US),
                keyOf(LIFECYCLE_STATUS) to lifecycle.name.lowercase(Locale.US)
        )
    }

    override fun initialize(application: Application){
        // nothing
    }
}
