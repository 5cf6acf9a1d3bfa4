package com.drabenex.android.xmediator.device_properties.device.software

/** Message helpers of the software property providers. */
internal object SoftwareDeviceProperties {
    /** Appends the exception's class and message to [prefix]. */
    fun errorMessage(e: Exception, prefix: StringBuilder): String =
        prefix.append(e.javaClass.simpleName).append(": ").append(e.message).toString()
}
