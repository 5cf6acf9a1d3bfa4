package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A blocking progress popup, shown while long work (a data reset, a note being deleted) runs;
 * show(message) also writes what is being done under the spinner.
 */
class PopupDialog(context: Context) : Dialog(context) {
    private val messageText = TextView(context).apply { setTextColor(Color.WHITE) }

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ProgressBar(context))
            addView(messageText)
        })
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
    }

    fun show(message: String) {
        messageText.text = message
        show()
    }
}
