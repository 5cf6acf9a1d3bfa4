/*
 * Shows a non-cancelable logout confirmation sheet with the user's display name, email and
 * picture. As in the cycle sheet, newInstance stores the confirm, cancel and toggle callbacks in
 * companion fields that every instance reads. onDestroy clears them once the fragment is removed
 * or its activity finishes. A click on ivLogout counts as cancel and logs an analytics event, a
 * click on tvTitle confirms logout, and a checked change passes the new state to the toggle
 * callback. Each path dismisses the sheet before calling out.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import app.databinding.BottomSheetLogoutBinding
import app.enums.Goal
import app.ui.base.BaseViewModelFragment
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.myPostAnalyticEventGroup

class LogoutDialogFragment : BaseViewModelFragment() {

    companion object {
        // Callbacks are held statically and set before the fragment is created.
        private var onLogoutConfirm: (() -> Unit)? = null
        private var onLogoutCancel: (() -> Unit)? = null
        private var onToggle: ((Boolean) -> Unit)? = null

        private fun setOnLogoutConfirm(callback: () -> Unit) {
            this.onLogoutConfirm = callback
        }

        private fun setOnLogoutCancel(callback: () -> Unit) {
            this.onLogoutCancel = callback
        }

        private fun setOnToggle(callback: (Boolean) -> Unit) {
            this.onToggle = callback
        }

        fun newInstance(
            onConfirm: () -> Unit,
            onCancel: () -> Unit,
            onToggle: (Boolean) -> Unit
        ): LogoutDialogFragment {
            setOnLogoutConfirm(onConfirm)
            setOnLogoutCancel(onCancel)
            setOnToggle(onToggle)
            return LogoutDialogFragment()
        }
    }

    var binding: BottomSheetLogoutBinding? = null

    /**
     * Forwards any check change to onCheckedChanged, which closes the sheet and reports the new
     * checked state.
     */
    val checkedChangeListener = CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
            onCheckedChanged(compoundButton, isChecked)
        }

    /**
     * Picks the theme by goal the same way CycleLengthDialogFragment does, and blocks dismissal by
     * back press or outside tap from the start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val primaryGoal = userViewModel.selectedGoal
        if (primaryGoal == Goal.TRACK_PREGNANCY) {
            setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme2P)
        } else {
            setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme2)
        }
        setCancelable(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetLogoutBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        populateContent()
        onContentReady()
    }

    fun onContentReady() {

    }

    /**
     * The callbacks survive a configuration change, when neither condition holds, and are dropped
     * when the sheet is removed or its activity finishes.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isRemoving || activity?.isFinishing == true) {
            onLogoutConfirm = null
            onLogoutCancel = null
            onToggle = null
        }
    }

    private fun populateContent() {
        binding?.run {
            tvMessage.text =  getUserDisplayName()

            tvCancel.text = accountViewModel.loadUserData().userEmail

            ivClose.setImageResource(userViewModel.selectedImage.icon)

        }
    }

    private fun bindClickListeners() {
        binding?.run {
            ivLogout.setOnClickListener {
                onCancelClicked(it)
            }
            tvTitle.setOnClickListener {
                onLogoutClicked(it)
            }
        }
    }

    private fun onLogoutClicked(view: View) {
        dismiss()
        onLogoutConfirm?.invoke()
    }

    /**
     * Logs the cancel event on the hosting activity, which is skipped when the fragment is
     * detached, then dismisses and runs the cancel callback.
     */
    fun onCancelClicked(view: View) {
        activity?.myPostAnalyticEventGroup("Settings_Screen", "Logout_Cancelled")
        dismiss()
        onLogoutCancel?.invoke()
    }

    fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        dismiss()
        onToggle?.invoke(isChecked)
    }
}
