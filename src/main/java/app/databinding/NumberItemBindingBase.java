package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a number and its icon. tvNum comes before v1 in the constructor, matching the subclass
 * casts.
 */
public abstract class NumberItemBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView tvNum;
    @NonNull
    public final ImageView v1;

    public NumberItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvNum, ImageView v1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNum = tvNum;
        this.v1 = v1;
    }

}
