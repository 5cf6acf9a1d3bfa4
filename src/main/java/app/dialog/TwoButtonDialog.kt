/*
 * Shows a non-cancellable yes/no dialog with a heading set at construction and actions set through
 * setPrimaryCallback and setSecondaryCallback. noButton is wired as primary and yesButton as
 * secondary. The labels and heading are written once in onCreate, so changing them needs a new
 * instance. Because the dialog cannot be cancelled, the only way out is a button: primary closes
 * it when no callback is set, while secondary relies on its callback to call dismiss.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.databinding.YesNoDialogBinding

class TwoButtonDialog(context: Context, private val heading: String,  private val secondaryButtonText: String? = null, private val primaryButtonText: String? = null) : Dialog(context) {

    private lateinit var binding: YesNoDialogBinding
    private var primaryCallback: (() -> Unit)? = null
    private var secondaryCallback: (() -> Unit)? = null


    private fun onPrimaryClick(view: View) {
        // A non-null callback yields Unit, so dismiss is skipped whenever a primary callback
        // exists.
        primaryCallback?.invoke() ?: dismiss()
    }

    private fun onSecondaryClick(view: View) {
        secondaryCallback?.invoke()
    }

    private fun setupViews() {

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = YesNoDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.decorView.setBackgroundColor(Color.TRANSPARENT)

        window!!.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }

        setCancelable(false)
        binding.headingText.text = heading

        // Null labels leave the layout's default button texts in place.
        secondaryButtonText?.let { binding.yesButton.text = it }
        primaryButtonText?.let { binding.noButton.text = it }

        binding.noButton.setOnClickListener(this::onPrimaryClick)
        binding.yesButton.setOnClickListener(this::onSecondaryClick)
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
