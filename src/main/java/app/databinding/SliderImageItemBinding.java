/*
 * Abstract data-binding base for a slider image item, with static helpers that attach a binding to
 * a view that is already inflated. The one-argument bind supplies the default component from
 * DataBindingUtil. The two-argument form asks ViewDataBinding's bind for the binding of the
 * slider_image_itemv43 layout and casts the result.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public abstract class SliderImageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView txt;
    /**
     * txt comes before titleText here, which is not the field order. Callers must follow the
     * parameter order.
     */
    public SliderImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView icon, ConstraintLayout rootLayout, TextView txt,
                                     TextView titleText) {
        // Forwards the component, root and field count, then stores each view under its field.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.txt = txt;
        this.titleText = titleText;
    }

    public static SliderImageItemBinding bind(@NonNull View view) {
        // The default component may be null if none was set, and it is passed on as is.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SliderImageItemBinding bind(@NonNull View view, Object component) {
        // The cast only holds if the binding the library creates for this layout id is a
        // SliderImageItemBinding. Otherwise it throws ClassCastException.
        return (SliderImageItemBinding)bind(component, view, R.layout.slider_image_itemv43);
    }
}
