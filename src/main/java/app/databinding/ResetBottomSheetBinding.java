/*
 * Declares the base binding for the reset bottom sheet, holding its two buttons, its close icon
 * and its title and message text. The inflate methods create the sheet from its layout resource,
 * with no parent and without attaching it, and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

/**
 * Abstract: instances come from inflate, which returns whichever binding the library maps to the
 * layout.
 */
public abstract class ResetBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button resetButton;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;

    public ResetBottomSheetBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button cancelButton,
            Button resetButton,
            ImageView closeIcon,
            TextView titleText,
            TextView messageText) {
        // The local field count is passed on to ViewDataBinding, which uses it to size its
        // observed-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.resetButton = resetButton;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * Uses the default binding component registered with DataBindingUtil.
     */
    public static ResetBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ResetBottomSheetBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToParent false returns the inflated tree unattached. The cast
        // throws ClassCastException if the binding for this layout is not a
        // ResetBottomSheetBinding.
        return (ResetBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_sheet_reset, null, false, bindingComponent);
    }
}
