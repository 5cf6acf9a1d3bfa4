/*
 * Shows a bottom sheet that asks to end a pairing; unlike the other sheets, it can be closed by
 * back press or an outside touch. onCreate picks the theme from the user's selected goal.
 * onViewCreated wires the buttons and fills the texts from flags that newInstance stores in the
 * companion. Confirming dismisses and then runs the stored callback; the other button only
 * dismisses.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.base.BaseViewModelFragment
import com.base.architecture.io.R
import app.databinding.BottomSheetStopPairingBinding
import app.enums.Goal

class StopPairingDialog : BaseViewModelFragment() {
    private var binding: BottomSheetStopPairingBinding? = null

    private fun bindButtons() {
        val binding = binding ?: return
        with(binding) {
            // messageTv leads to the confirm path and titleTv only dismisses.
            messageTv.setOnClickListener {
                onConfirmClick(it)
            }
            titleTv.setOnClickListener {
                onCancelClick(it)
            }
        }
    }

    private fun onConfirmClick(view: View) {
        dismiss()
        onConfirm?.invoke()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Fills heading, description and action text with the male or female wording. When
     * isCancelInvite is true, it leaves the texts as inflated. It returns early without a binding
     * or a context, because the string lookups need both.
     */
    private fun updateText(isFromMale: Boolean, isCancelInvite: Boolean) {
        if (binding == null || context == null) return
        if (isCancelInvite) return
        with(binding ?: return) {
            if (isFromMale) {
                positiveTv.text = stringOrEmpty(R.string.male_stop_pairing_heading)
                negativeTv.text = stringOrEmpty(R.string.male_stop_pairing_desc)
                messageTv.text = stringOrEmpty(R.string.unpair)
            } else {
                positiveTv.text = stringOrEmpty(R.string.female_stop_pairing_heading)
                negativeTv.text = stringOrEmpty(R.string.female_stop_pairing_desc)
                messageTv.text = stringOrEmpty(R.string.stop)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called here, before the dialog is created; TRACK_PREGNANCY uses the 2P
        // theme and every other goal uses the other theme.
        if (userViewModel.selectedGoal == Goal.TRACK_PREGNANCY) {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme2P)
        } else {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetStopPairingBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true
        bindButtons()
        updateText(isFromMale, isCancelInvite)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isRemoving || activity?.isFinishing == true) {
            // Only the callback is cleared; the two flags stay until the next newInstance call
            // overwrites them.
            onConfirm = null
        }
    }

    companion object {
        /**
         * Both flags default to false and, being static, carry over to any instance created
         * without calling newInstance.
         */
        private var isFromMale: Boolean = false
        private var isCancelInvite: Boolean = false
        private var onConfirm: (() -> Unit)? = null

        fun newInstance(
            isFromMale: Boolean,
            isCancelInvite: Boolean,
            onSelectedCallback: () -> Unit
        ): StopPairingDialog {
            onConfirm = onSelectedCallback
            this.isFromMale = isFromMale
            this.isCancelInvite = isCancelInvite
            return StopPairingDialog()
        }
    }
}
