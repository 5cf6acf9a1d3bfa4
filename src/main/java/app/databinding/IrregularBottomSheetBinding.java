package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding that TextAndButtonsBinding extends: the views it binds, one final field each, set once by the
 * constructor in the order the subclass passes them. Made by tools/gen_bindings.py, now kept by hand (UI2a: static inflate, layout layout_bottom_sheet_irregular)
 */
public abstract class IrregularBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView secondText;

    @NonNull
    public final android.widget.TextView thirdText;

    @NonNull
    public final android.widget.TextView fifthText;

    @NonNull
    public final android.widget.TextView firstText;

    @NonNull
    public final android.widget.TextView fourthText;

    protected IrregularBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView secondText,
            android.widget.TextView thirdText,
            android.widget.TextView fifthText,
            android.widget.TextView firstText,
            android.widget.TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fifthText = fifthText;
        this.firstText = firstText;
        this.fourthText = fourthText;
    }

    @NonNull
    public static IrregularBottomSheetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.base.architecture.io.R.layout.layout_bottom_sheet_irregular, null, false);
    }
}
