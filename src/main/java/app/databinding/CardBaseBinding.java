/*
 * Abstract base for a card layout binding that holds five child views: an action button, an icon,
 * a title and two text views. It passes the binding component, the root view and the count of
 * observed local fields on to ViewDataBinding, and subclasses supply the views and any binding
 * logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAction;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView underButton;
    @NonNull
    public final TextView underLayoutTextView;
    public CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnAction
        , ImageView iconImage
        , TextView title
        , TextView underButton
        , TextView underLayoutTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.iconImage = iconImage;
        this.title = title;
        this.underButton = underButton;
        this.underLayoutTextView = underLayoutTextView;
    }

}
