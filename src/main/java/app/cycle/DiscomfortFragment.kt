/*
 * Lists discomfort options and toggles the tapped one in the shared view model. The adapter is
 * built before the observer is registered, so items delivered by the view model's LiveData reach
 * the adapter through onDataChanged. Each tap toggles the option, posts an analytics event and
 * recomputes the Next button state from the view model.
 */
package app.cycle

import android.os.Bundle
import android.view.View
import app.adapters.SymptomAdapter2
import app.databinding.ConstraintRecyclerBinding
import app.logs.logMessage
import app.model.DiscomfortModel
import app.enums.ButtonState
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.myPostAnalyticEventGroup

class DiscomfortFragment : BaseHomeFragment<ConstraintRecyclerBinding>() {

    override fun getLayoutId() = R.layout.fragment_discomfort
    override fun getScreenName(): String? = null

    private var adapter: SymptomAdapter2? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        observeData()
    }

    private fun setupAdapter() {
        // Without a context the adapter stays null and the recycler gets no adapter, so later
        // setItems calls are skipped through the safe call.
        val ctx = context ?: run {
            adapter = null
            return
        }
        adapter = SymptomAdapter2(ctx) { item, position -> onItemSelected(item, position) }
        binding.recyclerView.adapter = adapter
    }

    private fun observeData() {
        modeViewModel.getDiscomfortsLiveData().observe(viewLifecycleOwner) { onDataChanged(it) }
    }

    private fun onDataChanged(list: ArrayList<DiscomfortModel>) {
        logMessage("mData $list", 10)
        logMessage("mData ${modeViewModel.getDiscomforts()}", 10)
        // The adapter is refreshed from the list carried by the LiveData value, not from the
        // getDiscomforts result logged above it.
        adapter?.setItems(list)
    }

    private fun onItemSelected(item: DiscomfortModel, position: Int) {
        saveDiscomfort(item.title)
    }

    private fun saveDiscomfort(discomfort: String) {
        // The second argument is the text of the nothing_i_m_totally_fine_ut resource, looked up
        // through getStringOrEmpty.
        modeViewModel.toggleDiscomfort(discomfort, getStringOrEmpty(R.string.nothing_i_m_totally_fine_ut))
        context?.let { myPostAnalyticEventGroup(it, "Discomfort_Screen", "Continue_Clicked") }
        updateButtonState()
    }

    private fun updateButtonState() {
        // The Next button is enabled only while the view model reports at least one discomfort;
        // toggling off the last one disables it again.
        val state = if (modeViewModel.hasAnyDiscomfort()) ButtonState.NEXT_ENABLE else ButtonState.NEXT_DISABLE
        modeViewModel.setUiState(state)
    }
}
