/*
 * Wraps the views of the cancellable dialog layout. inflate creates the layout and hands its root
 * to bind, which finds the two buttons, the cross view and the heading by id and packs them, with
 * the root, into one object. Callers then read the public fields or getRoot instead of searching
 * the hierarchy again.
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

public final class CancellableDialogBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView btnNo;

    @NonNull
    public final TextView btnYes;

    @NonNull
    public final View ivCross;

    @NonNull
    public final TextView tvHeading;

    public CancellableDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnNo,
                                     @NonNull TextView btnYes, @NonNull View ivCross,
                                     @NonNull TextView tvHeading) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.ivCross = ivCross;
        this.tvHeading = tvHeading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CancellableDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CancellableDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout parameters can be generated. Attaching here
        // would make inflate return the parent rather than the new root that bind needs. When
        // attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.simple_dialog_cancellable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CancellableDialogBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        missingId:
        {
            id = R.id.btn_no;
            TextView btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btn_yes;
            TextView btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.iv_cross;
            View ivCross = ViewBindings.findChildViewById(rootView, id);
            if (ivCross == null) {
                break missingId;
            }

            id = R.id.tv_heading;
            TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            // The root must itself be a FrameLayout; any other view type fails this cast with a
            // ClassCastException.
            return new CancellableDialogBinding((FrameLayout) rootView, btnNo, btnYes, ivCross,
                    tvHeading);
        }
        // The id still held in the variable is the one whose lookup failed; getResourceName turns
        // it into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
