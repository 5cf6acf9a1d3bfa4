/*
 * Shows a list of sleep options from the shared mode view model and lets the user toggle them.
 * Each tap toggles the item's title as a sleep issue, and Next stays enabled only while at least
 * one issue remains.
 */
package app.cycle

import android.os.Bundle
import android.view.View
import app.adapters.MenstrualCycleAdapter
import app.databinding.ListScreenBinding4
import app.enums.ButtonState
import app.model.ToolItem
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R

class SleepImprovementFragment : BaseHomeFragment<ListScreenBinding4>() {

    private var adapter: MenstrualCycleAdapter? = null

    override fun getScreenName(): String? = null

    override fun getLayoutId(): Int = R.layout.fragment_sleep_improvement

    private fun observeSleepData() {
        // Observing through viewLifecycleOwner stops updates once the view is destroyed.
        modeViewModel.sleepLiveData.observe(viewLifecycleOwner) {
            onSleepListChanged(it)
        }
    }

    private fun onSleepListChanged(list: ArrayList<ToolItem>?) {
        adapter?.setItems(list!!)
    }

    fun setupAdapter() {
        adapter = context?.let {
            MenstrualCycleAdapter(it) { item, itemIndex ->
                onSleepItemSelected(item, itemIndex)
            }.also { sleepAdapter -> binding.recyclerView.adapter = sleepAdapter }
        }
    }

    private fun onSleepItemSelected(item: ToolItem, itemIndex: Int) {
        saveSleepAnswer(item.title)
    }

    fun saveSleepAnswer(newSleep: String) {
        // Both the tapped title and the "no_i_sleep_well" key are passed to toggleSleepIssue.
        modeViewModel.toggleSleepIssue(newSleep, "no_i_sleep_well")
        modeViewModel.setUiState(
            if (modeViewModel.hasAnySleepIssue())
                ButtonState.NEXT_ENABLE
            else
                ButtonState.NEXT_DISABLE
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupAdapter runs first so the adapter field is set before any observed list arrives;
        // otherwise adapter?.setItems would drop the list.
        setupAdapter()
        observeSleepData()
    }
}
