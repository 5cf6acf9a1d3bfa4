/*
 * Looks up six required child views of an edit-dates layout by id and wraps them, with the root
 * ConstraintLayout, in one immutable ViewBinding. bind is the entry point. It checks each id in
 * turn and either returns a fully populated binding or throws, naming the first id it did not
 * find. The constructor itself does no checking, and getRoot returns the root that was passed in.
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

public final class EditDatesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View bgEdit;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView pencil;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvEditDates;
    public EditDatesBinding(@NonNull ConstraintLayout rootView, @NonNull View bgEdit,
                             @NonNull ImageView iv1, @NonNull ImageView pencil, @NonNull TextView tv1,
                             @NonNull TextView tv2, @NonNull TextView tvEditDates) {
        this.rootView = rootView;
        this.bgEdit = bgEdit;
        this.iv1 = iv1;
        this.pencil = pencil;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvEditDates = tvEditDates;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditDatesBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that the error path after it still knows which
        // lookup failed.
        int id;
        // Each null lookup breaks out of this block, and the return inside it runs only when all
        // six are found. For example, if iv1 exists but pencil does not, id holds R.id.pencil when
        // control leaves the block.
        missingId: {
            id = R.id.bg_edit;
            View bgEdit = ViewBindings.findChildViewById(rootView, id);
            if (bgEdit == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.pencil;
            ImageView pencil = ViewBindings.findChildViewById(rootView, id);
            if (pencil == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_edit_dates;
            TextView tvEditDates = ViewBindings.findChildViewById(rootView, id);
            if (tvEditDates == null) {
                break missingId;
            }

            // The cast assumes the view passed to bind is a ConstraintLayout. Any other root type
            // throws ClassCastException here.
            return new EditDatesBinding((ConstraintLayout) rootView, bgEdit, iv1, pencil, tv1, tv2,
                    tvEditDates);
        }
        // Converts the numeric id into its full resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
