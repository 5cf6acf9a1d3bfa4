/*
 * Abstract binding that exposes one FragmentContainerView for hosting fragments; subclasses pass
 * the view in, and the constructor stores it in container.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView container;




    public FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView container
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.container = container;
    }
}
