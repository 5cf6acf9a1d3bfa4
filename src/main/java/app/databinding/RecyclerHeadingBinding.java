/*
 * Abstract holder for a root ConstraintLayout, a RecyclerView and a heading TextView. The
 * constructor stores the three views given by a subclass that maps them from the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeadingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView headingText;



    /**
     * The rv argument is stored as recyclerView; the argument order is root, list, heading.
     */
    public RecyclerHeadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , RecyclerView rv
        , TextView headingText
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.recyclerView = rv;
        this.headingText = headingText;
    }
}
