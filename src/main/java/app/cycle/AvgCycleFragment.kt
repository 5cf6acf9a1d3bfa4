/*
 * Lets the user pick an average cycle length from a horizontal wheel of values 1 to 85, and writes
 * each pick to the shared mode view model. Once the view is created, the wheel is built after a 50
 * ms coroutine delay, with 24 preselected. Scroll callbacks reach this fragment only after
 * setMenuVisibility(true) registers it as the listener, and that same step pushes the current
 * selection into the view model. Wheel position p maps to a length of p + 1, and each stored
 * length decides whether the two bottom buttons are enabled. The intro animation plays shortly
 * after resume and is hidden again on pause.
 */
package app.cycle

import android.os.Bundle
import android.view.View
import app.databinding.WheelPickerSheetBinding
import app.enums.ButtonState
import app.logs.fromHtml
import app.logs.hide
import app.logs.hideInvisible
import app.logs.launchWithCallback
import app.logs.logMessage
import app.logs.runDelayed
import app.logs.show
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.myPostAnalyticEventOnboardingNew1
import com.base.architecture.io.ui.utilities_layouts.horizontal_wheel.TextWheelPickerView
import com.base.architecture.io.ui.utilities_layouts.horizontal_wheel.WheelPickerAdapter
import kotlinx.coroutines.delay
import wheel.WheelScrollPositionListener
import wheel.WheelTimeStateListener

class AvgCycleFragment : BaseHomeFragment<WheelPickerSheetBinding>() , WheelScrollPositionListener ,
    WheelTimeStateListener {
    private var adapter: WheelPickerAdapter? = null

    override fun getScreenName(): String? = null

    override fun getLayoutId(): Int = R.layout.fragment_avg_cycle

    private fun setupAvgCycleView() {
        val viewBinding = binding
        viewBinding.textValue.text = context?.fromHtml(resources.getString(R.string.avg_cycle_description))
        launchWithCallback({ delay(50) }) {
            setupWheelPicker(viewBinding)
        }
    }

    private fun setupWheelPicker(binding: WheelPickerSheetBinding) {
        binding.avgCycleParent.show()
        if (context != null ) {
            // The adapter exists only while a context is attached. With no context, no adapter or
            // items are set, but the selection and text below still run.
            adapter = WheelPickerAdapter { itemIndex: Int -> onCycleLengthSelected(binding, itemIndex) }
        } else {
            adapter = null
        }
        adapter?.let {
            binding.wheelPicker.adapter = it
        }
        // 1 until 86 gives 85 items labelled "1" to "85", so index i shows the value i + 1.
        adapter?.setItems(
            (1 until 86).map { TextWheelPickerView.Item(it.toString(), it.toString()) }
        )
        // Index 23 holds "24", so textA matches the preselected item. The view model is not
        // touched here; it gets the value later through initScrollListeners.
        binding.wheelPicker.selectedIndex = 23
        binding.textA.text = 24.toString()
        binding.wheelPicker.recyclerView.showCenterItem()
    }

    private fun onCycleLengthSelected(binding:WheelPickerSheetBinding, itemIndex: Int) {
        val currentValue = modeViewModel.avgCycleLength
        logMessage("citem ${currentValue} npos ${itemIndex}", 351)
        // itemIndex is compared directly with the stored length, and index 0 is ignored. For
        // example, a stored 24 with itemIndex 24 only logs.
        if (itemIndex == currentValue || itemIndex == 0) {
            logMessage("flow nothing needed", 351)
        } else {
            // For itemIndex 30 this selects index 29, and onScrollPositionChanged(29) then shows
            // "30" and stores 30. The delayed block re-centers the wheel 50 ms after the selection
            // change.
            binding.wheelPicker.selectedIndex = itemIndex - 1
            runDelayed(50) {
                this@AvgCycleFragment.binding.wheelPicker.recyclerView.showCenterItem()
                logMessage("flow3", 106)
                this@AvgCycleFragment.binding.centerTextLayoutCycle.show()
            }
            onScrollPositionChanged(itemIndex - 1)
        }
    }

    private fun startAnimation(binding:WheelPickerSheetBinding) {
        binding.avgCycleAnim.show()
        binding.avgCycleAnim.playAnimation()
    }

    private fun showCycleCenterText(binding:WheelPickerSheetBinding) {
        logMessage("flow6", 106)
        binding.wheelPicker.recyclerView.showCenterItem()
        binding.centerTextLayoutCycle.show()
    }


    private fun setCycleLength(fValue: Int) {
        modeViewModel.run {
            logMessage("newval2 $fValue", 345)
            context?.myPostAnalyticEventOnboardingNew1("op_DC3_scr_selectlength_click")
            setCycleLength(fValue)
            // The second argument, 2, is passed to setUiStateFrom as it stands. The two buttons
            // are enabled only when the view model reports a valid cycle length.
            setUiStateFrom(if(isCycleLengthValid()) ButtonState.TWO_BUTTONS_ENABLE else ButtonState.TWO_BUTTONS_DISABLE, 2)
        }
    }

    /**
     * Registers this fragment for wheel scroll events; it is called with a 100 ms delay from
     * setMenuVisibility. Pushing selectedIndex + 1 stores 24 if the user has not scrolled yet.
     */
    private fun initScrollListeners(binding: WheelPickerSheetBinding) {
        binding.wheelPicker.recyclerView.setScrollPositionListener(this)
        binding.wheelPicker.recyclerView.setScrollStateListener(this)
        setCycleLength(binding.wheelPicker.selectedIndex + 1)
        binding.wheelPicker.recyclerView.showCenterItem()
        logMessage("flow4", 106)
        binding.centerTextLayoutCycle.show()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            runDelayed(100) { initScrollListeners(binding) }
            modeViewModel.showVisibility()
        }
    }

    override fun onScrollPositionChanged(position: Int) {
        binding.textA.text = (position+1).toString()
        setCycleLength((position+1))
    }

    /**
     * While scrolling, the center highlight and center text are hidden at once. When scrolling
     * stops, they reappear 100 ms later through showCycleCenterText.
     */
    override fun onScrollingChanged(isScrolling: Boolean) {
        val viewBinding = binding
        if (isScrolling) {
            viewBinding.wheelPicker.recyclerView.hideCenterItem()
            logMessage("flow5", 106)
            viewBinding.centerTextLayoutCycle.hide()
            return
        }
        runDelayed(100) { showCycleCenterText(viewBinding) }
    }


    override fun onPause() {
        super.onPause()
        // hideInvisible keeps the animation's layout space, and startAnimation shows it again 10
        // ms after the next resume.
        binding.avgCycleAnim.hideInvisible()
    }

    override fun onResume() {
        super.onResume()
        runDelayed(10) {  startAnimation(binding) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAvgCycleView()
    }

}
