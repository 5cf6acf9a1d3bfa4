/*
 * Shows a single-choice list of onboarding options in a RecyclerView and reports which row is
 * selected. The set of options depends on the application's user role: the role string "MINOR"
 * gets one option, and any other role gets three. A row click goes to a handler that marks that
 * position in the adapter, and getSelectedIndex reads it back for the caller.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import app.databinding.HeadingRecyclerBinding2
import app.model.PartnerItem
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R
import com.base.architecture.io.baseclasses.MainApplication
import app.adapters.OptionsAdapter

class PartnerFragment : BaseHomeFragment<HeadingRecyclerBinding2>() {

    /**
     * Stays null until setupAdapter runs with a context, and stays null if there is none.
     */
    var adapter: OptionsAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
    }

    private fun setupAdapter() {
        if (MainApplication.getUserRole() == "MINOR") {
            context?.let { ctx ->
                adapter = OptionsAdapter(ctx) { onAdapterItemSelectedMinor(it as Int) }.apply {
                    // The adapter is attached before the items are set, so setItems fills the list
                    // that is already bound.
                    binding.recyclerView.adapter = this
                    setItems(
                        arrayListOf(
                            PartnerItem("\uD83D\uDE4B\u200D\u2640\uFE0F", R.string.im_new_user)
                        )
                    )
                }
            }
        }else {
            context?.let { ctx ->
                adapter = OptionsAdapter(ctx) { onAdapterItemSelected(it as Int) }.apply {
                    binding.recyclerView.adapter = this
                    // The order sets the indices: 0 is new user, 1 is pairing code, 2 is restore
                    // data. These are the positions the selection reports.
                    setItems(
                        arrayListOf(
                            PartnerItem("\uD83D\uDE4B\u200D\u2640\uFE0F", R.string.im_new_user),
                            PartnerItem("💑", R.string.i_have_a_pairing_code),
                            PartnerItem("📆", R.string.restore_my_data),
                        )
                    )
                }
            }
        }
    }

    /**
     * Both handlers only pass the clicked index on to the adapter; they differ only in which
     * branch installs them.
     */
    private fun onAdapterItemSelectedMinor(index: Int) {
        adapter?.setSelectedPosition(index)
    }

    private fun onAdapterItemSelected(index: Int) {
        adapter?.setSelectedPosition(index)
    }

    fun getSelectedIndex(): Int {
        // Falls back to 0, the first option, when no adapter was created.
        return adapter?.getSelectedPosition() ?: 0
    }

    override fun onStop() {
        super.onStop()

    }


    override fun getLayoutId() = R.layout.fragment_is_partner

    override fun getScreenName(): String? = null
}
