/*
 * Holds typed references to a ConstraintLayout root and four children, two plain views and two
 * text views, so callers read fields instead of searching the hierarchy. bind is the only path
 * here that builds an instance from a view, and it constructs one only after every child has been
 * found.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class TitleDescBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Found by R.id.l_view and kept as a plain View; sView likewise comes from R.id.s_view.
     */
    @NonNull
    public final View lView;

    @NonNull
    public final View sView;

    @NonNull
    public final TextView descTv;

    @NonNull
    public final TextView titleTv;

    public TitleDescBinding(@NonNull ConstraintLayout root, @NonNull View lView,
            @NonNull View sView, @NonNull TextView descTv, @NonNull TextView titleTv) {
        this.root = root;
        this.lView = lView;
        this.sView = sView;
        this.descTv = descTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The view passed in must be a ConstraintLayout, or the final cast throws a
     * ClassCastException. A child of a different type than its variable fails its assignment the
     * same way.
     */
    @NonNull
    public static TitleDescBinding bind(@NonNull View view) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        missingId:
        {
            id = R.id.l_view;
            View lView = ViewBindings.findChildViewById(view, id);
            if (lView == null) {
                break missingId;
            }

            id = R.id.s_view;
            View sView = ViewBindings.findChildViewById(view, id);
            if (sView == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView descTv = ViewBindings.findChildViewById(view, id);
            if (descTv == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleTv = ViewBindings.findChildViewById(view, id);
            if (titleTv == null) {
                break missingId;
            }

            return new TitleDescBinding((ConstraintLayout) view, lView, sView, descTv, titleTv);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
