/*
 * Collects a five-character pairing code typed into five fields, checks it through
 * firebaseViewModel and reacts to the returned CodeStatus. Each field gets a CodeFocusWatcher to
 * move forward and a key listener that steps back on delete and spreads a pasted code over the
 * fields. On submit, the code is checked for length and a progress bar is shown. populateAllCodes
 * runs first, and only its callback starts checkCode. The status callback then hides the progress
 * bar. It either stores the partner key and navigates, or shows a toast and logs a failure event.
 */
package app.partner.link

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.ui.base.BaseBindingFragment
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.FirebaseHandler
import com.base.architecture.io.datalayer.firebase.myPostAnalyticEventOnboardingNew
import com.base.architecture.io.ui.activity.EnterCodeActivity
import app.databinding.FormBindingBase
import app.logs.hide
import app.logs.hideKeyboard
import app.logs.logMessage
import app.logs.resetFocusable
import app.logs.runDelayed
import app.logs.show
import app.logs.showToastMessage
import status.CodeStatus

class EnterCodeFragment : BaseBindingFragment<FormBindingBase>() {


    override fun getLayoutId(): Int = R.layout.fragment_enter_code1

    override fun getScreenName(): String? = null


    // --------------------------------------------------------------------------------------------
    // LIFECYCLE
    // --------------------------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached before the delayed focus call, so typing that starts right after
        // the keyboard opens is already tracked.
        setupSubmitButton()
        setupCodeFields()

        // Focus and the soft keyboard are requested 500 ms after the view exists, not at once.
        runDelayed(500) {
            focusAndShowKeyboard()
        }
    }

    private fun setupSubmitButton() {
        binding.btnSubmit.setOnClickListener {

            logMessage("flow6", 116)
            context?.myPostAnalyticEventOnboardingNew("pair_with_partner_clicked_male")

            // A code made only of spaces is rejected here. The length test below uses the
            // untrimmed text, so "12 45" counts as five characters.
            if (getEnteredCode().trim().isNotEmpty()) {
                if (getEnteredCode().length == 5) {
                    binding.pb1.show()
                    // checkCode runs only inside this callback, after populateAllCodes reports
                    // back, so the status check never starts before the codes are loaded.
                    firebaseViewModel.populateAllCodes {
                        checkCode()
                    }
                } else {
                    context?.showToastMessage(getStringRes(R.string.code_must_be_charachter_long))
                }
            } else {
                context?.showToastMessage(getStringRes(R.string.enter_code_first))
            }
        }
    }


    // --------------------------------------------------------------------------------------------
    // CODE INPUT LOGIC
    // --------------------------------------------------------------------------------------------

    private fun setupCodeFields() {
        val codeFields = listOf(
            binding.editText1,
            binding.editText2,
            binding.editText3,
            binding.editText4,
            binding.editText5
        )

        // Every field shares the same codeFields list, so each watcher and key listener can reach
        // its neighbours by index.
        codeFields.forEachIndexed { index, editText ->
            editText.addTextChangedListener(CodeFocusWatcher(index, codeFields, this))

            editText.setOnKeyListener { _, keyCode, event ->

                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    // Delete on an empty field moves back and clears the previous one. For
                    // example, pressing delete in an empty third field focuses the second field
                    // and erases its digit. The first field, at index 0, has nowhere to go back
                    // to.
                    if (editText.text.isEmpty() && index > 0) {
                        codeFields[index - 1].requestFocus()
                        codeFields[index - 1].text.clear()
                    }
                }

                // Only the paste key is handled here. Each setText below also fires that field's
                // CodeFocusWatcher, which moves focus along as the characters land.
                if (
                    event.action == KeyEvent.ACTION_DOWN &&
                    keyCode == KeyEvent.KEYCODE_PASTE
                ) {
                    logMessage("paste 1", 20)
                    context?.let { ctx ->
                        val clipboard =
                            ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                        val pasteData = clipboard?.primaryClip?.getItemAt(0)?.text?.toString() ?: ""
                        logMessage("paste $pasteData", 20)

                        // A paste of exactly five characters fills every field in order. For
                        // example, "A1B2C" puts "A" in the first field and "C" in the fifth.
                        if (pasteData.length == 5) {
                            pasteData.forEachIndexed { i, c ->
                                codeFields[i].setText(c.toString())
                            }
                            activity?.hideKeyboard()
                            binding.editText1.resetFocusable()

                        } else if (pasteData.length < 5) {
                            // A shorter paste fills fields from the first one and leaves the rest
                            // as they were. For example, "12" overwrites fields one and two only.
                            pasteData.forEachIndexed { i, c ->
                                if (i < codeFields.size) {
                                    codeFields[i].setText(c.toString())
                                }
                            }
                        } else {
                            context?.showToastMessage(getStringRes(R.string.code_must_be_charachter_long))
                        }
                    }
                    // Returning true consumes the paste key for every clipboard length, including
                    // the too-long case that only shows a toast.
                    return@setOnKeyListener true
                }

                // Any other key is passed on, so normal typing still reaches the field.
                false
            }


        }



        // The button colour follows only whether the fifth field has text. The click handler above
        // still checks the length of the whole code.
        binding.editText5.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                setSubmitEnabled(s.toString().isNotEmpty())
            }
        })
    }

    /**
     * Only the tint and text colour change. The click listener stays attached whether or not the
     * button looks enabled.
     */
    private fun setSubmitEnabled(enabled: Boolean) {
        // When the fragment is no longer attached to an activity, no colours are changed.
        val context=activity ?: return
        binding.btnSubmit.apply {
            if (enabled) {
                backgroundTintList = resources.getColorStateList(R.color.tv_pink, context.theme)
                setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                backgroundTintList = resources.getColorStateList(R.color.unselected_btn_bg_color, context.theme)
                setTextColor(ContextCompat.getColor(context, R.color.main_background))
            }
        }
    }

    // --------------------------------------------------------------------------------------------
    // AUTO FOCUS
    // --------------------------------------------------------------------------------------------

    fun focusAndShowKeyboard() {

        // SHOW_IMPLICIT asks for the keyboard without forcing it. A null manager leaves only the
        // focus request in effect.
        val imm: InputMethodManager? =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

        binding.editText1.requestFocus()
        imm?.showSoftInput(binding.editText1, InputMethodManager.SHOW_IMPLICIT)

    }

    // --------------------------------------------------------------------------------------------
    // HELPERS
    // --------------------------------------------------------------------------------------------

    fun getEnteredCode(): String =
        binding.editText1.text.toString() +
                binding.editText2.text.toString() +
                binding.editText3.text.toString() +
                binding.editText4.text.toString() +
                binding.editText5.text.toString()


    private fun checkCode() {
        logMessage("flow7", 116)
        // The code is read again from the fields here, so any edit made while populateAllCodes was
        // running is what gets checked.
        firebaseViewModel.checkCodeStatus(getEnteredCode()) { status ->

            logMessage("flow8", 116)

            // The progress bar is hidden for every status, including Checking.
            binding.pb1.hide()

            when (status) {

                is CodeStatus.Checking -> {

                    FirebaseHandler.showFirebaseLog("Idle")
                }

                is CodeStatus.Found -> {
                    context?.myPostAnalyticEventOnboardingNew("pair_with_partner_success_male")
                    // The matched code's userKey becomes the partner key. The same key, or an
                    // empty string if manager is null, is then marked "paired".
                    manager?.partnerMode = status.data.userKey
                    firebaseViewModel.changeCodeStatus(manager?.partnerMode ?: "", "paired", true)
                    // Navigation happens only when the host is an EnterCodeActivity. Under any
                    // other host, a match stores the key but stays on this screen.
                    if (activity is EnterCodeActivity) {
                        (activity as EnterCodeActivity).goToNavigate()
                    }
                }

                // Consumed, Paired and ConsumedAndPaired differ only in their log text. The user
                // sees the same message, and each logs "code_paired_fail".
                CodeStatus.Consumed -> {
                    FirebaseHandler.showFirebaseLog("Code is consumed")
                    context?.showToastMessage(getString(R.string.this_code_is_paired_already_request_a_new_code))
                    context?.myPostAnalyticEventOnboardingNew("code_paired_fail")
                }

                CodeStatus.Paired -> {
                    FirebaseHandler.showFirebaseLog("Code is paired")
                    context?.showToastMessage(getString(R.string.this_code_is_paired_already_request_a_new_code))
                    context?.myPostAnalyticEventOnboardingNew("code_paired_fail")
                }

                CodeStatus.ConsumedAndPaired -> {
                    FirebaseHandler.showFirebaseLog("Code is consumed and paired")
                    context?.showToastMessage(getString(R.string.this_code_is_paired_already_request_a_new_code))
                    context?.myPostAnalyticEventOnboardingNew("code_paired_fail")
                }

                // Any unmatched code lands here, with its own invalid-code message.
                CodeStatus.NotFound -> {
                    FirebaseHandler.showFirebaseLog("Invalid code")
                    context?.showToastMessage(getString(R.string.invalid_code_desc2))
                    context?.myPostAnalyticEventOnboardingNew("code_paired_fail")
                }
            }
        }

    }
}
