package support

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Test support: runs the main looper until [done] holds, moving its clock [stepMs] a round (0: runs only what is
 * due), and fails naming [what] once [timeoutMs] of real time have passed (work on other threads takes real time).
 */
fun idleUntil(what: String, timeoutMs: Long = 30_000, stepMs: Long = 100, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    val looper = shadowOf(Looper.getMainLooper())
    while (!done()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        if (stepMs > 0) looper.idleFor(Duration.ofMillis(stepMs)) else looper.idle()
        Thread.sleep(10)
    }
}
