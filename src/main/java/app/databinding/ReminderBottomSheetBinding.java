package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.base.architecture.io.R;

/**
 * Abstract data binding that ReminderSheetBinding extends (layout layout_bottom_sheet_reminder): the views it binds,
 * one final field each, set once by the constructor in the order the subclass passes them. timeInclude is the
 * included wheel picker (layout_remind) that PeriodReminderDialog/FertilityReminderFragment read. Kept by hand
 * (UI2a): tools/gen_bindings.py leaves it.
 */
public abstract class ReminderBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button buttonAction;

    @NonNull
    public final android.widget.FrameLayout headingHolder;

    @NonNull
    public final android.widget.FrameLayout container;

    @NonNull
    public final android.widget.ImageView imageIcon;

    @NonNull
    public final app.databinding.ReminderPickerBinding timeInclude;

    @NonNull
    public final android.widget.TextView textTitle;

    @NonNull
    public final android.widget.TextView tvHeading;

    protected ReminderBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button buttonAction,
            android.widget.FrameLayout headingHolder,
            android.widget.FrameLayout container,
            android.widget.ImageView imageIcon,
            app.databinding.ReminderPickerBinding timeInclude,
            android.widget.TextView textTitle,
            android.widget.TextView tvHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAction = buttonAction;
        this.headingHolder = headingHolder;
        this.container = container;
        this.imageIcon = imageIcon;
        this.timeInclude = timeInclude;
        this.textTitle = textTitle;
        this.tvHeading = tvHeading;
    }

    @NonNull
    public static ReminderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_bottom_sheet_reminder, null, false);
    }
}
