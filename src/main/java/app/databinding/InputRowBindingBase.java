/*
 * Base for a data-binding class over a layout with an EditText, its ConstraintLayout container and
 * two TextViews. A subclass passes these views in parameter order, which matches field order,
 * after the binding component, root and local field count that go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InputRowBindingBase extends ViewDataBinding {

    @NonNull
    public final EditText etInput;
    @NonNull
    public final ConstraintLayout layoutContainer;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvMessage;

    public InputRowBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etInput, ConstraintLayout layoutContainer, TextView tvLabel
        , TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.layoutContainer = layoutContainer;
        this.tvLabel = tvLabel;
        this.tvMessage = tvMessage;
    }

}
