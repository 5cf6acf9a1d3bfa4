/*
 * Shows a non-cancellable two-button dialog inflated from the notification-permission-denied
 * layout and reports the choice to a callback given to showWithCallback. btnNew sends
 * "notificationsAllow" and btnProceed sends "notificationsDeny", and both close the dialog first.
 * Only the callback changes between shows, since no text is set from code.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.databinding.NotificationPermissionDeniedBinding

class NotificationPermissionDialog(context: Context) : Dialog(context) {

    private lateinit var binding : NotificationPermissionDeniedBinding
    /**
     * This stays null until showWithCallback runs; a tap before that only closes the dialog.
     */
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

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = NotificationPermissionDeniedBinding.inflate(layoutInflater)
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
     * The callback is stored before show() so that it is in place before any button can be tapped.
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
