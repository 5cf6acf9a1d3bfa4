package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.base.architecture.io.R;

/**
 * Abstract data binding of the temperature sheet (layout layout_bottom_sheet_temperature, TemperaturePickerDialog):
 * cancel/done buttons and the included picker (numberPickHScrollTemp). Its concrete class
 * BottomSheetTemperatureBindingImpl maps them by id. Kept by hand (UI2a): tools/gen_bindings.py leaves it.
 */
public abstract class BottomSheetTemperatureBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancel;

    @NonNull
    public final android.widget.Button btnDone;

    @NonNull
    public final app.databinding.TemperaturePickerBinding numberPickHScrollTemp;

    protected BottomSheetTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnCancel,
            android.widget.Button btnDone,
            app.databinding.TemperaturePickerBinding numberPickHScrollTemp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
        this.numberPickHScrollTemp = numberPickHScrollTemp;
    }

    @NonNull
    public static BottomSheetTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_bottom_sheet_temperature, null, false);
    }
}
