/*
 * View binding for a ConstraintLayout root with four required children: two image views and two
 * text views. The static bind looks them up by id in the order iv_hi, menu_icon, tv_name,
 * tv_welcome. It builds the binding only if all four are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class UserHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivHi;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvWelcome;

    public UserHeaderBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivHi,
            @NonNull ImageView menuIcon, @NonNull TextView tvName, @NonNull TextView tvWelcome) {
        this.root = root;
        this.ivHi = ivHi;
        this.menuIcon = menuIcon;
        this.tvName = tvName;
        this.tvWelcome = tvWelcome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The root field is the view that was passed to bind, cast to ConstraintLayout.
        return root;
    }

    @NonNull
    public static UserHeaderBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId: {
            id = R.id.iv_hi;
            // The generic lookup result is cast to ImageView here, so a child of another type
            // fails with ClassCastException.
            ImageView ivHi = ViewBindings.findChildViewById(rootView, id);
            if (ivHi == null) {
                break missingId;
            }

            id = R.id.menu_icon;
            ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_welcome;
            TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcome == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a ConstraintLayout.
            return new UserHeaderBinding((ConstraintLayout) rootView, ivHi, menuIcon, tvName,
                    tvWelcome);
        }
        // For example, if only tv_welcome is absent, id is R.id.tv_welcome here and the message
        // ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
