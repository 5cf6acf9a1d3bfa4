/*
 * Moves input focus forward through a row of one-character code fields as the user types. When the
 * field at its index holds exactly one character, focus goes to the next field; on the last field
 * the keyboard closes through the owning fragment.
 */
package app.partner.link

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.logs.hideKeyboard
import app.logs.resetFocusable

class CodeFocusWatcher(private val index: Int, private val editTexts: List<EditText>,private val fragment:EnterCodeFragment ) :
    TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The length must be exactly one, so clearing a field or putting several characters into
        // it moves focus nowhere.
        if (s?.length == 1) {
            if (index == editTexts.size - 1) {
// last field filled: hide the keyboard and clear its focus
                fragment.activity?.hideKeyboard()
                fragment.binding.editText5.resetFocusable()
            } else if (index < editTexts.size - 1) {
                editTexts[index + 1].requestFocus()
            }
        }
    }

}
