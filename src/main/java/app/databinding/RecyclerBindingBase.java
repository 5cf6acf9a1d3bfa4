/*
 * Keeps a list screen's RecyclerView, its LinearLayout container and its title TextView in final
 * public fields, assigned once by the constructor after the component, root and local field count
 * go to ViewDataBinding. A null argument is stored despite @NonNull.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView titleText;

    public RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView _recyclerView, LinearLayout _containerLayout, TextView _titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = _recyclerView;
        this.containerLayout = _containerLayout;
        this.titleText = _titleText;
    }
}
