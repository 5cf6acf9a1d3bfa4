/*
 * Abstract base for the time picker sheet bindings. It inflates
 * R.layout.bottom_sheet_reminder_medicine_time through the data binding library. It holds the
 * heading, the done text and three wheels, which a subclass's constructor passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;
import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.AmPmWheel;
import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.HourWheel;
import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.MinuteWheel;

public abstract class ReminderTimeBinding extends ViewDataBinding {

    public final TextView doneText;
    public final TextView headingText;
    public final AmPmWheel amPmPicker;
    public final HourWheel hourPicker;
    public final MinuteWheel minutePicker;

    @NonNull
    public static ReminderTimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the process-wide default DataBindingComponent, which is null unless one has been
        // set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReminderTimeBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // The layout is inflated with no parent and attachToParent false, so the caller must
        // attach the root. The cast throws if the binding created for this layout is not a
        // ReminderTimeBinding.
        return (ReminderTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_reminder_medicine_time, null, false, component);
    }
    public ReminderTimeBinding(@NonNull Object bindingComponent, @NonNull View root,
            int localFieldCount, TextView doneText, TextView headingText,
            AmPmWheel amPmPicker, HourWheel hourPicker, MinuteWheel minutePicker) {
        super(bindingComponent, root, localFieldCount);
        this.doneText = doneText;
        this.headingText = headingText;
        this.amPmPicker = amPmPicker;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
    }
}
