package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding with the views the code reads from it (one final field each). Its concrete
 * class ImageTextBindingImpl maps them by id. Kept by hand (UI2a): tools/gen_bindings.py leaves it.
 */
public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.TextView firstText;

    @NonNull
    public final android.widget.TextView secondText;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imageView,
            android.widget.TextView firstText,
            android.widget.TextView secondText,
            android.widget.LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.rootLayout = rootLayout;
    }
}
