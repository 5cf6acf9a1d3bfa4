/*
 * The banner test shortens the refresh time, starts the SDK with a plain activity, watches
 * StatusActivity's content container for a banner and its replacement, then checks the logged
 * waterfall requests. The exit test seeds a user session, launches MainActivity, waits for
 * senaryAd, presses back and compares the sheet's headline.
 */
package app.ads

import adserver.AdServerStandIn
import adserver.WaterfallRoutes
import android.app.Activity
import android.view.View
import android.widget.TextView
import app.dialog2.ExitConfirmBottomSheet
import app.entities.UserSession
import com.base.architecture.io.datalayer.room_db.AppDatabase
import com.base.architecture.io.ui.activity.MainActivity
import com.base.architecture.io.R
import com.base.architecture.io.baseclasses.MainApplication
import com.base.architecture.io.ui.activity.StatusActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import support.idleUntil
import support.useAdServer

/**
 * Banner and native, against the stand-in ad server: the program starts the SDK (which
 * creates the banner placement); StatusActivity shows the banner and a new one each time the
 * waterfall's refresh time passes. Back on the main screen opens the exit sheet with the home
 * native ad.
 */
@RunWith(RobolectricTestRunner::class)
class BannerNativeTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    /**
     * JUnit builds a new instance per test method, so each test gets its own server, stopped in
     * stopServer.
     */
    private val server = AdServerStandIn.start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun statusScreenShowsTheBannerAndRefreshesIt() {
        useAdServer(app, server)
        // A one-second refresh lets the second banner arrive within the wait below.
        WaterfallRoutes.bannerRefreshMillis = 1_000L
        // Binds the process lifecycle to this application before any activity starts.
        freshProcessLifecycle(app)
        // Starting any activity moves ProcessLifecycleOwner to started.
        Robolectric.buildActivity(Activity::class.java).setup()
        idleUntil("SDK init") { AdManager.isInitialized() }

        val screen = Robolectric.buildActivity(StatusActivity::class.java).setup().get()
        val holder = screen.binding.contentContainer
        idleUntil("the banner") { holder.childCount == 1 && holder.visibility == View.VISIBLE }
        val first = holder.getChildAt(0)
        // Compared by identity, so a new view counts as the refresh even if it shows the same ad.
        idleUntil("the refreshed banner") { holder.childCount == 1 && holder.getChildAt(0) !== first }

        val banners = server.requests("/xmediator/waterfall").filter { it.json.get("type")?.asString == "banner" }
        // At least two: the first banner and one refresh.
        assertTrue(banners.size >= 2)
        assertEquals(app.getString(R.string.loomit_Banner), banners.last().json.get("placement_id").asString)
    }

    @Test
    fun backOnTheMainScreenOpensTheExitSheetWithANativeAd() {
        // runBlocking makes the row exist before MainActivity is built.
        runBlocking { AppDatabase.getInstance(app).cycleDao().insertUserSession(UserSession(averageCycleLength = 28, averagePeriodLength = 5)) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil("the home native ad") { senaryAd != null }

        main.onBackPressedDispatcher.onBackPressed()
        val home = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        var sheet: ExitConfirmBottomSheet? = null
        // The sheet is added asynchronously, so the lookup repeats until the sheet has a view.
        idleUntil("the exit sheet") {
            sheet = home.childFragmentManager.findFragmentByTag("ExitConfirmBottomSheet") as ExitConfirmBottomSheet?
            sheet?.view != null
        }
        val ad = sheet!!.requireView().findViewById<TextView>(R.id.adHeadline)!!
        assertEquals(senaryAd!!.headline, ad.text.toString())
        // Back opened the sheet and left the activity running.
        assertFalse(main.isFinishing)
    }
}
