/*
 * Launches the program under Robolectric, with native graphics, the way the platform does: the
 * manifest's launch intent starts its launcher activity, which for a new user forwards an intent
 * to PreferenceActivity, and that activity is built from the forwarded intent. The main looper is
 * drained before either test looks at the result. One test finds the onboarding's partner page and
 * checks its three list choices by their visible text. The other renders the window to a PNG and
 * counts its colours to show that something was drawn.
 */
package com.base.architecture.io.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.onboarding.PartnerFragment
import com.base.architecture.io.R
import com.base.architecture.io.baseclasses.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/** The program started as Android starts it: application and launcher from the manifest. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    /** Starts the manifest's launcher; a new user is sent on to the onboarding, which is returned. */
    private fun startAsNewUser(): PreferenceActivity {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApplication)
        // The launcher class is loaded by the class name in the launch intent's component, so the
        // test follows whichever activity the manifest declares as launcher.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val first = Robolectric.buildActivity(launcher, launch).setup().get()
        // nextStartedActivity consumes the intent the launcher started in setup; the launcher is
        // only checked for where it forwards, and is not itself inspected.
        val next: Intent = shadowOf(first).nextStartedActivity
        assertEquals(PreferenceActivity::class.java.name, next.component!!.className)
        val onboarding = Robolectric.buildActivity(PreferenceActivity::class.java, next).setup().get()
        // Running the posted main-looper work lets fragments that are added asynchronously reach
        // the resumed state before callers inspect them.
        shadowOf(Looper.getMainLooper()).idle()
        return onboarding
    }

    /**
     * Walks the tree depth first and appends into the one list passed down the recursion, so texts
     * come out in layout order; a TextView counts only if isShown, which also needs every ancestor
     * to be visible.
     */
    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView && view.isShown) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    @Test
    fun newUserSeesThePartnerPageWithItsThreeChoices() {
        val onboarding = startAsNewUser()
        // single() fails if no PartnerFragment or more than one is attached.
        val page = onboarding.supportFragmentManager.fragments.filterIsInstance<PartnerFragment>().single()
        assertTrue(page.isResumed)
        val list = page.binding.recyclerView
        assertEquals(3, list.adapter!!.itemCount)
        // Only the list's drawn rows are searched, so each choice must be bound into a visible
        // row, not merely counted by the adapter.
        val shown = texts(list)
        for (choice in listOf(R.string.im_new_user, R.string.i_have_a_pairing_code, R.string.restore_my_data)) {
            assertTrue(shown.contains(onboarding.getString(choice)))
        }
    }

    @Test
    fun firstScreenScreenshot() {
        val decor = startAsNewUser().window.decorView
        // createBitmap throws if the decor view was laid out with zero width or height.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The relative path is resolved against the test's working directory; mkdirs creates the
        // folder on the first run.
        val out = File("target/screenshots/start.png")
        out.parentFile!!.mkdirs()
        FileOutputStream(out).use { assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) }
        val colours = HashSet<Int>()
        // Sampling every second pixel in each direction reads a quarter of them, e.g. 540 × 960
        // samples for a 1080 × 1920 window; a blank or flat screen yields only a handful of
        // colours, well under the threshold of 20.
        for (y in 0 until bitmap.height step 2) for (x in 0 until bitmap.width step 2) colours += bitmap.getPixel(x, y)
        assertTrue("text drawn (anti-aliased colours): ${colours.size}", colours.size > 20)
    }
}
