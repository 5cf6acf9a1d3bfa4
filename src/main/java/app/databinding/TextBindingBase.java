/*
 * Keeps one TextView in a final public field, set by the constructor after the component, root and
 * local field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public TextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView _textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = _textView;
    }
}
