/*
 * Keeps a dialog action's button, two icons and label text in final public fields, set once by the
 * constructor after it forwards the component, root and local field count to ViewDataBinding. The
 * @NonNull marks do not stop a null argument from being stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogActionBindingBase extends ViewDataBinding {

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView labelText;

    public DialogActionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button _primaryButton, ImageView _leftIcon, ImageView _rightIcon, TextView _labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = _primaryButton;
        this.leftIcon = _leftIcon;
        this.rightIcon = _rightIcon;
        this.labelText = _labelText;
    }
}
