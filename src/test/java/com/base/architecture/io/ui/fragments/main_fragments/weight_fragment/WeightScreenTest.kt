/*
 * Drives WeightActivity's WeightFragment through its binding and its repository. The first test
 * inserts two WeightEntity rows straight into the repository and waits until the list, the graph
 * and the labels show them. It then picks a height in the picker dialog, checks the BMI computed
 * from the latest weight, and switches to pounds. The second test goes to AddWeightFragment, turns
 * its wheel to a value and saves. It then checks that the list back on the same WeightFragment
 * holds that one weight. Waits use idleUntil, because updates arrive asynchronously from the
 * database.
 */
package com.base.architecture.io.ui.fragments.main_fragments.weight_fragment

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.entities.WeightEntity
import app.logs.kgToPounds
import com.base.architecture.io.R
import com.base.architecture.io.ui.activity.WeightActivity
import com.base.architecture.io.ui.utilities_layouts.horizontal_wheel.TextWheelAdapter
import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.FootWheel
import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.InchWheel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import support.idleUntil

/** Weight job in WeightActivity: two weights in the list and the graph, the latest one shown with its BMI from the picked height, kg/lb switch; the add page. */
@RunWith(RobolectricTestRunner::class)
class WeightScreenTest {

    /**
     * Creates and binds a fresh view holder for each adapter position rather than reading laid-out
     * children, so every item's text is read even when its row is off screen; the generic cast is
     * needed to call onBindViewHolder.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(list: RecyclerView, text: Int = R.id.tv_weight): List<String> {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { i ->
            val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i))
            adapter.onBindViewHolder(holder, i)
            holder.itemView.findViewById<TextView>(text)!!.text.toString()
        }
    }

    @Test
    fun weightsGraphBmiAndPounds() {
        val activity = Robolectric.buildActivity(WeightActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment as WeightFragment
        val b = page.binding
        // A new activity starts with no weights, so the empty-state text and the placeholder graph
        // are expected first.
        idleUntil("the empty state") { b.tvNoData.visibility == View.VISIBLE && b.dummyGraph.visibility == View.VISIBLE }

        // Each entity carries both units; the pound value comes from kgToPounds, which the lb view
        // later shows.
        page.repository.addWeightDatabase(WeightEntity(stringTime = "2026-12-01T08:00", weight = 60f, weightInLb = 60f.kgToPounds()))
        idleUntil("one weight") { b.rvWeight.adapter!!.itemCount == 1 }
        page.repository.addWeightDatabase(WeightEntity(stringTime = "2026-12-08T08:00", weight = 61.5f, weightInLb = 61.5f.kgToPounds()))
        idleUntil("two weights") { b.rvWeight.adapter!!.itemCount == 2 }
        assertEquals(listOf("60.00", "61.50"), rows(b.rvWeight))
        // Dates are formatted as month name, day, a comma and the year, with no space after the
        // comma.
        assertEquals(listOf("December 1,2026", "December 8,2026"), rows(b.rvWeight, R.id.tv_date))
        assertEquals(2, b.rvWeightGraph.adapter!!.itemCount)
        // Commas are replaced so the comparison holds under locales that use a decimal comma; the
        // graph labels show one decimal, the list shows two.
        assertEquals("60.0", b.tvValue1.text.toString().replace(',', '.'))
        assertEquals("61.5", b.tvValue10.text.toString().replace(',', '.'))
        // Until a height is picked, the BMI label shows the bmi_value placeholder string.
        assertEquals(activity.getString(R.string.bmi_value), b.tvBmi.text.toString())
        // The current weight is the latest entry.
        assertTrue(b.tvWeightValue.text.startsWith("61 "))

        // Height 5 ft 5 in (about 165 cm) on the height picker.
        b.ivEditWeight.performClick()
        // The latest dialog is the one opened by the edit click, the height picker.
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<FootWheel>(R.id.wheel_view_foot)!!.setSelection(5)
        picker.findViewById<InchWheel>(R.id.wheel_view_inch)!!.setSelection(5)
        picker.findViewById<View>(R.id.btn_retrieve)!!.performClick()
        idleUntil("the BMI") { b.tvBmi.text.toString() != activity.getString(R.string.bmi_value) }
        // 5 ft 5 in = 65 in = 1.651 m; the BMI is taken from the latest weight (61.5 kg).
        assertEquals("22.56", b.tvBmi.text.toString())
        assertEquals(11, b.bmiProgress.progress)

        b.tvLb.performClick()
        // Worked: 60 kg × 2.20462 ≈ 132.28 lb, and 61.5 kg ≈ 135.58 lb; the BMI below stays 22.56
        // across the unit switch.
        idleUntil("the weights in lb") { rows(b.rvWeight) == listOf("132.28", "135.58") }
        assertEquals("132.3", b.tvValue1.text.toString().replace(',', '.'))
        assertEquals("22.56", b.tvBmi.text.toString())
        // The current-weight label shows only the whole part without rounding up: 135.58 shows 135
        // here, as 61.5 showed 61 above.
        assertTrue(b.tvWeightValue.text.startsWith("135 "))
    }

    @Test
    fun addPageSavesPickedWeight() {
        val activity = Robolectric.buildActivity(WeightActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment as WeightFragment
        page.binding.btnAddWeight.performClick()
        // Navigation to the add page completes asynchronously, so the test waits for the primary
        // fragment to change.
        idleUntil("the add page") { host.childFragmentManager.primaryNavigationFragment is AddWeightFragment }
        val add = (host.childFragmentManager.primaryNavigationFragment as AddWeightFragment).binding

        // The wheel starts at 60.0 kg; turning it to 72.5 shows the pick.
        val wheel = add.rvCycle
        // The wheel item is found by its display text, and its index is scrolled into place; the
        // shown pick follows the scroll.
        wheel.scrollToPosition((wheel.adapter as TextWheelAdapter).items.indexOfFirst { it.text == "72.5" })
        idleUntil("72.5 picked") { add.tvWeight.text.toString() == "72.5" }
        add.ivNext.performClick()
        // The wait needs both the return to the same WeightFragment instance and the saved row in
        // its list.
        idleUntil("the weight listed") { host.childFragmentManager.primaryNavigationFragment === page && page.binding.rvWeight.adapter!!.itemCount == 1 }
        assertEquals(listOf("72.50"), rows(page.binding.rvWeight))
    }
}
