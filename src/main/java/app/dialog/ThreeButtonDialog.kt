/*
 * Shows a cancellable dialog with a heading, two action buttons and a close icon. The caller
 * supplies the heading and optional button labels at construction, and the actions through
 * setters. The texts are applied in onCreate, so they are fixed for each instance. btnNo is the
 * primary button: it closes the dialog when there is no primary callback, and otherwise the
 * callback must close it. btnYes only runs the secondary callback, while the close icon or a back
 * press closes the dialog.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.databinding.CancellableDialogBinding

class ThreeButtonDialog(context: Context, private val heading: String,  private val secondaryButtonText: String? = null, private val primaryButtonText: String? = null) : Dialog(context) {

    private lateinit var binding: CancellableDialogBinding

    private var secondaryCallback: (() -> Unit)? = null
    private var primaryCallback: (() -> Unit)? = null


    private fun onPrimaryClick(view: View) {
        // invoke() yields Unit, which is never null, so the elvis branch fires only when
        // primaryCallback is null.
        primaryCallback?.invoke() ?: dismiss()
    }

    private fun onSecondaryClick(view: View) {
        secondaryCallback?.invoke()
    }

    private fun onTertiaryClick(view: View) {
        dismiss()
    }

    private fun setupViews() {

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = CancellableDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.decorView.setBackgroundColor(Color.TRANSPARENT)

        window!!.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }

        setCancelable(true)
        binding.tvHeading.text = heading

        // A null label keeps the text defined in the layout.
        secondaryButtonText?.let { binding.btnYes.text = it }
        primaryButtonText?.let { binding.btnNo.text = it }

        binding.btnNo.setOnClickListener(this::onPrimaryClick)
        binding.btnYes.setOnClickListener(this::onSecondaryClick)
        binding.ivCross.setOnClickListener(this::onTertiaryClick)
    }

    override fun dismiss() {
        try {
            if (this.isShowing) {
                super.dismiss()
            }
        } catch (e: Exception) {

        }
    }


    fun setPrimaryCallback(callback: (() -> Unit)?) {
        this.primaryCallback = callback
    }

    fun setSecondaryCallback(callback: (() -> Unit)?) {
        this.secondaryCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }
}
