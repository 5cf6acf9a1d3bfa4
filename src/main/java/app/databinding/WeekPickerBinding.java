/*
 * Abstract data-binding base for a layout holding a title text and a WeekWheel picker. Its
 * constructor forwards the component, root and observed-field count to ViewDataBinding and stores
 * both views for the generated subclass and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.WeekWheel;

public abstract class WeekPickerBinding extends ViewDataBinding {
    public final TextView titleText;
    public final WeekWheel weekWheel;

    public WeekPickerBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, WeekWheel weekWheel) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.weekWheel = weekWheel;
    }
}
