/*
 * Abstract data-binding base that exposes an image, a RecyclerView and a title text as public
 * final fields. A concrete subclass locates these views and passes them to this constructor. The
 * component, root and observable-field count go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerTitleBaseBinding extends ViewDataBinding  {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;

    public ImageRecyclerTitleBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , RecyclerView recyclerView
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
