/*
 * Shows a partner-link screen with three collapsible help sections, a fixed list of three tips and
 * a Next button that decides where the user goes. onViewCreated fills the tip list first and then
 * wires the clicks. Each section has three views that all call one toggle method. That method
 * reads the section's current visibility to choose between expanding and collapsing, and swaps the
 * arrow icon to match. Next checks premium status and sign-in before asking the hosting
 * ShareCodeActivity to share the code; otherwise it leads to sign-up or to the subscription
 * screen.
 */
package app.partner.link

import app.adapters.TipsAdapter2
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui.base.BaseHomeFragment
import billing.hasPremium
import billing.startSubsActivityWhenOnline
import com.base.architecture.io.R
import com.base.architecture.io.ui.activity.ShareCodeActivity
import com.base.architecture.io.ui.activity.SignUpActivityPartner
import app.databinding.ActivityBinding
import app.databinding.DailyBaseBinding
import app.logs.ViewAnimations
import app.logs.setOnClickAction
import app.logs.startActivityOf
import app.model.TipsModel

class LinkPartnerFragment : BaseHomeFragment<DailyBaseBinding>() {
    override fun getScreenName(): String? = null
    override fun getLayoutId() = R.layout.fragment_link_partner1
    /**
     * Set only by setupList, so it stays null if the fragment had no context when that ran.
     */
    var adapter: TipsAdapter2? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        setClickListeners()
    }

    // region Thiết lập Listeners
    private fun setClickListeners() = with(binding) {
        // Each section has three clickable views that all lead to the same toggle, so tapping the
        // header, the icon or the text gives the same result.
        ivArrow1.setOnClickListener(::onSection1HeaderClick) // Bắt sự kiện click vào mũi tên 1
        section1Icon.setOnClickListener(::onSection1IconClick)
        section1Text.setOnClickListener(::onSection1TextClick)
        section2Header.setOnClickListener(::onSection2HeaderClick)
        ivArrow2.setOnClickListener(::onSection2IconClick)   // Bắt sự kiện click vào mũi tên 2
        section2Text.setOnClickListener(::onSection2TextClick)
        section3Header.setOnClickListener(::onSection3HeaderClick)
        ivArrow3.setOnClickListener(::onSection3IconClick)   // Bắt sự kiện click vào mũi tên 3
        section3Text.setOnClickListener(::onSection3TextClick)
        ivNext.setOnClickAction(::onNextClick)
    }
    // endregion

    // region Các phương thức xử lý sự kiện click
    private fun onSection1HeaderClick(view: View) = toggleSection1()
    private fun onSection1IconClick(view: View) = toggleSection1()
    private fun onSection1TextClick(view: View) = toggleSection1()

    private fun onSection2HeaderClick(view: View) = toggleSection2()
    private fun onSection2IconClick(view: View) = toggleSection2()
    private fun onSection2TextClick(view: View) = toggleSection2()

    private fun onSection3HeaderClick(view: View) = toggleSection3()
    private fun onSection3IconClick(view: View) = toggleSection3()
    private fun onSection3TextClick(view: View) = toggleSection3()
    // endregion

    // region Phương thức Toggle cho từng Section
    fun toggleSection1() = with(binding) {
        // Visibility is the only state kept here: a visible body collapses and shows the down
        // arrow, while a hidden one expands inside container and shows the up arrow.
        if (llSc1.isVisible) {
            ViewAnimations.collapseView(llSc1)
            ivArrow1.setImageResource(R.drawable.ic_arrow_down)
        } else {
            ViewAnimations.expandView(llSc1, container)
            ivArrow1.setImageResource(R.drawable.ic_arrow_up)
        }
    }

    fun toggleSection2() = with(binding) {
        // Same rule as section 1, applied to llSc2 and ivArrow2.
        if (llSc2.isVisible) {
            ViewAnimations.collapseView(llSc2)
            ivArrow2.setImageResource(R.drawable.ic_arrow_down)
        } else {
            ViewAnimations.expandView(llSc2, container)
            ivArrow2.setImageResource(R.drawable.ic_arrow_up)
        }
    }

    fun toggleSection3() = with(binding) {
        // Same rule as section 1, applied to llSc3 and ivArrow3.
        if (llSc3.isVisible) {
            ViewAnimations.collapseView(llSc3)
            ivArrow3.setImageResource(R.drawable.ic_arrow_down)
        } else {
            ViewAnimations.expandView(llSc3, container)
            ivArrow3.setImageResource(R.drawable.ic_arrow_up)
        }
    }
    // endregion

    fun setupList() {
        // Without an attached context nothing is built, so adapter stays null and rvTips gets no
        // adapter.
        val context = this.context ?: return
        // The adapter is attached to rvTips and then given three items, each pairing an image, a
        // string and a color, in the order symptoms, wtd, wntd.
        adapter = TipsAdapter2(R.layout.tips_item_share_code).also {
            binding.rvTips.adapter = it
            it.items = listOf(
                TipsModel(
                    R.drawable.img_symptoms_bordered,
                    context.getString(R.string.symptoms_name2),
                    ContextCompat.getColor(context, R.color.ovul_during_preg_v43)
                ),
                TipsModel(
                    R.drawable.img_wtd_bordered,
                    context.getString(R.string.wtd_name2),
                    ContextCompat.getColor(context, R.color.breast_cancer_v43)
                ),
                TipsModel(
                    R.drawable.img_wntd_bordered,
                    context.getString(R.string.wntd_name2),
                    ContextCompat.getColor(context, R.color.breastfeed_v43)
                )
            )
        }
    }

    private fun onNextClick(view: View) {
        // Only acts when the host is a ShareCodeActivity; under any other host the click does
        // nothing.
        val activity = activity as? ShareCodeActivity ?: return
        val context = context
        // A null context is treated as not premium and falls through to the subscription branch.
        if (context != null && context.hasPremium()) {
            if (repository.loadUserData().isSignedIn)
                activity.run {
                    // If the activity is not ready to share, the click does nothing.
                    when (isReadyToShare()) {
                        true -> {
                            shareCode()
                        }

                        else -> {}
                    }
                }
            else {
                if (context != null) {
                    // A premium user who is signed out is sent to SignUpActivityPartner.
                    startActivityOf(context, SignUpActivityPartner::class.java)
                }
            }

        } else {
            // For a user without premium, the view model is told to open the subscription screen.
            // startSubsActivityWhenOnline then gets the activity's root view and its current sub
            // activity. With a null context, only the view-model call runs.
            activity.viewModel.openSubscriptionScreen()
            context?.startSubsActivityWhenOnline(
                (activity.binding as ActivityBinding).root,
                activity.viewModel.getCurrentSubActivity()
            )
        }

    }

}
