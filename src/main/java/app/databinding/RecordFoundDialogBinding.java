/*
 * View binding for a FrameLayout root with five required children: four text views and an image
 * view. inflate builds the view tree from record_found_dialog and passes it to bind. bind looks
 * each child up by id in a fixed order and throws on the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class RecordFoundDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView btnNew;

    @NonNull
    public final TextView btnProceed;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvHeading;

    public RecordFoundDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnNew,
            @NonNull TextView btnProceed, @NonNull ImageView ivCancel,
            @NonNull TextView tvDescription, @NonNull TextView tvHeading) {
        this.rootView = rootView;
        this.btnNew = btnNew;
        this.btnProceed = btnProceed;
        this.ivCancel = ivCancel;
        this.tvDescription = tvDescription;
        this.tvHeading = tvHeading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordFoundDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the returned root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordFoundDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned view is the layout root itself; attaching
        // here would make inflate return the parent instead. A true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.record_found_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing child still throws even though the root has
        // already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static RecordFoundDialogBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId: {
            id = R.id.btn_new;
            TextView btnNew = ViewBindings.findChildViewById(rootView, id);
            if (btnNew == null) {
                break missingId;
            }

            id = R.id.btn_proceed;
            TextView btnProceed = ViewBindings.findChildViewById(rootView, id);
            if (btnProceed == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_heading;
            TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; a rootView that is not a FrameLayout
            // fails this cast.
            return new RecordFoundDialogBinding((FrameLayout) rootView, btnNew, btnProceed, ivCancel,
                    tvDescription, tvHeading);
        }
        // id still holds the id whose lookup returned null; for example, R.id.iv_cancel if both
        // buttons were found but the image was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
