/*
 * Abstract data-binding holder for a screen with a RecyclerView, a ConstraintLayout and a title
 * TextView. The superclass constructor runs first with the component, root and field count; only
 * then are the three views stored in final fields, which cannot be reassigned after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding4 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleText;

    public ListScreenBinding4(Object bindingComponent, View root,
                              int localFieldCount, RecyclerView recyclerView,
                              ConstraintLayout contentLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        // Assign views
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }


}
