/*
 * Serves as a base for data-bound dialog fragments. A subclass supplies only a layout id, and
 * onCreateView inflates that layout into `binding` through DataBindingUtil. onResume then sizes
 * the window to a fixed width from a dimension resource, with wrap-content height and a
 * transparent background. The lifecycle callbacks log through Logger, and `manager` gives lazy
 * access to preferences.
 */
package app.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.logging.Logger
import com.base.architecture.io.R
import com.base.architecture.io.manager.PreferencesStore

abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment() {

    /**
     * Declared as ViewDataBinding rather than T, so subclasses cast it. Reading it before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewDataBinding

    // Created on first access; stays null if the fragment had no context then.
    val manager: PreferencesStore? by lazy { PreferencesStore(context ?: return@lazy null) }

    /**
     * Read on every onCreateView, so each view recreation inflates this layout again.
     */
    abstract fun getLayoutId(): Int

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        Logger.d("onCancel")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger.d("onCreateView")
        // attachToRoot is false because the fragment attaches the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Logger.d("onDismiss")
    }

    override fun onResume() {
        super.onResume()
        Logger.d("onResume")
        // The attributes are copied out, edited, then assigned back, since the window applies
        // changes on reassignment. If the dialog or its window is null, nothing is changed.
        val attribute = dialog?.window?.attributes
        val width = resources.getDimensionPixelSize(R.dimen.dimen_default_dialog)
        attribute?.width = width
        attribute?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.apply {
            // Transparent so only the inflated layout's own background shows around the content.
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            attributes = attribute
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.d("onViewCreated")
    }

}
