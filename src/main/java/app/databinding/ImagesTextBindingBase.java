/*
 * Base for a data-binding class that holds two ImageViews and a TextView in final fields. The
 * subclass supplies the views, and the binding component, root and local field count go to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImagesTextBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final TextView tvLabel;

    public ImagesTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLeft, ImageView ivRight, TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvLabel = tvLabel;
    }

}
