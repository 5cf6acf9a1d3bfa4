package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding that PregnancyDialogBinding extends: the views it binds, one final field each, set once by the
 * constructor in the order the subclass passes them. Made by tools/gen_bindings.py, now kept by hand (UI2a: static inflate, layout layout_bottom_sheet_switch_pregnancy)
 */
public abstract class SwitchPregnancyBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnNo;

    @NonNull
    public final android.widget.Button btnYes;

    @NonNull
    public final android.widget.ImageView ivPregnancy;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvSwitch;

    protected SwitchPregnancyBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnNo,
            android.widget.Button btnYes,
            android.widget.ImageView ivPregnancy,
            android.widget.TextView tvTitle,
            android.widget.TextView tvSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.ivPregnancy = ivPregnancy;
        this.tvTitle = tvTitle;
        this.tvSwitch = tvSwitch;
    }

    @NonNull
    public static SwitchPregnancyBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.base.architecture.io.R.layout.layout_bottom_sheet_switch_pregnancy, null, false);
    }
}
