package com.weldedor.android.xmediator.core.api

import adserver.AdServerStandIn
import android.app.Activity
import android.app.Application
import android.content.Context
import com.applovin.sdk.AppLovinSdk
import com.drabenex.xmediator.core.api.entities.ConsentInformation
import com.drabenex.xmediator.core.api.entities.InitResult
import com.drabenex.xmediator.core.api.entities.InitSettings
import com.drabenex.xmediator.core.api.entities.UserProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import support.useAdServer
import support.idleUntil

/**
 * The SDK's start (XMediatorAds.startWith, as AdManager calls it) sends its settings and
 * init requests to the stand-in server, with the app key and the IAB consent from the shared
 * preferences, initialises the network the init answer names (the AppLovin stand-in) and reports
 * success to the callback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class XMediatorAdsStartTest {

    @Test
    fun startWith_runsTheInitAgainstTheStandInServer() {
        val app = RuntimeEnvironment.getApplication()
        // The app's default shared preferences, where a CMP writes the IAB keys.
        app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE).edit()
            .putInt("IABTCF_gdprApplies", 1).putString("IABUSPrivacy_String", "1YNN").commit()
        val server = AdServerStandIn.start()
        // The server turns on the app's consent information (sent with the init request).
        server.toggles.add("is_consent_information_enabled")
        try {
            useAdServer(app, server)
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            var result: InitResult? = null

            XMediatorAds.startWith(
                activity,
                "standin-app-key",
                InitSettings(userProperties = UserProperties("user-1"), consentInformation = ConsentInformation(hasUserConsent = true)),
            ) { result = it }

            idleUntil("SDK init") { result != null && AppLovinSdk.getInstance(app).isInitialized }

            assertTrue("init result: $result", result is InitResult.Success)
            assertEquals(1, server.requests("/xmediator/settings").size)
            val initRequest = server.requests("/xmediator/init").single()
            assertEquals("standin", initRequest.headers["x3m-org-id"])
            val init = initRequest.json
            assertEquals("standin-app-key", init.getAsJsonObject("app").get("app_key").asString)
            val consent = init.getAsJsonObject("consent")
            assertEquals(1, consent.get("gdpr_applies").asInt)
            assertEquals("1YNN", consent.get("us_privacy_string").asString)
            assertTrue(consent.get("has_user_consent").asBoolean)
            assertTrue(AppLovinSdk.getInstance(app).isInitialized)
            assertEquals("standin-sdk-key", AppLovinSdk.getInstance(app).sdkKey)
        } finally {
            server.stop()
        }
    }
}
