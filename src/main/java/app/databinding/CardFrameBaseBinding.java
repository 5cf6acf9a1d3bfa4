/*
 * Abstract data-binding base that exposes a card view and a frame layout as non-null fields.
 * Subclasses pass in views they have already located, and the component, root and observable-field
 * count go up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardFrameBaseBinding extends ViewDataBinding  {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final FrameLayout frame;

    public CardFrameBaseBinding(Object bindingComponent, View root, int localFieldCount
            , CardView cardView
            , FrameLayout frame
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.frame = frame;
    }
}
