/*
 * Holds a ConstraintLayout root with a description text, a title text and a bullet view, each
 * found by id. The static bind method looks up each child in turn and returns the binding, or
 * throws naming the first id it did not find. A layout missing any of the three views therefore
 * fails at bind time rather than at a later use.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class TitleBulletBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView title;
    @NonNull
    public final View bullet;

    public TitleBulletBinding(@NonNull ConstraintLayout root, @NonNull TextView description,
                                  @NonNull TextView title, @NonNull View bullet) {
        this.root = root;
        this.description = description;
        this.title = title;
        this.bullet = bullet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }


    @NonNull
    public static TitleBulletBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the failing id survives the break. For example,
        // with tv_desc and tv_title present but v_bullet absent, the message names v_bullet.
        int id;
        missingId:
        {
            id = R.id.tv_desc;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.v_bullet;
            View bullet = ViewBindings.findChildViewById(rootView, id);
            if (bullet == null) {
                break missingId;
            }

            return new TitleBulletBinding((ConstraintLayout) rootView, description, title, bullet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
