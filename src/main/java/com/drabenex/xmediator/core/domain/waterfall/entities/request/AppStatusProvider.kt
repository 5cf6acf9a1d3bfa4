package com.drabenex.xmediator.core.domain.waterfall.entities.request

import com.drabenex.xmediator.core.domain.tracking.Device

/** Reads the device's properties sent with the init, waterfall, event, purchase and error requests. */
interface AppStatusProvider {
    suspend fun getDevice(): Device
}

/** Reads the app's status (visibility, ready partners, memory) sent with the requests. */
fun interface AppStatusSource {
    suspend fun get(): AppStatus
}
