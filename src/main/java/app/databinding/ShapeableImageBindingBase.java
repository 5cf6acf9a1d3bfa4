/*
 * Abstract base holding one ShapeableImageView, set once after ViewDataBinding has received the
 * component, root view and int argument; ShapeableImageBinding supplies the view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeableImageBindingBase extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView shapeableImage;

    public ShapeableImageBindingBase(Object obj, View view, int i, ShapeableImageView shapeableImageView) {
        super(obj, view, i);
        this.shapeableImage = shapeableImageView;
    }
}
