/*
 * Drives a three-step partner pairing screen: generate a pairing code, share it, then wait for the
 * partner to pair. Shared state is the code cached in firebaseViewModel.currentUserCode, and the
 * label on btnNext doubles as the screen state that decides what a tap does. Becoming visible
 * through setMenuVisibility redraws from the cached code, then starts a monitored lookup by the
 * user's unique id that redraws again on each result. Generation runs populateAllCodes first and
 * only then creates a code if none is cached, ending in refreshPairedState.
 */
package app.partner.link

import android.os.Bundle
import android.view.View
import app.dialog.ThreeButtonDialog
import app.dialog2.StopPairingDialog
import app.databinding.LinkPartnerBinding
import app.logs.copyToClipboard
import app.logs.hide
import app.logs.hideInvisible
import app.logs.launchWithCallback
import app.logs.setOnClick
import app.logs.show
import app.logs.shareText
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.FirebaseHandler
import com.base.architecture.io.datalayer.firebase.FirebaseViewModel
import kotlinx.coroutines.delay

class LinkPartnerFragment2 : BaseHomeFragment<LinkPartnerBinding>() {

    /**
     * Callback once a code is available: writes the code, stops the loader, then rebuilds the step
     * views and button from the cached code.
     */
    private fun showCodeLoaded() {
        binding.apply {
            tvCode.text = firebaseViewModel.currentUserCode?.code
            pbLoading.hide()
            refreshPairedState()
        }
    }

    /**
     * Reuses a cached code without calling the backend; otherwise asks for one keyed by the user's
     * unique id and redraws when it arrives.
     */
    private fun ensureCodeGenerated(fbViewModel: FirebaseViewModel) {
        if (fbViewModel.currentUserCode != null) {
            showCodeLoaded()
        } else {
            FirebaseHandler.showFirebaseLog2("generating 1")
            fbViewModel.generateCode(repository.loadUserData().userUniqueId) { showCodeLoaded() }
        }
    }

    /**
     * With no cached code, return@apply leaves only the lambda, so the no-code layout stays and
     * the function still yields the binding. With a code, step 1 is ticked and step 2 shown; a
     * paired code also ticks steps 2 and 3 and offers stop sharing, while an unpaired one resets
     * both and offers share.
     */
    private fun refreshPairedState() = binding.apply {
        val code = firebaseViewModel.currentUserCode ?: run {
            showNoCodeState()
            return@apply
        }
        tvCode.text = firebaseViewModel.currentUserCode?.code
        ivStep1.show()
        ivStep2.show()
        ivStep1.setBackgroundResource(R.drawable.ic_tick_name_cycle)
        cpiProgress.hide()
        layoutStep2.show()
        if (code.isPaired) {
            layoutStep3.show()
            ivStep3.setBackgroundResource(R.drawable.ic_tick_name_cycle)
            ivStep2.setBackgroundResource(R.drawable.ic_tick_name_cycle)
            tvStepTitle.text = getStringOrEmpty(R.string.paired_successfully)
            tvStepDescription.text =
                getStringOrEmpty(R.string.you_have_paired_successfully_moving_one_step_closer_to_understanding_her_cycle)
            showStopSharingButton()
        } else {
            tvStepTitle.text = getStringOrEmpty(R.string.wait_for_partner_to_enter_code)
            tvStepDescription.text =
                getStringOrEmpty(R.string.you_will_be_connected_once_your_partner_enters_this_pairing_code)
            ivStep2.setBackgroundResource(R.drawable.circle_sp_unselected)
            ivStep3.setBackgroundResource(R.drawable.circle_sp_unselected)
            showShareButton()
        }
    }

    /**
     * The action is chosen by comparing the current label with the same string resources the
     * show*Button helpers and loadPartnerCode write. A label matching none of the three does
     * nothing.
     */
    private fun onNextButtonClick(v: View) = v.run {
        if (binding.btnNext.text == getStringOrEmpty(R.string.generate_code))
            requestCodeGeneration()
        else if (binding.btnNext.text == getStringOrEmpty(R.string.share_code))
            shareCode(true)
        else if (binding.btnNext.text == getStringOrEmpty(R.string.stop_sharing)) {
            // Deletion runs only from the dialog's confirm callback, so dismissing the dialog
            // keeps the code.
            StopPairingDialog.newInstance(false, false) {
                deleteShareCode()
            }.show(parentFragmentManager, null)
        }
    }

    /**
     * Resets all three step icons and hides the later steps, which is the layout
     * refreshPairedState uses when no code is cached.
     */
    private fun showNoCodeState() = binding.apply {
        ivStep1.setBackgroundResource(R.drawable.circle_sp_unselected)
        ivStep2.setBackgroundResource(R.drawable.circle_sp_unselected)
        ivStep3.setBackgroundResource(R.drawable.circle_sp_unselected)
        pbLoading.hideInvisible()
        cpiProgress.hideInvisible()
        layoutStep2.hide()
        layoutStep3.hide()
        showGenerateButton()
    }

    /**
     * The cancel-invite button is visible only in the share state set by showShareButton.
     */
    private fun showGenerateButton() {
        binding.btnCancelInvite.hide()
        binding.btnNext.text = getStringOrEmpty(R.string.generate_code)
    }

    private fun showShareButton() {
        binding.btnCancelInvite.show()
        binding.btnNext.text = getStringOrEmpty(R.string.share_code)
    }

    private fun showStopSharingButton() {
        binding.btnCancelInvite.hide()
        binding.btnNext.text = getStringOrEmpty(R.string.stop_sharing)
    }

    private fun onCodeClicked(v: View) = run {
        // Once paired, tapping the code only copies it. Otherwise, when a code exists, it goes
        // through shareCode, which also marks it shared and advances the steps.
        if (firebaseViewModel.currentUserCode?.isPaired == true)
            context?.copyToClipboard(
                firebaseViewModel.currentUserCode?.code.toString(),
                getStringOrEmpty(R.string.code_copied)
            )
        else if (firebaseViewModel.currentUserCode != null) shareCode(isShare = false)
    }

    /**
     * Each monitor result first redraws from the cached code, then sets the label from the result
     * itself: null gives generate code, an unpaired record gives share code, a paired one gives
     * stop sharing.
     */
    private fun loadPartnerCode() = binding.apply {
        val userId = repository.loadUserData().userUniqueId
        firebaseViewModel.getCodeAgainstUserIdAndMonitor(userId) { table ->
            refreshPairedState()
            btnNext.text = if (table != null) {
                (if (table.isPaired)
                    getStringOrEmpty(R.string.stop_sharing)
                else getStringOrEmpty(R.string.share_code))
                    ?: getStringOrEmpty(R.string.generate_code)
            } else getStringOrEmpty(R.string.generate_code)
        }
    }

    /**
     * Clearing the cached code before deleting means any later refreshPairedState falls into the
     * no-code layout.
     */
    private fun deleteShareCode() {
        FirebaseHandler.showFirebaseLog("deleting ....")
        binding.btnNext.text = getStringOrEmpty(R.string.stop_sharing)
        firebaseViewModel.currentUserCode = null
        firebaseViewModel.deleteCode(repository.loadUserData().userUniqueId)
    }

    /**
     * Returns without a dialog when the fragment has no context. The secondary action dismisses
     * and deletes by the cached code's userKey, and does nothing if no code is cached.
     */
    private fun showCancelInviteDialog(v: View) = run {
        val cancelInviteDialog = ThreeButtonDialog(
            context ?: return@run,
            getStringOrEmpty(R.string.cancel_invite_q),
            getStringOrEmpty(R.string.cancel),
            getStringOrEmpty(R.string.no),
        )
        cancelInviteDialog.setSecondaryCallback {
            cancelInviteDialog.dismiss()
            firebaseViewModel.apply {
                currentUserCode?.run {
                    deleteCode(userKey)
                }
            }
        }
        cancelInviteDialog.show()
    }

    /**
     * The generation check waits for populateAllCodes to finish; until then the loader is shown
     * and the step 1 icon hidden.
     */
    fun requestCodeGeneration() {
        binding.pbLoading.show()
        binding.ivStep1.hideInvisible()
        firebaseViewModel.populateAllCodes {
            ensureCodeGenerated(firebaseViewModel)
        }
    }

    /**
     * The "shared" status is written before the animation starts. The first block shows the
     * spinner for 500 ms, then the second block either opens the share sheet (isShare true) or
     * copies the code, ticks step 2 and reveals step 3 as not yet done.
     */
    fun shareCode(isShare: Boolean) {
        firebaseViewModel.currentUserCode?.run {
            firebaseViewModel.changeCodeStatus(userKey, "shared", true)
        }
        // The callbacks use the binding captured here instead of reading the property again after
        // the delay.
        val viewBinding = binding
        launchWithCallback({
            viewBinding.ivStep2.hideInvisible()
            viewBinding.cpiProgress.show()
            delay(500)
        }) {
            if (isShare)
                context?.shareText(
                    firebaseViewModel.currentUserCode?.code.toString()
                )
            else context?.copyToClipboard(
                firebaseViewModel.currentUserCode?.code.toString(),
                getStringOrEmpty(R.string.code_copied)
            )
            viewBinding.apply {
                ivStep2.setBackgroundResource(R.drawable.ic_tick_name_cycle)
                ivStep2.show()
                cpiProgress.hideInvisible()
                layoutStep3.show()
                ivStep3.setBackgroundResource(R.drawable.circle_sp_unselected)
            }
        }
    }


    /**
     * Wires the code text and both buttons; drawing and loading happen in setMenuVisibility, not
     * here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCode.setOnClickListener(::onCodeClicked)
        binding.btnNext.setOnClick(::onNextButtonClick)
        binding.btnCancelInvite.setOnClick(::showCancelInviteDialog)


    }

    override fun getLayoutId() = R.layout.fragment_link_partner2
    /**
     * Runs on each change to visible, so loadPartnerCode starts a new monitored lookup every time
     * the page is shown.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            refreshPairedState()
            loadPartnerCode()
        }
    }

    override fun getScreenName(): String? = null

}
