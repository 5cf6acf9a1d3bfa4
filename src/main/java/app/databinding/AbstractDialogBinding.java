/*
 * Holds direct references to a dialog's action button, two icons, title and message views, so
 * subclasses and callers reach them without lookups. Each reference is final and is set once from
 * the constructor's arguments, after the base binding has been initialised with the root and field
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class AbstractDialogBinding extends ViewDataBinding {

    public final Button actionButton;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView titleText;

    public final TextView messageText;

    public AbstractDialogBinding(Object bindingComponent, View root,
            int localFieldCount, Button actionButton, ImageView leftIcon, ImageView rightIcon,
            TextView titleText, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
