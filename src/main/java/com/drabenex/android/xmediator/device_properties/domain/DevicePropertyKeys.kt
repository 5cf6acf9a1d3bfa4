package com.drabenex.android.xmediator.device_properties.domain

import java.util.Locale

/**
 * Locale.US keeps keys stable whatever the device locale, e.g. CARRIER gives carrier.
 */
fun DeviceProperty.keyOfProperty() = name.lowercase(Locale.US)

fun PropertyGroup.keyOfState() = name.lowercase(Locale.US)
