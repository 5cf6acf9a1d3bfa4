/*
 * Shows a confirmation sheet for switching mode, built the same way as ConfirmDialog, with a title
 * set from a description held in the companion. newInstance stores the text and both callbacks.
 * btnNo leads to the confirm path, which dismisses first, and btnYes to the cancel path, which
 * calls back first. Back presses and outside touches cannot close it, and the callbacks are
 * cleared only when the fragment is removed or the activity is finishing.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseViewModelFragment
import app.databinding.SwitchPregnancyBottomSheetBinding

class PregnancyModeDialog : BaseViewModelFragment() {
    private var binding: SwitchPregnancyBottomSheetBinding? = null

    private fun bindButtons() {
        val binding = binding ?: return
        with(binding) {
            btnNo.setOnClickListener {
                onConfirmClick(it)
            }
            btnYes.setOnClickListener {
                onCancelClick(it)
            }
        }
    }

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
        binding = SwitchPregnancyBottomSheetBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        // Shows the description passed to the last newInstance call, or the default text if
        // newInstance was never called.
        binding?.tvTitle?.text = description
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
        private var onConfirm: (() -> Unit)? = null
        private var onCancel: (() -> Unit)? = null
        /**
         * The default title; each newInstance call overwrites it, and the new text is kept for
         * later instances.
         */
        private var description = "You\u2019re going to Switch to get Pregnant Mode, do you want to continue?"

        fun newInstance(
            newDescription: String,
            onConfirm: (() -> Unit)?,
            onCancel: (() -> Unit)?,
        ): PregnancyModeDialog {
            description = newDescription
            this.onConfirm = onConfirm
            // Both callbacks are optional; a null one means its button only dismisses the sheet.
            this.onCancel = onCancel
            return PregnancyModeDialog()
        }
    }
}
