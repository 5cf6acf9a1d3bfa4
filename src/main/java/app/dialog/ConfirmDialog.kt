/*
 * Shows a full-width, single-button dialog that closes and then runs confirmCallback when the
 * button is tapped. setCancelable is never called, so the Dialog default applies and a back press
 * can close it without running the callback.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.databinding.ReportAlertDialogBinding

class ConfirmDialog(context: Context) : Dialog(context) {

    private lateinit var binding: ReportAlertDialogBinding


    var confirmCallback: (() -> Unit)? = null

    /**
     * Closing first means the callback runs after dismiss has been called; a null callback just
     * closes the dialog.
     */
    private fun onConfirmClick(view: View) {
        dismiss()
        confirmCallback?.invoke()
    }

    private fun setupViews() {

        // This must come before setContentView, because the platform rejects window feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ReportAlertDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.decorView.setBackgroundColor(Color.TRANSPARENT)

        window!!.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }

        binding.retrieveButton.setOnClickListener(this::onConfirmClick)
    }

    override fun dismiss() {
        try {
            if (this.isShowing) {
                super.dismiss()
            }
        } catch (e: Exception) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }
}
