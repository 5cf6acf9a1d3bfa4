/*
 * Abstract data-binding base for a layout with one shaped image view. A subclass constructor
 * passes that view in, and it is kept in a public final field for callers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView avatar;

    public AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }
}
