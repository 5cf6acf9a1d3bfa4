/*
 * Abstract data-binding holder that exposes four views of a dialog layout as final public fields:
 * a button, an icon and two text views. Because the class is abstract, a subclass must locate the
 * views and pass them to this constructor, which forwards the binding component, root and field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView dialogIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;

    public ActionDialogBinding(Object bindingComponent, View root,
                               int localFieldCount, Button actionButton, ImageView dialogIcon,
                               TextView titleText, TextView descText) {
        super(bindingComponent, root, localFieldCount);
        // Assign views
        this.actionButton = actionButton;
        this.dialogIcon = dialogIcon;
        this.titleText = titleText;
        this.descText = descText;
    }


}
