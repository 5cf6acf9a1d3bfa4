/*
 * Lets the user pick a body temperature from a horizontal, snapping number list and shows a risk
 * panel for the picked value. onCreateView builds the picker and its first list. onViewCreated
 * wires the buttons and the Celsius and Fahrenheit tabs, which rebuild the list through
 * updateUnitAndList. A snap selection, an adapter tap and each list rebuild all end in
 * applyTemperature, which stores the value in the shell view model and restyles the panel by its
 * risk level. Done dismisses and then calls the callback given to newInstance, while Cancel only
 * dismisses.
 */
package app.dialog2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import app.adapters.TemperatureAdapter
import app.databinding.BottomSheetTemperatureBinding
import app.logs.setTextColorRes
import app.enums.RiskLevel
import app.ui.base.BaseViewModelFragment
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.myPostAnalyticEventGroup
import com.base.architecture.io.ui.utilities_layouts.horizontal_item_picker.PickerLayoutManagerTemp

class TemperaturePickerDialog : BaseViewModelFragment() {
    private var binding: BottomSheetTemperatureBinding? = null

    private var adapter: TemperatureAdapter? = null

    private var layoutManager: PickerLayoutManagerTemp? = null

    override fun onDestroy() {
        super.onDestroy()
        if (isRemoving || activity?.isFinishing == true) {
            onDismissCallback = null
        }
    }

    companion object {
        /**
         * Static so a recreated instance still reaches it. A later newInstance replaces it, and
         * onDestroy drops it only on real removal or when the activity finishes.
         */
        private var onDismissCallback: (() -> Unit)? = null

        fun newInstance(onSelectedCallback: () -> Unit): TemperaturePickerDialog {
            onDismissCallback = onSelectedCallback
            return TemperaturePickerDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetTemperatureBinding.inflate(inflater)
        // setupPicker reads the binding's picker views, so it must run after inflate.
        setupPicker()
        return binding!!.root
    }

    private fun setupPicker() {
        layoutManager = PickerLayoutManagerTemp(context, LinearLayoutManager.HORIZONTAL, false)
        layoutManager?.setScaleFactor(.2f)
        layoutManager?.setScaleDistance(.2f)
        // The snap helper settles scrolling with one item centered, and the layout manager's
        // selection listener reports that item.
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding?.numberPickHScrollTemp?.numberPickHScroll)
        binding?.numberPickHScrollTemp?.numberPickHScroll?.setLayoutManager(layoutManager)

        // The first list is built with isUpdate false, before the selection listener is attached.
        updateUnitAndList()
        layoutManager?.setOnItemSelectedListener { view ->
            try {
                // The selected item's tv_selected_ts text is read back. A view of another type or
                // a missing TextView throws, and that selection is then ignored.
                val tempText = (view as ConstraintLayout).findViewById<TextView>(R.id.tv_selected_ts)!!.text.toString()
                applyTemperature(tempText)
            } catch (_: Exception) { }
        }
    }

    private fun setupButtons() {
        binding?.apply {
            btnCancel.setOnClickListener { dismiss() }
            // Values are already stored in the view model as the user picks them, so Done only
            // closes and notifies; Cancel closes without the callback.
            btnDone.setOnClickListener { dismiss(); onDismissCallback?.invoke() }
            // The unit tabs switch the scale (and convert the picked value) when the other unit is tapped.
            numberPickHScrollTemp.tvC1.setOnClickListener { if (shellViewModel.isFahrenheit) updateUnitAndList(true) }
            numberPickHScrollTemp.tvF1.setOnClickListener { if (!shellViewModel.isFahrenheit) updateUnitAndList(true) }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    private fun updateUnitAndList(isUpdate: Boolean = false) {
        // The pair's first part is the list for the adapter, and its second part is true for
        // Fahrenheit. That flag picks the start index, the highlighted tab and the unit label. The
        // tab handlers pass true so the view model switches scale.
        val state = shellViewModel.getTemperatureState(isUpdate)
        val initialIndex =
        if (state.second)
            shellViewModel.getFahrenheitIndex()
        else
            shellViewModel.getCelsiusIndex()
        // This check comes after getTemperatureState, so that call has already run even when there
        // is no context and the list is not rebuilt.
        val ctx = context ?: return
        // Tapping an item scrolls it to position with an offset of 30, marks it selected, logs the
        // Temperature_Changed analytics event and applies its text.
        adapter = TemperatureAdapter(ctx, state.first, initialIndex, state.second) { i, fText ->
            layoutManager?.scrollToPositionWithOffset(i, 30)
            adapter?.setSelectedIndex(i)
            context?.myPostAnalyticEventGroup(
                "Apply_Symptoms_Screen",
                "Temperature_Changed"
            )
            applyTemperature(fText)
        }
        binding?.numberPickHScrollTemp?.let {
            it.numberPickHScroll?.adapter = adapter
        }
        // The start value is applied directly, so the panel and the view model match the list
        // before any scroll or tap.
        layoutManager?.scrollToPositionWithOffset(initialIndex, 30)
        val selectedString = shellViewModel.getTemperatureText(initialIndex)
        applyTemperature(selectedString)
        binding?.numberPickHScrollTemp?.let {
            // The active unit tab gets tab_item_background2 and white text; the other tab loses
            // its background (resource 0) and takes the main text color.
            if (state.second){
                it.tvF1.setBackgroundResource(R.drawable.tab_item_background2)
                it.tvC1.setBackgroundResource(0)
                it.tvF1.setTextColorRes(ctx,R.color.white)
                it.tvC1.setTextColorRes(ctx,R.color.main_text_color)
            } else {
                it.tvF1.setBackgroundResource(0)
                it.tvC1.setBackgroundResource(R.drawable.tab_item_background2)
                it.tvC1.setTextColorRes(ctx,R.color.white)
                it.tvF1.setTextColorRes(ctx,R.color.main_text_color)
            }
            if (state.second){
                it.prefixTv.text = stringOrEmpty(R.string.fahrenheit)
            } else {
                it.prefixTv.text = stringOrEmpty(R.string.celsius)
            }
        }
    }

    private fun applyTemperature(fText: String) {
        try {
            // Text that is not a number returns before anything changes. For example, "38.5"
            // becomes 38.5f, is stored, and getRiskLevel decides which of the four styles below is
            // shown.
            val temp = fText.toFloatOrNull() ?: return
            shellViewModel.setTemperature(temp)
            val risk = shellViewModel.getRiskLevel(temp)

            binding?.numberPickHScrollTemp?.apply {
                // Each branch sets the same six views: the panel, selected-number and description
                // backgrounds, the two description lines and the icon. LOW and NORMAL share the
                // first line and differ only in the second.
                when (risk) {
                    RiskLevel.HIGH -> {
                        parentNumberLt.setBackgroundResource(R.drawable.high_temp_bg)
                        currentNumber.setBackgroundResource(R.drawable.high_temp_selected_bg)
                        descriptionLt.setBackgroundResource(R.drawable.high_temp_desc_bg)
                        descriptionTv.text = stringOrEmpty(R.string.you_may_have)
                        secondDescriptionTv.text = stringOrEmpty(R.string.fever)
                        ivImage.setBackgroundResource(R.drawable.temp_i_fever1)
                    }
                    RiskLevel.NORMAL -> {
                        parentNumberLt.setBackgroundResource(R.drawable.normal_temp_bg)
                        currentNumber.setBackgroundResource(R.drawable.normal_temp_selected_bg)
                        descriptionLt.setBackgroundResource(R.drawable.normal_temp_desc_bg)
                        descriptionTv.text = stringOrEmpty(R.string.your_body_temperature_is)
                        secondDescriptionTv.text = stringOrEmpty(R.string.normal)
                        ivImage.setBackgroundResource(R.drawable.temp_i_normal1)
                    }
                    RiskLevel.VERY_HIGH -> {
                        parentNumberLt.setBackgroundResource(R.drawable.v_high_temp_bg)
                        currentNumber.setBackgroundResource(R.drawable.v_high_temp_selected_bg)
                        descriptionLt.setBackgroundResource(R.drawable.v_high_temp_desc_bg)
                        descriptionTv.text = stringOrEmpty(R.string.you_have)
                        secondDescriptionTv.text = stringOrEmpty(R.string.very_high_fever)
                        ivImage.setBackgroundResource(R.drawable.temp_i_h_fever1)
                    }
                    RiskLevel.LOW -> {
                        parentNumberLt.setBackgroundResource(R.drawable.low_temp_bg)
                        currentNumber.setBackgroundResource(R.drawable.low_temp_selected_bg)
                        descriptionLt.setBackgroundResource(R.drawable.low_temp_desc_bg)
                        descriptionTv.text = stringOrEmpty(R.string.your_body_temperature_is)
                        secondDescriptionTv.text = stringOrEmpty(R.string.less_than_normal)
                        ivImage.setBackgroundResource(R.drawable.temp_i_low)
                    }
                }
            }
        } catch (_: Exception) { }
    }
}
