/*
 * Builds the purchase-tracking service by hand and drives one purchase through a failed report and
 * a later retry. Its parts are a Room repository over an in-memory database, a Retrofit notifier
 * aimed at AdServerStandIn, a request builder with fixed app and device details, a session manager
 * and a wall clock. The purchase route is added to the shared TrackingRoutes.down set before the
 * first track call and cleared before the retry, so the order of these steps decides which
 * requests fail. One repository object goes to both the service and the notifier, so the test
 * reads back what the notifier stored.
 */
package com.drabenex.xmediator.core.domain.segmentation.purchases

import adserver.AdServerStandIn
import adserver.TrackingRoutes
import android.app.Application
import androidx.room.Room
import com.drabenex.xmediator.core.api.entities.PurchaseEvent
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.core.WallClock
import com.drabenex.xmediator.core.domain.initialization.session.SessionFactory
import com.drabenex.xmediator.core.domain.initialization.SessionManager
import com.drabenex.xmediator.core.domain.mediation.MediationAdapterUpdateService
import com.drabenex.xmediator.core.domain.segmentation.purchases.repository.api.PurchaseNotifierApi
import com.drabenex.xmediator.core.domain.segmentation.purchases.repository.api.RemotePurchaseRepository
import com.drabenex.xmediator.core.domain.segmentation.purchases.repository.room.RoomPurchaseRepository
import com.drabenex.xmediator.core.domain.segmentation.stats.repository.room.SessionStatsDatabase
import com.drabenex.xmediator.core.domain.tracking.Device
import com.drabenex.xmediator.core.domain.tracking.GlobalStatService
import com.drabenex.xmediator.core.domain.userproperties.UserPropertiesUpdater
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatusProvider
import com.drabenex.xmediator.core.infrastructure.datastore.dataStore
import com.drabenex.xmediator.core.infrastructure.providers.UuidGenerator
import com.drabenex.xmediator.core.utils.XMediatorToggles
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A purchase is stored before it is reported; when the server can't be reached it stays without
 * its USD amount, and the retry (run at the next init) sends it and stores the amount.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseRetryTest {
    /**
     * Robolectric's application, used as the context for the in-memory database and for the
     * DataStore handed to GlobalStatService.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val server = AdServerStandIn.start()
    /**
     * In memory, so nothing stored here outlives the test instance; closed in tearDown.
     */
    private val database = Room.inMemoryDatabaseBuilder(app, SessionStatsDatabase::class.java).build()

    @After
    fun tearDown() {
        // TrackingRoutes.down is reached through the type, not through this server, so a route
        // left in it would carry over into later tests.
        TrackingRoutes.down.clear()
        // Toggles are set globally, so emptying them keeps the purchase features from staying on
        // for other tests.
        XMediatorToggles.setInternalToggles(emptySet())
        database.close()
        server.stop()
    }

    @Test
    fun purchaseSentWhileServerIsDownIsSentByTheRetry() = runBlocking {
        // Turned on before the service is built and before anything is tracked.
        XMediatorToggles.setInternalToggles(setOf("is_purchases_notification_enabled", "is_purchases_notify_unconverted_enabled"))
        val purchases = RoomPurchaseRepository(database.purchasesDao)
        // Fixed device values returned by the anonymous AppStatusProvider below, so building a
        // request needs no device lookup.
        val device = Device("US", "", "ua", "phone", "portrait", "make", "model", "android", "35", "35", "hw",
            800, 400, 320, "", "", "wifi", 4096, 2048, 256, "en", null, null)
        // The same purchases repository goes to both the service and the notifier, which is how
        // the amount the notifier stores becomes visible to the assertions.
        val service = DefaultPurchaseEventService(
            purchases,
            PurchaseNotifierService(
                purchases,
                RemotePurchaseRepository(
                    Retrofit.Builder().baseUrl(server.url + "/").addConverterFactory(GsonConverterFactory.create()).build()
                        .create(PurchaseNotifierApi::class.java)
                ),
                PurchaseRequestBuilder(
                    AppDetails("app-key", "com.example", "1.0", null, linkedMapOf()),
                    object : AppStatusProvider { override suspend fun getDevice() = device },
                    UserPropertiesUpdater(MediationAdapterUpdateService()),
                    GlobalStatService(app.dataStore),
                ),
            ),
            SessionManager(SessionFactory(UuidGenerator())), UuidGenerator(), WallClock(),
        )

        // From here the assertions expect the report to fail and the purchase to stay without a
        // USD amount.
        TrackingRoutes.down += "/xmediator/purchase"
        service.track(PurchaseEvent("premium", "Premium", 4.99, "USD"))
        // Three requests for a single tracked purchase: the notify path is expected to try again
        // within the same track call before giving up.
        assertEquals(3, server.requests("/xmediator/purchase").size)
        // The purchase was stored before reporting, so it is still present, still without its USD
        // amount.
        assertEquals(1, purchases.getPurchasesWithoutUsdAmount().size)

        TrackingRoutes.down.clear()
        // Called directly here, not through an init.
        service.retryUnconvertedPurchases()
        // One more request, 3 + 1 = 4: the retry sends the stored purchase once and that attempt
        // succeeds.
        assertEquals(4, server.requests("/xmediator/purchase").size)
        assertEquals(emptyList<ReportedPurchase>(), purchases.getPurchasesWithoutUsdAmount())
        // The range 0..Long.MAX_VALUE covers any timestamp the wall clock could give, and the
        // stored USD amount equals the tracked 4.99 USD price.
        assertEquals(4.99, purchases.getReport(0, Long.MAX_VALUE)!!.purchases.single().usdAmount!!, 0.0)
    }
}
