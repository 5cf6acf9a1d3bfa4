package com.base.architecture.io.ui.fragments.main_fragments.weight_fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.entities.WeightEntity
import app.logs.kgToPounds
import com.base.architecture.io.R
import com.base.architecture.io.ui.activity.WeightActivity
import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.FootWheel
import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.InchWheel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Weight job in WeightActivity: two weights in the list and the graph, BMI from the picked height, kg/lb switch. */
@RunWith(RobolectricTestRunner::class)
class WeightScreenTest {

    private fun settle(until: () -> Boolean) {
        repeat(300) { shadowOf(Looper.getMainLooper()).idle(); if (until()) return; Thread.sleep(10) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun rows(list: RecyclerView): List<String> {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { i ->
            val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i))
            adapter.onBindViewHolder(holder, i)
            holder.itemView.findViewById<TextView>(R.id.tv_weight)!!.text.toString()
        }
    }

    @Test
    fun weightsGraphBmiAndPounds() {
        val activity = Robolectric.buildActivity(WeightActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment as WeightFragment
        val b = page.binding
        settle { b.tvNoData.visibility == View.VISIBLE && b.dummyGraph.visibility == View.VISIBLE }

        page.repository.addWeightDatabase(WeightEntity(stringTime = "2026-12-01T08:00", weight = 60f, weightInLb = 60f.kgToPounds()))
        settle { b.rvWeight.adapter!!.itemCount == 1 }
        page.repository.addWeightDatabase(WeightEntity(stringTime = "2026-12-08T08:00", weight = 61.5f, weightInLb = 61.5f.kgToPounds()))
        settle { b.rvWeight.adapter!!.itemCount == 2 }
        assertEquals(listOf("60.00", "61.50"), rows(b.rvWeight))
        assertEquals(2, b.rvWeightGraph.adapter!!.itemCount)
        assertEquals("60.0", b.tvValue1.text.toString().replace(',', '.'))
        assertEquals("61.5", b.tvValue10.text.toString().replace(',', '.'))
        assertEquals(activity.getString(R.string.bmi_value), b.tvBmi.text.toString())

        // Height 5 ft 5 in (about 165 cm) on the height picker.
        b.ivEditWeight.performClick()
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<FootWheel>(R.id.wheel_view_foot)!!.setSelection(5)
        picker.findViewById<InchWheel>(R.id.wheel_view_inch)!!.setSelection(5)
        picker.findViewById<View>(R.id.btn_retrieve)!!.performClick()
        settle { b.tvBmi.text.toString() != activity.getString(R.string.bmi_value) }
        // 5.5 ft = 1.6764 m; the BMI is taken from the first listed weight (60 kg).
        assertEquals("21.35", b.tvBmi.text.toString())
        assertEquals(10, b.bmiProgress.progress)

        b.tvLb.performClick()
        settle { rows(b.rvWeight) == listOf("132.28", "135.58") }
        assertEquals("132.3", b.tvValue1.text.toString().replace(',', '.'))
        assertEquals("21.35", b.tvBmi.text.toString())
        assertTrue(b.tvWeightValue.text.startsWith("132 "))
    }
}
