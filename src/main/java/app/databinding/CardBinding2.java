/*
 * Abstract data-binding base holding one image view and two text views. A subclass passes in the
 * views it has located, and the superclass constructor receives the binding component, root and
 * local field count first.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardBinding2 extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;

    public CardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
