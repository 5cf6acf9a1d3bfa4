/*
 * Holds a bottom sheet's two Buttons, an icon, and title and message TextViews, and inflates that
 * sheet's layout into a binding. The one-argument inflate uses the default component and delegates
 * to the two-argument form, which inflates R.layout.layout_bottom_sheet_switch_period.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public abstract class SwitchPeriodBottomSheetBinding extends ViewDataBinding {

    public final Button negativeButton;
    public final Button positiveButton;
    public final TextView messageText;
    public final ImageView icon;
    public final TextView titleText;

    /**
     * The parameter order (negativeButton, positiveButton, icon, titleText, messageText) differs
     * from the field order, so subclasses must follow this list.
     */
    public SwitchPeriodBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button negativeButton, Button positiveButton, ImageView icon, TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.messageText = messageText;
        this.icon = icon;
        this.titleText = titleText;
    }

    @NonNull
    public static SwitchPeriodBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SwitchPeriodBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root is detached and the
        // caller must add it to a view hierarchy.
        return ViewDataBinding.<SwitchPeriodBottomSheetBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_switch_period, null, false, component);
    }
}
