/*
 * Checks the temperature how-to screen and the picker sheet under Robolectric. The screen's list
 * and one collapsible section are checked first. The picker sheet is then shown over the same
 * activity, a value on its scale is clicked, and the stored value, the fever class text and the
 * unit switch are read back from the sheet's dialog and its shell view model.
 */
package app.dialog2

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.architecture.io.R
import com.base.architecture.io.ui.activity.TemperatureInstructionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Temperature job: the how-to screen (steps, a section toggles) and the picker sheet's fever class in °C and °F. */
@RunWith(RobolectricTestRunner::class)
class TemperatureLogTest {

    /**
     * The main looper's shadow; idleFor advances the simulated clock and runs everything posted up
     * to that time.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun instructionsAndPickedTemperatureClass() {
        val activity = Robolectric.buildActivity(TemperatureInstructionsActivity::class.java).setup().get()
        assertEquals(7, activity.binding.list.childCount)
        val section = activity.binding.llHappens1
        val before = section.visibility
        // Two taps on the arrow must first change the section's visibility and then bring it back
        // to VISIBLE.
        activity.binding.ivArrow1.performClick()
        looper.idleFor(Duration.ofSeconds(2))
        assertNotEquals(before, section.visibility)
        activity.binding.ivArrow1.performClick()
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, section.visibility)

        var done = 0
        val sheet = TemperaturePickerDialog.newInstance { done++ }
        sheet.show(activity.supportFragmentManager, "temperature")
        looper.idleFor(Duration.ofMillis(200))
        val d = sheet.dialog!!
        val scale = d.findViewById<RecyclerView>(R.id.number_pick_hscroll)!!
        val text = { id: Int -> d.findViewById<TextView>(id)!!.text.toString() }
        // The sheet opens on 36.6 °C: normal.
        assertEquals(activity.getString(R.string.normal), text(R.id.second_description_tv))

        // 37.9 °C (position 29 of 35.0..42.0) is a fever.
        scale.scrollToPosition(29)
        looper.idleFor(Duration.ofMillis(200))
        // The row is scrolled into place and idled first, because only bound positions have a view
        // holder.
        scale.findViewHolderForAdapterPosition(29)!!.itemView.performClick()
        looper.idle()
        // 35.0 plus 29 steps of 0.1 gives 37.9, which the click stores on the sheet's shell view
        // model.
        assertEquals(37.9f, sheet.shellViewModel.temperature!!, 0.001f)
        assertEquals(View.VISIBLE, scale.findViewHolderForAdapterPosition(29)!!.itemView.findViewById<View>(R.id.iv_selection_ts)!!.visibility)
        assertEquals(activity.getString(R.string.you_may_have), text(R.id.description_tv))
        assertEquals(activity.getString(R.string.fever), text(R.id.second_description_tv))

        // °F tab: the scale turns to 95.0..107.6 and the picked value follows (100.2 °F, still a fever).
        d.findViewById<View>(R.id.tv_f1)!!.performClick()
        looper.idleFor(Duration.ofMillis(200))
        assertEquals(activity.getString(R.string.fahrenheit), text(R.id.prefix_tv))
        // 95.0 to 107.6 in steps of 0.1 is 126 steps, so 127 positions; position 32 is 95.0 plus
        // 3.2, that is 98.2.
        assertEquals(127, scale.adapter!!.itemCount)
        assertEquals(activity.getString(R.string.fever), text(R.id.second_description_tv))
        // 98.2 °F (position 32) is normal.
        scale.scrollToPosition(32)
        looper.idleFor(Duration.ofMillis(200))
        scale.findViewHolderForAdapterPosition(32)!!.itemView.performClick()
        looper.idle()
        assertEquals(98.2f, sheet.shellViewModel.temperature!!, 0.001f)
        assertEquals(activity.getString(R.string.normal), text(R.id.second_description_tv))

        // Done calls the sheet's callback exactly once.
        d.findViewById<View>(R.id.btn_done)!!.performClick()
        looper.idle()
        assertEquals(1, done)
    }
}
