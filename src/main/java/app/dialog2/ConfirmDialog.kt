/*
 * Shows a confirmation sheet that cannot be dismissed without a button and runs one of two
 * callbacks that newInstance stores in the companion. negativeButton leads to onConfirmClick and
 * positiveButton to onCancelClick. onDestroy clears both callbacks only when the fragment is
 * removed or the activity is finishing.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseViewModelFragment
import app.databinding.SwitchPeriodBottomSheetBinding

class ConfirmDialog : BaseViewModelFragment() {
    private var binding: SwitchPeriodBottomSheetBinding? = null

    private fun bindButtons() {
        val binding = binding ?: return
        with(binding) {
            negativeButton.setOnClickListener {
                onConfirmClick(it)
            }
            positiveButton.setOnClickListener {
                onCancelClick(it)
            }
        }
    }

    /**
     * The dialog is dismissed before the confirm callback runs; the cancel path runs its callback
     * first.
     */
    private fun onConfirmClick(view: View) {
        dismiss()
        onConfirm?.invoke()
    }

    private fun onCancelClick(view: View) {
        onCancel?.invoke()
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SwitchPeriodBottomSheetBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches do not close the sheet, so it closes only through one
        // of its buttons.
        isCancelable = false
        bindButtons()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isRemoving || activity?.isFinishing == true) {
            onConfirm = null
            onCancel = null
        }
    }

    companion object {
        /**
         * These are static, so a later newInstance call replaces the callbacks of any dialog still
         * showing.
         */
        private var onConfirm: (() -> Unit)? = null
        private var onCancel: (() -> Unit)? = null

        fun newInstance(
            onConfirm: (() -> Unit)?,
            onCancel: (() -> Unit)?,
        ): ConfirmDialog {
            this.onConfirm = onConfirm
            this.onCancel = onCancel
            return ConfirmDialog()
        }
    }
}
