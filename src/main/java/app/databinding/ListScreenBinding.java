/*
 * Abstract binding that holds a list screen's title text, container FrameLayout, divider view,
 * RecyclerView and footer text, all set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView footerText;

    /**
     * Fields are filled by position: textView becomes titleText and textView2 becomes footerText.
     * Two TextView arguments swapped in a call still compile but land in each other's fields.
     */
    public ListScreenBinding(Object obj, View view, int i, @NonNull TextView textView, @NonNull FrameLayout frameLayout, @NonNull View view2, @NonNull RecyclerView recyclerView, @NonNull TextView textView2) {
        super(obj, view, i);
        this.titleText = textView;
        this.containerLayout = frameLayout;
        this.dividerView = view2;
        this.recyclerView = recyclerView;
        this.footerText = textView2;
    }
}
