/*
 * Shows a fixed list of five onboarding tips and a button that continues the flow. The tips are
 * built from string and drawable resources and handed to a TipsAdapter2 bound to the recycler
 * view. The button logs an analytics event and, when the host is an EnterCodeActivity, asks it to
 * navigate onward.
 */
package app.partner.link

import android.view.View
import app.adapters.TipsAdapter2
import app.databinding.RecyclerScreenBinding
import app.model.TipsModel
import app.ui.base.BaseBindingFragment
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.myPostAnalyticEventOnboardingNew
import com.base.architecture.io.ui.activity.EnterCodeActivity
import android.os.Bundle

class ItemsFragment : BaseBindingFragment<RecyclerScreenBinding>() {
    /**
     * Stays null until setupAdapter runs, and remains null if there was no context at that point.
     */
    var adapter: TipsAdapter2? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListener()
        setupAdapter()

    }


    override fun getScreenName(): String? = null

    override fun getLayoutId(): Int = R.layout.fragment_enter_code2
    private fun setupAdapter() {
        // Without an attached context, neither the adapter nor the list is set up.
        val context = context ?: return

        adapter = TipsAdapter2(R.layout.item_enter_code_v56)
        binding.recyclerView.adapter = adapter
        // Every tip passes 0 as its third value. The order here is the order shown.
        val itemList = listOf(
            TipsModel(R.drawable.icons_item_m1, context.getString(R.string.text_item_m1), 0),
            TipsModel(R.drawable.icons_item_m2, context.getString(R.string.text_item_m2), 0),
            TipsModel(R.drawable.icons_item_m3, context.getString(R.string.text_item_m3), 0),
            TipsModel(R.drawable.icons_item_m4, context.getString(R.string.text_item_m4), 0),
            TipsModel(R.drawable.icons_item_m5, context.getString(R.string.text_item_m5), 0)
        )
        adapter?.setItems(itemList)
    }

    private fun setupClickListener() {
        // The event is logged on every tap, even when the host is not an EnterCodeActivity and
        // nothing else happens.
        binding.button.setOnClickListener {
            context?.myPostAnalyticEventOnboardingNew("lets_go_clicked_male")
            if (activity is EnterCodeActivity) {
                (activity as EnterCodeActivity).goToNavigate()
            }
        }
    }
}
