/*
 * Wraps an already inflated list layout. bind looks up six required children by id under the given
 * root and stops at the first one that is absent. Otherwise it builds one holder whose final
 * fields give direct access to each child. The root itself is cast to ConstraintLayout and
 * returned from getRoot, so callers show that view and reach the children through the fields
 * without further lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class ActionListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final View editView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;

    /**
     * Stores the views exactly as given; only bind checks that each one was found, so calling this
     * constructor directly skips that check.
     */
    public ActionListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull View view2, @NonNull View view3) {
        this.rootLayout = constraintLayout;
        this.actionButton = button;
        this.editView = view;
        this.recyclerView = recyclerView;
        this.titleText = textView;
        this.firstDivider = view2;
        this.secondDivider = view3;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Each lookup runs only after the previous one succeeded, and id is reassigned just before
     * each search. For example, if btn1 and ev1 exist but rv1 does not, the method falls out of
     * the nesting with id equal to R.id.rv1, and tv1, v1 and v2 are never searched.
     */
    @NonNull
    public static ActionListBinding bind(@NonNull View view) {
        // The id of the first missing child is reported in the exception.
        int id = R.id.btn1;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.ev1;
            View findViewById = ViewBindings.findChildViewById(view, id);
            if (findViewById != null) {
                id = R.id.rv1;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.tv1;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.v1;
                        View findViewById2 = ViewBindings.findChildViewById(view, id);
                        if (findViewById2 != null) {
                            id = R.id.v2;
                            View findViewById3 = ViewBindings.findChildViewById(view, id);
                            if (findViewById3 != null) {
                                // The root is cast, not checked, so a root that is not a
                                // ConstraintLayout throws ClassCastException here even when every
                                // child was found.
                                return new ActionListBinding((ConstraintLayout) view, button, findViewById, recyclerView, textView, findViewById2, findViewById3);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
