package app.ads

import adserver.AdServerStandIn
import android.app.Activity
import android.os.Looper
import com.base.architecture.io.R
import com.base.architecture.io.baseclasses.MainApplication
import com.base.architecture.io.manager.PreferencesStore
import com.base.architecture.io.ui.activity.PinLockActivity
import com.drabenex.xmediator.core.api.entities.ImpressionData
import com.drabenex.xmediator.core.api.entities.LoadResult
import com.drabenex.xmediator.core.api.entities.ShowError
import com.weldedor.android.xmediator.core.api.AppOpenAds
import com.weldedor.android.xmediator.core.api.XMediatorAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration
import support.idleUntil
import support.useAdServer

/**
 * App side, against the stand-in ad server, in one run of the program (the SDK and
 * AdManager are process-wide; this class has a sandbox of its own through instrumentedPackages):
 * the program's start (MainApplication -> TrackerState.startAdSession -> AppOpenAdManager ->
 * AdManager.scheduleInitialization) starts the SDK with the app key; an interstitial shows through
 * AdManager.showInterstitial; returning to the foreground brings the PIN lock (after the app-open
 * ad when one is ready), and no ad shows over the lock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.ads"])
class AppSessionTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val server = AdServerStandIn.start().apply { toggles += "is_app_open_ad_enabled" }

    @After
    fun stopServer() = server.stop()

    private fun ActivityController<*>.toBackgroundAndBack() {
        pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        restart().resume()
    }

    @Test
    fun programStartsTheSdkShowsAnInterstitialAndNoAdOverTheLock() {
        useAdServer(app, server)
        freshProcessLifecycle(app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup()
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        idleUntil("SDK init") { AdManager.isInitialized() }
        val init = server.requests("/xmediator/init").single().json
        assertEquals(app.getString(R.string.loomit_key), init.getAsJsonObject("app").get("app_key").asString)
        while (shadowOf(app).nextStartedActivity != null) Unit   // the launcher's onboarding
        launcher.pause().stop().destroy()                        // the launcher finished itself

        // Interstitial (preloaded by the init callback) through AdManager.
        idleUntil("interstitial ready") { XMediatorAds.Interstitial.isReady(app.getString(R.string.loomit_Interstitial)) }
        val events = mutableListOf<String>()
        AdManager.showInterstitial(screen.get(), "test-ad-space",
            dismissCallback = { events += "dismissed" }, showCallback = { events += "shown" }, showFailedCallback = { events += "failed" })
        idleUntil("dismissal") { "dismissed" in events }
        assertEquals(listOf("shown", "dismissed"), events)

        // Return to the foreground: the app-open manager shows the ad when one is ready (then, on
        // its dismissal, the lock), else the lock at once. The program's start loaded the ad.
        var shown = 0
        XMediatorAds.AppOpen.addListener(object : AppOpenAds.Listener {
            override fun onShowed(placementId: String) { shown++ }
            override fun onClicked(placementId: String) {}
            override fun onDismissed(placementId: String) {}
            override fun onFailedToShow(placementId: String, showError: ShowError) {}
            override fun onImpression(placementId: String, impressionData: ImpressionData) {}
            override fun onLoaded(placementId: String, loadResult: LoadResult) {}
        })
        idleUntil("app-open ready") { XMediatorAds.AppOpen.isReady(app.getString(R.string.loomit_app_open)) }
        assertTrue(server.requests("/xmediator/waterfall").any { it.json.get("type").asString == "app_open" })
        PreferencesStore(app).run { setSavePin("1234"); setPinStatus(true) }
        screen.toBackgroundAndBack()
        idleUntil("the lock") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(PinLockActivity::class.java.name, shadowOf(app).peekNextStartedActivity().component!!.className)
        assertEquals(1, shown)
        val lock = Robolectric.buildActivity(PinLockActivity::class.java, shadowOf(app).nextStartedActivity).setup()

        // Returning while the lock shows: no ad over it, and no second lock.
        screen.pause().stop()
        lock.toBackgroundAndBack()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, shown)
        assertNotEquals(PinLockActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
