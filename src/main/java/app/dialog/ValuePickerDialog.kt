/*
 * Lets the user pick a value on two wheels, one for whole feet and one for inches, and reports it
 * as a single Float in feet. onCreate inflates the layout and then moves both wheels to fixed
 * starting positions. The confirm button closes the dialog and then passes the combined value to
 * the listener.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.databinding.AddHeightDialogBinding
import com.base.architecture.io.manager.PreferencesStore

class ValuePickerDialog(context: Context) : Dialog(context) {

    private val manager by lazy { PreferencesStore(context) }

    private lateinit var binding : AddHeightDialogBinding

    private var onValueSelected: ((Float) -> Unit)? = null

    /**
     * This runs after setupViews, because the wheels come from binding, and it re-initializes them
     * on every onCreate.
     */
    private fun resetPickers() {
        binding.wheelViewFoot.initialize()
        binding.wheelViewInch.initialize()
        binding.wheelViewFoot.setSelection(3)
        binding.wheelViewInch.setSelection(8)
    }

    /**
     * Each wheel's selected value is read as text and parsed, so a non-numeric item throws
     * NumberFormatException. For example, wheel values 5 and 6 give 5 + 6/12 = 5.5.
     */
    private fun getSelectedValue(): Float {
        val feet = binding.wheelViewFoot.selectedValue.toString().toFloat()
        val inches = binding.wheelViewInch.selectedValue.toString().toFloat()
        return feet + inches / 12f
    }

    private fun onConfirmClick(view : View){
        dismiss()
        onValueSelected?.invoke(getSelectedValue())
    }

    override fun dismiss() {
        try {
            if (this.isShowing) {
                super.dismiss()
            }
        } catch (e: Exception) {

        }
    }

    private fun setupViews() {

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = AddHeightDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.decorView.setBackgroundColor(Color.TRANSPARENT)

        window!!.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }

        binding.btnRetrieve.setOnClickListener(this::onConfirmClick)
    }

    fun setOnValueSelectedListener(callback: ((Float) -> Unit)?) {
        this.onValueSelected = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        resetPickers()
    }
}
