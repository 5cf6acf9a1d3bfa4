/*
 * Shows a non-cancellable notification-permission prompt whose message and allow-button label
 * depend on a NotificationDialogType, and reports the user's choice as a string. Callers use
 * showForType, which stores the callback, shows the dialog so that onCreate inflates the layout,
 * and then fills in the texts. Either button closes the dialog before passing "notificationsAllow"
 * or "notificationsDeny" to the callback.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.databinding.NotificationDialogBinding
import app.enums.NotificationDialogType
import com.base.architecture.io.R

class NotificationDialog(context: Context) : Dialog(context) {

    private lateinit var binding : NotificationDialogBinding
    /**
     * This is set on each showForType call, and a later call replaces the earlier callback.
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
        binding = NotificationDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.decorView.setBackgroundColor(Color.TRANSPARENT)

        window!!.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }

        setCancelable(false)

        binding.allowButton.setOnClickListener(this::onAllowClick)
        binding.notNowButton.setOnClickListener(this::onDenyClick)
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
     * show() has to run first, because onCreate assigns binding on the first show, and touching
     * binding before that would throw. Any exception from showing or from setting the texts is
     * caught and ignored.
     */
    fun showForType(notificationDialogEnum: NotificationDialogType, callback: (String) -> Unit) {
        this.callback = callback
        try {
            show()
            when (notificationDialogEnum) {
                NotificationDialogType.NOTIFICATION_SIMPLE -> {
                    binding.notificationsText.text = context.getString(R.string.to_get_reminders_you_must_allow_notifications_permission)
                    binding.allowButton.text = context.getString(R.string.allow)
                }

                // Only this type relabels the allow button with the settings string; the callback
                // still receives "notificationsAllow".
                NotificationDialogType.NOTIFICATION_SETTINGS -> {
                    binding.notificationsText.text = context.getString(R.string.you_must_allow_notification_permission_from_settings)
                    binding.allowButton.text = context.getString(R.string.settings)
                }

                NotificationDialogType.ALARMS_SETTINGS -> {
                    binding.notificationsText.text = context.getString(R.string.to_get_reminders_you_must_allow_alarms_permission)
                    binding.allowButton.text = context.getString(R.string.allow)


                }
            }
        } catch (e: Exception) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }
}
