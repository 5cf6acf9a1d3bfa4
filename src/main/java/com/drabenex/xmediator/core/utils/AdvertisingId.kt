package com.drabenex.xmediator.core.utils

import android.content.Context
import com.drabenex.xmediator.core.domain.initialization.utils.initialization
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the device's advertising id info through Google Play services (a blocking call). */
class AdvertisingIdProvider {
    fun getInfo(context: Context): AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(context)
}

/**
 * The advertising id of the device, or null when the user limited ad tracking or Play services
 * can't give one. Read off the main thread.
 */
suspend fun getAdvertisingId(context: Context, provider: AdvertisingIdProvider): String? =
    withContext(Dispatchers.IO) {
        try {
            provider.getInfo(context).takeUnless { it.isLimitAdTrackingEnabled }?.id
        } catch (e: Exception) {
            XMediatorLogger.warning(Category.initialization) { "Advertising id not available: $e" }
            null
        }
    }
