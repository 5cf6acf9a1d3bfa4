/*
 * Shows a single-choice list of four reproductive health answers and records the chosen one in the
 * shared mode view model. The adapter is created in onViewCreated, only when a context exists. It
 * is attached to the recycler and then filled with the options. A tap marks the option in the
 * adapter, stores its HealthPreference and enables the Next button.
 */
package app.cycle

import android.os.Bundle
import android.view.View
import app.adapters.MenstrualCycleOnboardingAdapter
import app.databinding.RecyclerHeadingBinding
import app.enums.ButtonState
import app.enums.HealthPreference
import app.model.ReproductiveHealthModel
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R

class ReproductiveHealthFragment : BaseHomeFragment<RecyclerHeadingBinding>() {

    private var adapter: MenstrualCycleOnboardingAdapter? = null

    override fun getScreenName(): String? = null

    override fun getLayoutId(): Int = R.layout.fragment_reproductive_health

    private fun setupAdapter() {
        // When context is null, the adapter stays null and populateOptions does nothing.
        adapter = context?.let {
            MenstrualCycleOnboardingAdapter(it) { item, itemIndex ->
                onItemSelected(item, itemIndex)
            }.also { onboardingAdapter -> binding.recyclerView.adapter = onboardingAdapter }
        }
        populateOptions()
    }


    private fun populateOptions() {
        if (context != null && adapter != null) {
            // The options appear in this order: DONT_KNOW, YES, NO, USED_TO. Each label comes from
            // a string resource through getStringOrEmpty.
            val list = arrayListOf(
                ReproductiveHealthModel(
                    icon = "\uD83D\uDE44",
                    name = getStringOrEmpty(R.string.i_don_t_know),
                    enumValue = HealthPreference.DONT_KNOW
                ),
                ReproductiveHealthModel(
                    icon = "\u2639\uFE0F",
                    name = getStringOrEmpty(R.string.yes),
                    enumValue = HealthPreference.YES
                ),
                ReproductiveHealthModel(
                    icon = "\uD83D\uDE42",
                    name = getStringOrEmpty(R.string.no),
                    enumValue = HealthPreference.NO
                ),
                ReproductiveHealthModel(
                    icon = "\uD83D\uDE15",
                    name = getStringOrEmpty(R.string.no_but_i_used_to),
                    enumValue = HealthPreference.USED_TO
                )
            )
            // The view model's current health value is passed along with the list, so a stored
            // answer reaches the adapter when the view is rebuilt.
            adapter?.updateItems(list, modeViewModel.health)
        }
    }

    private fun onItemSelected(item: ReproductiveHealthModel, itemIndex: Int) {
        // The adapter and the view model are updated in the same call, which keeps them in step.
        // Next is enabled after any tap, even on the option already chosen.
        adapter?.setSelectedCycle(item.enumValue)
        modeViewModel.setHealth(item.enumValue)
        modeViewModel.setUiState(ButtonState.NEXT_ENABLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
    }
}
