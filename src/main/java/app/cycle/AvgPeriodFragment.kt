/*
 * Lets the user pick an average period length from a wheel of 2 to 50 days, and stores each pick
 * in the shared mode view model. The wheel is built 50 ms after the view is created, with
 * listeners attached at once and 7 days both stored and preselected. Wheel position p maps to p +
 * 2 days, which goes to the view model, the date text and selectedDays together. While the wheel
 * scrolls, the center highlight is hidden, except when the period status is 4 and the subscribed
 * flag is set. It reappears 100 ms after scrolling stops.
 */
package app.cycle

import android.os.Bundle
import android.view.View
import app.databinding.WheelPickerBaseBinding
import app.logs.fromHtml
import app.logs.hide
import app.logs.isSubscribedValue
import app.logs.launchWithCallback
import app.logs.logMessage
import app.logs.runDelayed
import app.logs.setFirstRun
import app.logs.setSubscribed
import app.logs.show
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.myPostAnalyticEventOnboardingNew1
import com.base.architecture.io.ui.utilities_layouts.horizontal_wheel.TextWheelPickerView
import com.base.architecture.io.ui.utilities_layouts.horizontal_wheel.WheelPickerAdapter
import kotlinx.coroutines.delay
import wheel.WheelScrollPositionListener
import wheel.WheelTimeStateListener

class AvgPeriodFragment : BaseHomeFragment<WheelPickerBaseBinding>() , WheelScrollPositionListener,
    WheelTimeStateListener {
    private var adapter: WheelPickerAdapter? = null
    /**
     * The last value chosen through a scroll callback, in days. It stays 0 until the first
     * onScrollPositionChanged, because the initial 7 is written only to the view model.
     */
    var selectedDays: Int = 0
        private set

    override fun getScreenName(): String? = null

    override fun getLayoutId(): Int = R.layout.fragment_avg_period

    private fun setupAvgPeriodView() {
        val viewBinding = binding
        viewBinding.descriptionText.text = context?.fromHtml(getStringOrEmpty(R.string.avg_period_description))
        launchWithCallback({ delay(50) }) { setupWheelPicker(viewBinding) }
    }

    private fun setupWheelPicker(binding: WheelPickerBaseBinding) {
        binding.avgPeriodParent.show()
        if (context != null) {
            adapter = WheelPickerAdapter { itemIndex: Int -> onPeriodSelected(binding, itemIndex)  }
        } else {
            adapter = null
        }
        adapter?.let {
            binding.pickerView.adapter = it
        }
        // 2 until 51 gives 49 items labelled "2" to "50", so index i shows i + 2.
        adapter?.setItems((2 until 51).map { TextWheelPickerView.Item(it.toString(), it.toString()) })
        binding.pickerView.recyclerView.setScrollPositionListener(this)
        binding.pickerView.recyclerView.setScrollStateListener(this)
        // Index 5 holds "7", which matches the 7 days stored just above.
        modeViewModel.setPeriodLength(7)
        binding.pickerView.selectedIndex = 5
        logMessage("flow8", 106)
    }

    private fun onPeriodSelected(binding: WheelPickerBaseBinding, itemIndex: Int) {
        val currentValue = modeViewModel.avgPeriodLength
        logMessage(" $currentValue  $itemIndex", 41)
        // Nothing happens when itemIndex + 1 already equals the stored length, or when the index
        // is 0 or negative. For itemIndex 4 and a stored 7, index 3 is selected and
        // onScrollPositionChanged(3) stores 5 days.
        if ((currentValue == itemIndex + 1) || itemIndex <= 0) {
            logMessage("final nothing needed ", 106)
        } else {
            binding.pickerView.selectedIndex = itemIndex - 1
            runDelayed(50) {
                refreshPeriodWheel()
            }
            onScrollPositionChanged(itemIndex - 1)
        }
    }

    /**
     * refreshPeriodWheel, resetPeriodWheel and showPeriodCenterText do the same thing: each
     * re-centers the wheel and shows the center text. They differ only in the tag they log.
     */
    private fun refreshPeriodWheel(){
        logMessage("flow7", 106)
        binding.pickerView.recyclerView.showCenterItem()
        binding.centerTextLayout.show()
    }

    private fun resetPeriodWheel(){
        logMessage("flow10", 106)
        binding.pickerView.recyclerView.showCenterItem()
        binding.centerTextLayout.show()
    }

    private fun setPeriodLength(fValue: Int) {
        logMessage("newval $fValue", 345)
        // Each stored period length also posts the same analytics event whenever a context is
        // attached.
        context?.myPostAnalyticEventOnboardingNew1("op_DC2_scr_selectdays_click")
        modeViewModel.setPeriodLength(fValue)
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            // Clears the first-run flag each time this page becomes visible, then restores the
            // center text after 100 ms.
            setFirstRun(false)
            runDelayed(100) { showPeriodCenterText() }
        }
    }

    private fun showPeriodCenterText() {
        logMessage("flow9", 106)
        binding.pickerView.recyclerView.showCenterItem()
        binding.centerTextLayout.show()
    }

    override fun onScrollPositionChanged(position: Int) {
        setPeriodLength(position + 2)
        binding.dateText.text = (position + 2).toString()
        selectedDays = position + 2
    }

    override fun onScrollingChanged(isScrolling: Boolean) {
        if (isScrolling) {
            logMessage("flow11", 106)
            // With status 4 and the subscribed flag set, this scroll start only clears the flag,
            // and the center stays visible for this scroll.
            if (modeViewModel.periodInfo.dateStatus == 4) {
                if (isSubscribedValue()) {
                    setSubscribed(false)
                } else {
                    binding.pickerView.recyclerView.hideCenterItem()
                    binding.centerTextLayout.hide()
                }
            } else {
                binding.pickerView.recyclerView.hideCenterItem()
                binding.centerTextLayout.hide()
            }
            return
        }
        runDelayed(100) { resetPeriodWheel() }
    }


    override fun onResume() {
        super.onResume()
        binding.animationView.playAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAvgPeriodView()
    }
}
