/*
 * Abstract data binding holding six views as final public fields; the protected constructor runs
 * the base binding setup and then stores each view once, as the subclass passes them in declared
 * order.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding with the views the code reads from it (one final field each). Its concrete
 * class WheelPickerBaseBindingImpl maps them by id. Hand-kept: pickerView is the wheel (TextWheelPickerView) AvgPeriodFragment drives.
 */
public abstract class WheelPickerBaseBinding extends ViewDataBinding {
    /**
     * The animation view comes first in constructor order, so the subclass must pass it first.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;

    @NonNull
    public final android.widget.LinearLayout avgPeriodParent;

    @NonNull
    public final android.widget.LinearLayout centerTextLayout;

    @NonNull
    public final android.widget.TextView dateText;

    @NonNull
    public final android.widget.TextView descriptionText;

    @NonNull
    public final com.base.architecture.io.ui.utilities_layouts.horizontal_wheel.TextWheelPickerView pickerView;

    /**
     * Views are assigned by position; avgPeriodParent and centerTextLayout are both LinearLayouts,
     * and dateText and descriptionText are both TextViews, so swapping either pair compiles but
     * binds the wrong view.
     */
    protected WheelPickerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.airbnb.lottie.LottieAnimationView animationView,
            android.widget.LinearLayout avgPeriodParent,
            android.widget.LinearLayout centerTextLayout,
            android.widget.TextView dateText,
            android.widget.TextView descriptionText,
            com.base.architecture.io.ui.utilities_layouts.horizontal_wheel.TextWheelPickerView pickerView) {
        // _localFieldCount tells the base binding how many observable fields it watches; the
        // fields are only set after this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.avgPeriodParent = avgPeriodParent;
        this.centerTextLayout = centerTextLayout;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.pickerView = pickerView;
    }
}
