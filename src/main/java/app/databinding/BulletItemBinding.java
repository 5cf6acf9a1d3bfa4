/*
 * Holds typed references to a list row: a ConstraintLayout root with a description text, an extra
 * text and a bullet view. Each child is looked up once by id, so callers do not repeat the
 * lookups. The static bind method is the entry point: it finds each child in turn and either
 * builds the binding or fails with the name of the first id it could not find.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class BulletItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView extra;
    @NonNull
    public final View bullet;

    public BulletItemBinding(@NonNull ConstraintLayout root, @NonNull TextView description,
                                 @NonNull TextView extra, @NonNull View bullet) {
        this.root = root;
        this.description = description;
        this.extra = extra;
        this.bullet = bullet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }


    @NonNull
    public static BulletItemBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it still holds the failing id after a break. For
        // example, if tv_desc is found but tv_extra is not, the exception names tv_extra.
        int id;
        missingId:
        {
            id = R.id.tv_desc;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.tv_extra;
            TextView extra = ViewBindings.findChildViewById(rootView, id);
            if (extra == null) {
                break missingId;
            }

            id = R.id.v_bullet;
            View bullet = ViewBindings.findChildViewById(rootView, id);
            if (bullet == null) {
                break missingId;
            }

            // The cast assumes rootView itself is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new BulletItemBinding((ConstraintLayout) rootView, description, extra, bullet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
