/*
 * Shows a non-cancellable two-button dialog from the permission-denied layout and hands the user's
 * choice to the callback given to showWithCallback. btnNew yields "notificationsAllow" and
 * btnProceed yields "notificationsDeny", each after dismiss has been called. No text is set from
 * code, so each show looks the same.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.databinding.PermissionDeniedDialogBinding

class NotificationPromptDialog(context: Context) : Dialog(context) {


    private lateinit var binding : PermissionDeniedDialogBinding
    private var callback: ((String) -> Unit)? = null

    private fun onAllowClick(view: View) {
        dismiss()
        callback?.invoke("notificationsAllow")
    }

    private fun onDenyClick(view: View) {
        dismiss()
        callback?.invoke("notificationsDeny")
    }

    private fun setupViews() {

        // This needs to precede setContentView, since window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = PermissionDeniedDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.decorView.setBackgroundColor(Color.TRANSPARENT)

        window!!.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }

        setCancelable(false)

        binding.btnNew.setOnClickListener(this::onAllowClick)
        binding.btnProceed.setOnClickListener(this::onDenyClick)
    }

    override fun dismiss() {
        try {
            if (this.isShowing) {
                super.dismiss()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Calling this again replaces the stored callback; the layout is inflated only on the first
     * show.
     */
    fun showWithCallback(callback: (String) -> Unit) {
        this.callback = callback
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }
}
