/*
 * Asks the user to confirm leaving the app in a bottom sheet that also carries a native ad for
 * users without a subscription. The yes callback is passed to newInstance and kept in the
 * companion object, so only one listener exists at a time. Once the view is created, the ad is
 * placed and the exit button is wired to dismiss the sheet and report ExitAction.YES_CLICK. A
 * one-shot layout listener then opens the sheet fully expanded.
 */
package app.dialog2

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import app.actions.ExitAction
import app.ads.inflateNativeAd
import app.ads.senaryAd
import app.databinding.ExitAdBinding
import app.logs.hide
import app.logs.setOnClickAction
import billing.hasAnySubscription
import com.base.architecture.io.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ExitConfirmBottomSheet : BottomSheetDialogFragment() {
    private var binding: ExitAdBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The style has to be set before the dialog is built, which happens after attach, or
        // BottomSheetDialogStyle would not apply.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Kept across a configuration change so a recreated sheet still calls back; cleared only
        // on real removal or when the activity finishes.
        if (isRemoving || activity?.isFinishing == true) {
            onYesCallback = null
        }
    }

    companion object {
        private var onYesCallback: ((ExitAction) -> Unit)? = null

        fun newInstance(callback: ((ExitAction) -> Unit)): ExitConfirmBottomSheet {
            onYesCallback = callback
            return ExitConfirmBottomSheet()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ExitAdBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The ad area is touched only when senaryAd and a context both exist. Without a
            // subscription, exit_native_layout is inflated into layoutNative; with one, that
            // container is hidden.
            senaryAd?.let { adController ->
                context?.let { ctx ->
                    if (!ctx.hasAnySubscription()){
                        activity?.let {
                            it.inflateNativeAd(layoutNative,R.layout.exit_native_layout,adController)
                        }
                    } else { layoutNative.hide() }
                }
            }
            exitButton.setOnClickAction {
                // The sheet closes before the caller hears about the yes click.
                dismiss()
                onYesCallback?.invoke(ExitAction.YES_CLICK)
            }
        }

        view.apply {
            try {
                viewTreeObserver.addOnGlobalLayoutListener(
                    BottomSheetLayoutListener(view, this@ExitConfirmBottomSheet),
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs after a layout pass, when the dialog and its design_bottom_sheet container exist. It
     * sets their BottomSheetBehavior to STATE_EXPANDED so the sheet opens at full height instead
     * of its peek height, and it enables closing by a touch outside.
     */
    class BottomSheetLayoutListener(
        private val view: View,
        private val sheet: ExitConfirmBottomSheet,
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removed first so later layout passes do not expand the sheet again.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val dialog = sheet.dialog as BottomSheetDialog
            dialog.setCanceledOnTouchOutside(true)
            val designBottomSheet =
                dialog.findViewById<View?>(
                    com.google.android.material.R.id.design_bottom_sheet,
                ) as FrameLayout?
            val behavior = BottomSheetBehavior.from(designBottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
