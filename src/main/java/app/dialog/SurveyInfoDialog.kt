/*
 * Shows a non-cancellable info dialog for a SurveyEntity, with the entity's title and a
 * description chosen by its survey key. showWithSurvey calls show first, which runs onCreate and
 * assigns binding, and only then writes the texts. The cancel icon just closes the dialog, and
 * nothing is reported back to the caller.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.base.architecture.io.R
import com.base.architecture.io.manager.PreferencesStore
import app.databinding.SurveyInfoDialogBinding
import app.entities.SurveyEntity

class SurveyInfoDialog(context: Context) : Dialog(context) {

    private val manager by lazy { PreferencesStore(context) }

    private lateinit var binding : SurveyInfoDialogBinding

    private fun onOkClick(view : View){
        dismiss()
    }

    private fun setupViews() {

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = SurveyInfoDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.decorView.setBackgroundColor(Color.TRANSPARENT)

        window!!.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }

        setCancelable(false)
        binding.cancelIcon.setOnClickListener(this::onOkClick)
    }

    override fun dismiss() {
        try {
            if (this.isShowing) {
                super.dismiss()
            }
        } catch (e: Exception) {

        }
    }

    fun showWithSurvey(currentSurvey: SurveyEntity) {
        try {
            // This must precede the binding access below, because binding is assigned in onCreate
            // on the first show. Any exception here or in the text updates is caught and ignored.
            show()
            binding.testName.text=currentSurvey.surveyTitle
            binding.testInfoDesc.text=currentSurvey.run {
                // The key is matched exactly and case-sensitively, and any other value falls
                // through to the PCOS description.
                when(survey){
                    "ovulationaryTest"->context.getString(R.string.ovulation_info_desc)
                    "pregnancyTest1"->context.getString(R.string.pregnancy_info_desc)
                    else->context.getString(R.string.pcos_info_desc)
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
