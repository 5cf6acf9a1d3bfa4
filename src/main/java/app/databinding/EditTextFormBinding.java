/*
 * Abstract data-binding base that keeps an input field, an icon, a button and a title text view
 * from one layout. A subclass constructor supplies them after the binding component, root and
 * local field count, and each is held in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextFormBinding extends ViewDataBinding {
    @NonNull
    public final EditText input;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView title;

    public EditTextFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText input, ImageView icon, Button button, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.icon = icon;
        this.button = button;
        this.title = title;
    }
}
