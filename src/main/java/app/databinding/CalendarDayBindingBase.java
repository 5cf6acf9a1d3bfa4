/*
 * Keeps the four child views of a calendar day cell in final public fields, each set once by the
 * constructor after it forwards the component, root and local field count to ViewDataBinding. The
 * @NonNull marks are not checked at run time, so a null argument is stored as is.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CalendarDayBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView selectionIcon;

    @NonNull
    public final TextView legendText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView dotView;

    public CalendarDayBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView _selectionIcon, TextView _legendText, TextView _dateText, ImageView _dotView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectionIcon = _selectionIcon;
        this.legendText = _legendText;
        this.dateText = _dateText;
        this.dotView = _dotView;
    }
}
