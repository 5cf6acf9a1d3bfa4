/*
 * Binds a dialog layout made of no and yes text views and a heading inside a FrameLayout root.
 * inflate expands the simple_dialog layout, adds it to the parent if asked, and then calls bind.
 * bind looks each view up by id and throws if one is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class YesNoDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView noButton;

    @NonNull
    public final TextView yesButton;

    @NonNull
    public final TextView headingText;

    public YesNoDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView noButton, @NonNull TextView yesButton, @NonNull TextView headingText) {
        this.rootView = rootView;
        this.noButton = noButton;
        this.yesButton = yesButton;
        this.headingText = headingText;
    }

    @NonNull
    public static YesNoDialogBinding bind(@NonNull View rootView) {
        int id = R.id.btn_no;
        TextView noButton = ViewBindings.findChildViewById(rootView, id);
        if (noButton != null) {
            id = R.id.btn_yes;
            TextView yesButton = ViewBindings.findChildViewById(rootView, id);
            if (yesButton != null) {
                id = R.id.tv_heading;
                TextView headingText = ViewBindings.findChildViewById(rootView, id);
                if (headingText != null) {
                    return new YesNoDialogBinding((FrameLayout) rootView, noButton, yesButton, headingText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static YesNoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YesNoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent still supplies the root's layout params, because it is passed here
        // with attachToRoot false. Adding the root to the parent is done separately below.
        View root = inflater.inflate(R.layout.simple_dialog, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
