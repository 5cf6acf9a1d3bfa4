package com.base.architecture.io.ui.fragments.pin_lock

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.adapters.PinPadAdapter
import app.databinding.PinEntryBinding
import app.dialog.UnderlinedTextDialog
import app.enums.BubbleMode
import app.logs.sendOtpRequest
import app.logs.showToastMessage
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R

/**
 * The pin page between "get started" and the recovery e-mail, also shown by PinLockActivity to
 * unlock. In MODE_SET a pin is chosen and confirmed, then the e-mail page follows; in the other
 * modes the saved pin is asked: MODE_ENTER_OLD before choosing a new one, MODE_CHANGE_STATE before
 * the lock is turned off, otherwise (returning to the app) to let the user in.
 */
class PinMainFragment : BaseHomeFragment<PinEntryBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_pin_main

    override fun getScreenName(): String = "Pin Main Screen"

    private val entry = PinEntry()
    private val setup = PinSetup()

    private val digitViews: List<TextView> by lazy {
        listOf(binding.editText1, binding.editText2, binding.editText3, binding.editText4)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvPin.adapter = PinPadAdapter(true) { key -> onKey(key) }
        binding.ivNext.setOnClickListener { onKey(ENTER) }
        binding.tvForget.setOnClickListener { onForgotPin() }
        // Back leaves the lock's screen rather than return to the get-started page, whose view
        // navigates on as it is made; a lock that guards the app (at start, on return) closes it.
        registerBackPressCallback {
            val guarding = chatViewModel.currentMode().let { it == BubbleMode.MODE_ENTER || it == BubbleMode.MODE_MINIMISED }
            if (guarding) activity?.finishAffinity() else activity?.finish()
        }
        showHeading()
    }

    private fun isChoosing() = chatViewModel.currentMode() == BubbleMode.MODE_SET

    private fun showHeading() {
        binding.tvHeading.text = getString(
            when {
                !isChoosing() -> R.string.pin_lock_enter
                setup.isConfirming -> R.string.pin_lock_confirm
                else -> R.string.pin_lock_choose
            }
        )
        binding.tvForget.visibility = if (isChoosing()) View.INVISIBLE else View.VISIBLE
    }

    private fun onKey(key: Int) {
        val entered = entry.press(key)
        showDigits()
        if (entered) onPinEntered(entry.pin)
    }

    private fun showDigits() {
        digitViews.forEachIndexed { i, tv -> tv.text = if (i < entry.pin.length) "•" else "" }
    }

    private fun onPinEntered(pin: String) {
        entry.clear()
        showDigits()
        if (isChoosing()) {
            when (setup.submit(pin)) {
                PinSetup.Result.CONFIRM -> showHeading()
                PinSetup.Result.MATCH -> {
                    chatViewModel.updateMode(BubbleMode.MODE_SET, pin)
                    findNavController().navigate(R.id.nav_enter_pin_to_nav_email)
                }
                PinSetup.Result.MISMATCH -> {
                    context?.showToastMessage(getString(R.string.pin_lock_mismatch))
                    showHeading()
                }
            }
            return
        }
        if (!PinSetup.matches(pin, preferenceManager?.getSavePin())) {
            context?.showToastMessage(getString(R.string.pin_lock_wrong))
            return
        }
        when (chatViewModel.currentMode()) {
            BubbleMode.MODE_ENTER_OLD -> {
                chatViewModel.updateMode(BubbleMode.MODE_SET, "pinNotSet")
                showHeading()
            }
            BubbleMode.MODE_CHANGE_STATE -> {
                preferenceManager?.setPinStatus(false)
                activity?.finish()
            }
            else -> activity?.finish()
        }
    }

    /** Has the recovery mail server send the saved pin to the recovery e-mail; the pin is not shown on this device. */
    private fun onForgotPin() {
        val ctx = context ?: return
        val prefs = preferenceManager ?: return
        UnderlinedTextDialog(ctx).apply {
            setConfirmCallback {
                val email = prefs.saveEmail.orEmpty()
                sendOtpRequest(ctx, prefs.pinRecoveryUrl, repository.loadUserData().userName, email, prefs.getSavePin().orEmpty()) { sent, _ ->
                    ctx.showToastMessage(ctx.getString(if (sent) R.string.pin_lock_forgot_sent else R.string.pin_lock_forgot_failed, email))
                }
            }
        }.show()
    }

    private companion object {
        const val ENTER = 12
    }
}
