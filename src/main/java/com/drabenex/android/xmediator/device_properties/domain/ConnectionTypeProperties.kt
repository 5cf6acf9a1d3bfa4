/*
 * Wraps a connection type as a one-entry map, for example UNAVAILABLE becomes connection_type to
 * unavailable.
 */
package com.drabenex.android.xmediator.device_properties.domain

import java.util.Locale

fun ConnectionType.connectionTypeProperty(): Map<String, String> =
    mapOf(
        DeviceProperty.CONNECTION_TYPE.keyOfProperty()
            .to(
                name
                    .lowercase(Locale.US)
            )
    )
