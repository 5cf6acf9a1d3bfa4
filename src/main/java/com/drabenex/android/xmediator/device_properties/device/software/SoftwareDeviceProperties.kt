package com.drabenex.android.xmediator.device_properties.device.software

/** Message helpers of the software property providers. */
internal object SoftwareDeviceProperties {
    /** Appends the exception's class and message to [prefix]. */
    fun errorMessage(e: Exception, prefix: StringBuilder): String =
        prefix.append(e.javaClass.simpleName).append(": ").append(e.message).toString()

    /** The form the impression repository calls; a null exception leaves only [prefix]. */
    fun exceptionMessage(e: Exception?, prefix: StringBuilder): String =
        if (e == null) prefix.toString() else errorMessage(e, prefix)
}
