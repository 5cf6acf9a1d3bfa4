/*
 * Shows a single-button dialog whose text, rendered from HTML, embeds the email stored in
 * PreferencesStore, and runs a confirm callback after closing. The email is read once in onCreate,
 * so a change to the stored value after the first show is not reflected. setCancelable is never
 * called, so the Dialog default lets a back press close it without running the callback.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.databinding.ForgetPinDialogBinding
import app.logs.fromHtml
import com.base.architecture.io.R
import com.base.architecture.io.manager.PreferencesStore

class UnderlinedTextDialog(context: Context) : Dialog(context) {


    /**
     * This is created on first access, which happens in setupViews when the email text is built.
     */
    private val manager by lazy { PreferencesStore(context) }


    private lateinit var binding : ForgetPinDialogBinding

    private var confirmCallback: (() -> Unit)? = null

    private fun onConfirmClick(view: View) {
        dismiss()
        confirmCallback?.invoke()
    }

    private fun setupViews() {

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ForgetPinDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.decorView.setBackgroundColor(Color.TRANSPARENT)

        window!!.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }

        binding.retrieveButton.setOnClickListener(this::onConfirmClick)
        // The stored email fills the string resource's format argument before the HTML is parsed.
        binding.emailText.text = fromHtml(context,context.getString(R.string.underline_text1, manager.saveEmail))
    }

    override fun dismiss() {
        try {
            if (this.isShowing) {
                super.dismiss()
            }
        } catch (e: Exception) {

        }
    }

    fun setConfirmCallback(callback: (() -> Unit)?) {
        this.confirmCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }
}
