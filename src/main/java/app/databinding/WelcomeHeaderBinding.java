/*
 * View binding for a ConstraintLayout root with ten required children: four image views, four text
 * views and two plain views. bind looks each up by id in a fixed order and builds the binding only
 * when every lookup returns a view. On the first null it throws a NullPointerException whose
 * message carries that id's resource name. The constructor just stores the root and children in
 * public final fields.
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

public final class WelcomeHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView insightsAnim;

    @NonNull
    public final ImageView ivHi;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final TextView tv3333;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvWelcome;

    @NonNull
    public final View v1;

    @NonNull
    public final View vE;

    public WelcomeHeaderBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
            @NonNull ImageView insightsAnim, @NonNull ImageView ivHi, @NonNull ImageView menuIcon,
            @NonNull TextView tv3333, @NonNull TextView tvName, @NonNull TextView tvTips,
            @NonNull TextView tvWelcome, @NonNull View v1, @NonNull View vE) {
        this.root = root;
        this.icon = icon;
        this.insightsAnim = insightsAnim;
        this.ivHi = ivHi;
        this.menuIcon = menuIcon;
        this.tv3333 = tv3333;
        this.tvName = tvName;
        this.tvTips = tvTips;
        this.tvWelcome = tvWelcome;
        this.v1 = v1;
        this.vE = vE;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind received, after its cast to ConstraintLayout.
        return root;
    }

    @NonNull
    public static WelcomeHeaderBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId: {
            // The icon field is filled from the view with id icon2, not from an id named icon.
            id = R.id.icon2;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.insights_anim;
            // insights_anim is read as an ImageView; a child that is not an ImageView fails here
            // with ClassCastException.
            ImageView insightsAnim = ViewBindings.findChildViewById(rootView, id);
            if (insightsAnim == null) {
                break missingId;
            }

            id = R.id.iv_hi;
            ImageView ivHi = ViewBindings.findChildViewById(rootView, id);
            if (ivHi == null) {
                break missingId;
            }

            id = R.id.menu_icon;
            ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }

            id = R.id.tv3333;
            TextView tv3333 = ViewBindings.findChildViewById(rootView, id);
            if (tv3333 == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_welcome;
            TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcome == null) {
                break missingId;
            }

            id = R.id.v1;
            // v1 and v_e are taken as plain View, so any view type with these ids passes, and only
            // their absence fails.
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v_e;
            View vE = ViewBindings.findChildViewById(rootView, id);
            if (vE == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; rootView must be a ConstraintLayout for
            // this cast.
            return new WelcomeHeaderBinding((ConstraintLayout) rootView, icon, insightsAnim, ivHi,
                    menuIcon, tv3333, tvName, tvTips, tvWelcome, v1, vE);
        }
        // id holds the last id tried; for example, if all but v_e were found, it is R.id.v_e and
        // the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
