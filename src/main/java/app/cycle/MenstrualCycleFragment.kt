/*
 * Shows three cycle-regularity choices in a list and saves the tapped one in the shared
 * modeViewModel. After the view is created, setupAdapter builds the adapter, attaches it to
 * binding.cycleList and fills it through updateOptions. A tap goes through onItemSelected to
 * applyPreference, which stores the choice, marks it selected and sets the button state. The
 * adapter has to exist before updateOptions runs, or the list gets no items.
 */
package app.cycle

import android.os.Bundle
import android.view.View
import app.adapters.MenstrualCycleAdapter2
import app.enums.ButtonState
import app.enums.CycleStatus
import app.model.MenstrualCycleModel
import app.ui.base.BaseHomeFragment
import app.databinding.MenstruatedCycleBaseBinding
import com.base.architecture.io.R

class MenstrualCycleFragment : BaseHomeFragment<MenstruatedCycleBaseBinding>() {

    var adapter: MenstrualCycleAdapter2? = null


    private fun setupAdapter() {
        // With no context the adapter stays null, and every later adapter?. call does nothing.
        adapter = context?.let { c ->
            MenstrualCycleAdapter2(c) { item, i ->
                onItemSelected(item, i)
            }.also {
                binding.cycleList.adapter = it
            }
        }
        // Runs after the assignment above so the items reach the new adapter.
        updateOptions()
    }

    /**
     * The position i is ignored; only the item's enumValue matters.
     */
    fun onItemSelected(item: MenstrualCycleModel, i: Int) {
        applyPreference(item.enumValue)
    }

    fun applyPreference(newPreference: CycleStatus) {
        modeViewModel.setPreference(newPreference)
        adapter?.setSelection(newPreference)
        // All three listed statuses enable both buttons; any other CycleStatus disables them
        // through setUiStateFrom with 3.
        when (newPreference) {
            CycleStatus.CYCLE_REGULAR -> {
                modeViewModel.setUiState(ButtonState.TWO_BUTTONS_ENABLE)
            }

            CycleStatus.CYCLE_IRREGULAR -> {
                modeViewModel.setUiState(ButtonState.TWO_BUTTONS_ENABLE)
            }

            CycleStatus.CYCLE_UNCERTAIN -> {
                modeViewModel.setUiState(ButtonState.TWO_BUTTONS_ENABLE)
            }

            else -> modeViewModel.setUiStateFrom(ButtonState.TWO_BUTTONS_DISABLE, 3)

        }
    }

    fun updateOptions() {

        if (context != null) {
            // The stored preference goes in with the items, so a reopened list shows the earlier
            // choice as selected.
            adapter?.updateItems(
                arrayListOf(
                    MenstrualCycleModel(
                        icon = "😊",
                        name = getStringOrEmpty(R.string.my_cycle_is_regular),
                        enumValue = CycleStatus.CYCLE_REGULAR
                    ),
                    MenstrualCycleModel(
                        icon = "😫",
                        name = getStringOrEmpty(R.string.my_cycle_is_irregular),
                        enumValue = CycleStatus.CYCLE_IRREGULAR
                    ),
                    MenstrualCycleModel(
                        icon = "🤔",
                        name = getStringOrEmpty(R.string.i_don_t_know),
                        enumValue = CycleStatus.CYCLE_UNCERTAIN
                    )
                ),
                modeViewModel.getPreference()
            )
        }

    }

    override fun onStop() {
        super.onStop()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base setup, since it writes to binding.cycleList.
        setupAdapter()
    }

    override fun getScreenName(): String? = null

    override fun getLayoutId(): Int = R.layout.fragment_menstrual_cycle


}
