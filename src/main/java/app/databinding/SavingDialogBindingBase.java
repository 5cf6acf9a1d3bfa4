/*
 * Stores two Buttons, an ImageView and a TextView in final fields, after passing the binding
 * component, root and local field count to ViewDataBinding. The parameter order here is the order
 * in which the subclass casts its slots.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SavingDialogBindingBase extends ViewDataBinding {

    @NonNull
    public final Button btnNo;
    @NonNull
    public final Button btnYes;
    @NonNull
    public final ImageView ivSaving;
    @NonNull
    public final TextView tvSaving;

    public SavingDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnNo, Button btnYes, ImageView ivSaving, TextView tvSaving) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.ivSaving = ivSaving;
        this.tvSaving = tvSaving;
    }

}
