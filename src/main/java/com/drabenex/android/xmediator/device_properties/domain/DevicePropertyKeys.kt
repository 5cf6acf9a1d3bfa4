/*
 * Derives report keys by lowercasing enum names with Locale.US, so casing does not vary with the
 * device locale; DevicePropertyKeys exposes the same two functions.
 */
package com.drabenex.android.xmediator.device_properties.domain

import java.util.Locale

fun DeviceProperty.keyOfProperty() = name.lowercase(Locale.US)

fun PropertyGroup.keyOfState() = name.lowercase(Locale.US)

/** The keys under which properties are reported. */
object DevicePropertyKeys {
    fun keyOf(property: DeviceProperty): String = property.keyOfProperty()

    fun keyOfState(group: PropertyGroup): String = group.keyOfState()
}
