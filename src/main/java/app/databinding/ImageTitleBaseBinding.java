/*
 * Abstract data-binding base that holds two images and a title text as public final fields. A
 * concrete subclass finds the views and passes them in, while the component, root and
 * observable-field count go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBaseBinding extends ViewDataBinding  {

    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final TextView titleText;

    public ImageTitleBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageOne
            , ImageView imageTwo
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.titleText = titleText;
    }
}
