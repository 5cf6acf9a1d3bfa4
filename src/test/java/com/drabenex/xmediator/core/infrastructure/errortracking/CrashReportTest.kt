/*
 * Replaces the default uncaught exception handler by installing CrashTracker, then lets a thread
 * die with an exception whose only stack frame lies in an ad network's package. It then sends the
 * stored reports through SendErrors to AdServerStandIn twice: first with the error route down,
 * then with it up. SaveCrash writes the report and SendErrors reads and clears it, so the one
 * CrashRepository instance must reach both. The handler in place before the test is captured at
 * construction and restored in tearDown, because the handler is a process-wide setting.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking

import adserver.AdServerStandIn
import adserver.TrackingRoutes
import android.app.Application
import com.drabenex.xmediator.core.api.entities.ConsentInformation
import com.drabenex.xmediator.core.domain.consent.CmpConsent
import com.drabenex.xmediator.core.domain.consent.CmpEnrichedConsent
import com.drabenex.xmediator.core.domain.consent.CmpEnrichedConsentRepository
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.core.WallClock
import com.drabenex.xmediator.core.domain.mediation.MediationAdapterUpdateService
import com.drabenex.xmediator.core.domain.tracking.Device
import com.drabenex.xmediator.core.domain.tracking.GlobalStatService
import com.drabenex.xmediator.core.domain.userproperties.UserPropertiesUpdater
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatus
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatusProvider
import com.drabenex.xmediator.core.infrastructure.datastore.dataStore
import com.drabenex.xmediator.core.infrastructure.errortracking.common.ErrorRuleMatcher
import com.drabenex.xmediator.core.infrastructure.errortracking.common.repository.KnownAdNetworks
import com.drabenex.xmediator.core.infrastructure.errortracking.crash.domain.CrashTracker
import com.drabenex.xmediator.core.infrastructure.errortracking.crash.domain.action.SaveCrash
import com.drabenex.xmediator.core.infrastructure.errortracking.crash.infrastructure.CrashRepository
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.action.SendErrors
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.service.ErrorReportFactory
import com.drabenex.xmediator.core.infrastructure.errortracking.infrastructure.ErrorReportApi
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
 * An uncaught exception thrown from an ad network's code is stored by the crash tracker as a
 * report attributed to that network; the next send posts it to the error endpoint, and a report
 * the server refuses stays stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashReportTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = AdServerStandIn.start()
    /**
     * Read before install() replaces it, so tearDown can put it back.
     */
    private val previousHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler)
        TrackingRoutes.down.clear()
        server.stop()
    }

    @Test
    fun uncaughtNetworkCrashIsReported() = runBlocking {
        val crashes = CrashRepository(app, WallClock())
        // The assertion at the end expects the component to be taken from the com.applovin frame
        // given to the exception.
        CrashTracker(SaveCrash(ErrorReportFactory(WallClock()), crashes), ErrorRuleMatcher(KnownAdNetworks())).install()
        val crash = IllegalStateException("renderer failed").apply {
            // Only one frame is set, so the attribution rests on this package alone and not on the
            // test's own frames.
            stackTrace = arrayOf(StackTraceElement("com.applovin.impl.sdk.AdRenderer", "render", "AdRenderer.java", 42))
        }
        // join() returns only after the thread has died and its uncaught handler has run, so the
        // crash is stored before the first send.
        Thread { throw crash }.apply { start(); join() }

        val device = Device("US", "", "ua", "phone", "portrait", "make", "model", "android", "35", "35", "hw",
            800, 400, 320, "", "", "wifi", 4096, 2048, 256, "en", null, null)
        val sendErrors = SendErrors(
            Retrofit.Builder().baseUrl(server.url + "/").addConverterFactory(GsonConverterFactory.create()).build()
                .create(ErrorReportApi::class.java),
            AppDetails("app-key", "com.example", "1.0", null, linkedMapOf()),
            UserPropertiesUpdater(MediationAdapterUpdateService()),
            object : AppStatusProvider { override suspend fun getDevice() = device },
            { AppStatus("foreground", null, null, null, null) },
            false, true,
            object : CmpEnrichedConsentRepository {
                override fun getConsent() = CmpEnrichedConsent(ConsentInformation(), CmpConsent(null, null, null, null), null, null)
            },
            GlobalStatService(app.dataStore),
            crashes,
            null,
        )
        // The route is down only for the first send.
        TrackingRoutes.down += "/xmediator/error"
        sendErrors.sendErrors()
        assertEquals(1, crashes.listStoredErrors().size) // refused: kept for the next init
        TrackingRoutes.down.clear()
        sendErrors.sendErrors()

        // drop(1) skips the refused first request, leaving only what the second send posted.
        val sent = server.requests("/xmediator/error").drop(1).map { it.json.getAsJsonObject("error_details") }
        // Exactly one report, with type crash and component applovin.
        assertEquals(listOf("crash" to "applovin"), sent.map { it["type"].asString to it["component"].asString })
        // After the accepted send, nothing remains stored.
        assertEquals(emptyList<Any>(), crashes.listStoredErrors())
    }
}
