/*
 * Shows a non-cancellable, full-width dialog with two buttons and passes each tap to a callback
 * the caller sets. The layout is inflated in onCreate, which the platform runs on the first show,
 * so the setters can be called before or after showing. The primary button closes the dialog when
 * no primary callback is set, while the secondary button never closes it by itself.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.databinding.BreathingExerciseFinishDialogBinding

class BreathingFinishDialog(context: Context) : Dialog(context) {


    private lateinit var binding: BreathingExerciseFinishDialogBinding

    private var secondaryCallback: (() -> Unit)? = null
    private var primaryCallback: (() -> Unit)? = null


    /**
     * invoke() returns Unit, which is never null, so dismiss runs only when primaryCallback is
     * null; a callback that is set must close the dialog itself.
     */
    private fun onPrimaryClick(view: View) {
        primaryCallback?.invoke() ?: dismiss()
    }

    private fun onSecondaryClick(view: View) {
        secondaryCallback?.invoke()
    }

    private fun setupViews() {

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = BreathingExerciseFinishDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.decorView.setBackgroundColor(Color.TRANSPARENT)

        window!!.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }

        setCancelable(false)


        binding.btnNo.setOnClickListener(this::onPrimaryClick)
        binding.btnYes.setOnClickListener(this::onSecondaryClick)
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
