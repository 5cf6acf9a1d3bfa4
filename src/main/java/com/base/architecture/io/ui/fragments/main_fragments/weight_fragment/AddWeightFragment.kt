package com.base.architecture.io.ui.fragments.main_fragments.weight_fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.databinding.CycleWeightBinding
import app.entities.WeightEntity
import app.logs.kgToPounds
import app.logs.poundsToKg
import app.logs.setTextColorRes
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R
import com.base.architecture.io.ui.utilities_layouts.horizontal_wheel.TextWheelPickerView
import com.base.architecture.io.ui.utilities_layouts.horizontal_wheel.WheelPickerAdapter
import com.base.architecture.io.ui.utilities_layouts.horizontal_wheel.WheelPickerRecyclerViewReminder
import org.threeten.bp.LocalDateTime
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The weight screen's add page (action_nav_weight_to_add_weight): a wheel of weights in tenths of the chosen unit
 * (kg or lb; the tabs switch it, the saved unit is the default), starting at the last logged weight. Next saves the
 * picked weight with its kg and lb values and goes back; close goes back without saving.
 */
class AddWeightFragment : BaseHomeFragment<CycleWeightBinding>() {

    private var unit = "kg"
    private var picked = DEFAULT_KG
    private var values = emptyList<Float>()
    private val adapter = WheelPickerAdapter { row -> pick(row - 1, true) }

    override fun getLayoutId(): Int = R.layout.fragment_add_weight

    override fun getScreenName(): String = "Add Weight Screen"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Entries are kept in date order, so the last one is the latest weight.
        val last = repository.getEntryList().lastOrNull()
        unit = preferenceManager?.getWeightUnit() ?: "kg"
        picked = when {
            last == null -> if (unit == "lb") DEFAULT_KG.kgToPounds() else DEFAULT_KG
            unit == "lb" -> last.weightInLbResolved
            else -> last.weight
        }
        val wheel = binding.rvCycle as WheelPickerRecyclerViewReminder
        wheel.adapter = adapter
        wheel.setScrollPositionListener { pick(it, false) }
        showUnit()

        binding.apply {
            tvKg2.setOnClickListener { switchUnit("kg") }
            tvLb2.setOnClickListener { switchUnit("lb") }
            ivClose.setOnClickListener { findNavController().navigateUp() }
            ivNext.setOnClickListener {
                val kg = if (unit == "lb") picked.poundsToKg() else picked
                val lb = if (unit == "lb") picked else picked.kgToPounds()
                repository.addWeightDatabase(
                    WeightEntity(
                        stringTime = LocalDateTime.now().toString(),
                        weight = kg,
                        weightInLb = lb,
                        isWeightIncreased = last != null && kg > last.weight
                    )
                )
                findNavController().navigateUp()
            }
        }
    }

    /** The picked weight is converted to the other unit and the wheel shows that unit's scale. */
    private fun switchUnit(newUnit: String) {
        if (newUnit == unit) return
        picked = if (newUnit == "lb") picked.kgToPounds() else picked.poundsToKg()
        unit = newUnit
        showUnit()
    }

    private fun showUnit() {
        val (min, max) = if (unit == "lb") LB_RANGE else KG_RANGE
        values = (min..max).map { it / 10f }
        adapter.setItems(values.map { format(it).let { text -> TextWheelPickerView.Item(text, text) } })
        binding.apply {
            tvKg.text = getString(if (unit == "lb") R.string.lb else R.string.kg)
            val (on, off) = if (unit == "lb") tvLb2 to tvKg2 else tvKg2 to tvLb2
            on.setBackgroundResource(R.drawable.tab_item_background)
            off.setBackgroundResource(0)
            on.setTextColorRes(context, R.color.white)
            off.setTextColorRes(context, R.color.main_text_color)
        }
        pick(((picked * 10).roundToInt() - min).coerceIn(0, values.size - 1), true)
    }

    private fun pick(index: Int, turnWheel: Boolean) {
        picked = values.getOrNull(index) ?: return
        binding.tvWeight.text = format(picked)
        if (turnWheel) binding.rvCycle.scrollToPosition(index)
    }

    private fun format(value: Float) = String.format(Locale.ENGLISH, "%.1f", value)

    companion object {
        const val DEFAULT_KG = 60f
        /** The wheels' ends in tenths: 20-200 kg, 44-441 lb. */
        val KG_RANGE = 200 to 2000
        val LB_RANGE = 440 to 4410
    }
}
