/*
 * Looks up a device property by its mapped string key, returning the default only when the key is
 * absent, so a key present with a null value yields null.
 */
package com.drabenex.android.xmediator.device_properties

import com.drabenex.android.xmediator.device_properties.domain.DeviceProperty
import com.drabenex.android.xmediator.device_properties.domain.DevicePropertyKeys

internal fun Map<String, Any?>.getOrDefaultByKey(key: DeviceProperty, defaultValue: Any?) =
    if(this.containsKey(DevicePropertyKeys.keyOf(key))){
        this[DevicePropertyKeys.keyOf(key)]
    } else {
        defaultValue
    }
