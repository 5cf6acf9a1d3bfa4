/*
 * Holds typed references to a ConstraintLayout root and its eleven required children, found by id.
 * bind walks the ids in a fixed order and builds the object only when all eleven are found.
 * Callers then read the public fields or getRoot instead of searching the hierarchy.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class MeditateLogBinding implements ViewBinding {

    /**
     * The view passed to bind, kept so getRoot can return it without another lookup.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Found by R.id.ev and typed only as View, so widget-specific methods need a cast.
     */
    @NonNull
    public final View evLayout;

    @NonNull
    public final Button logWeightBtn;

    @NonNull
    public final ImageView logWeightIllustration;

    @NonNull
    public final Button meditateBtn;

    @NonNull
    public final TextView meditateExercisesTv;

    @NonNull
    public final TextView remarkChangesTv;

    @NonNull
    public final ImageView stayCalmIllustration;

    @NonNull
    public final TextView stayCalmTv;

    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    @NonNull
    public final TextView yourChangesTv;

    public MeditateLogBinding(@NonNull ConstraintLayout root, @NonNull View evLayout,
            @NonNull Button logWeightBtn, @NonNull ImageView logWeightIllustration,
            @NonNull Button meditateBtn, @NonNull TextView meditateExercisesTv,
            @NonNull TextView remarkChangesTv, @NonNull ImageView stayCalmIllustration,
            @NonNull TextView stayCalmTv, @NonNull View v1, @NonNull View v2,
            @NonNull TextView yourChangesTv) {
        this.root = root;
        this.evLayout = evLayout;
        this.logWeightBtn = logWeightBtn;
        this.logWeightIllustration = logWeightIllustration;
        this.meditateBtn = meditateBtn;
        this.meditateExercisesTv = meditateExercisesTv;
        this.remarkChangesTv = remarkChangesTv;
        this.stayCalmIllustration = stayCalmIllustration;
        this.stayCalmTv = stayCalmTv;
        this.v1 = v1;
        this.v2 = v2;
        this.yourChangesTv = yourChangesTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * A missing child ends in a NullPointerException, an unchecked exception. A ClassCastException
     * results if the view itself is not a ConstraintLayout or a child found by id has a different
     * widget type than its variable.
     */
    @NonNull
    public static MeditateLogBinding bind(@NonNull View view) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // The labelled block lets each failed lookup jump straight to the error path with id still
        // holding the id that failed. Reaching the return means every lookup succeeded.
        missingId:
        {
            // The order of these checks decides which id is reported: if both ev and v2 are
            // missing, only ev appears in the message.
            id = R.id.ev;
            View evLayout = ViewBindings.findChildViewById(view, id);
            if (evLayout == null) {
                break missingId;
            }

            id = R.id.log_weight_btn;
            Button logWeightBtn = ViewBindings.findChildViewById(view, id);
            if (logWeightBtn == null) {
                break missingId;
            }

            id = R.id.log_weight_illustration;
            ImageView logWeightIllustration = ViewBindings.findChildViewById(view, id);
            if (logWeightIllustration == null) {
                break missingId;
            }

            // The resource id is mediatate_btn while the field is meditateBtn, so search by this
            // id when tracing the button in the layout.
            id = R.id.mediatate_btn;
            Button meditateBtn = ViewBindings.findChildViewById(view, id);
            if (meditateBtn == null) {
                break missingId;
            }

            id = R.id.meditate_exercises_tv;
            TextView meditateExercisesTv = ViewBindings.findChildViewById(view, id);
            if (meditateExercisesTv == null) {
                break missingId;
            }

            id = R.id.remark_changes_tv;
            TextView remarkChangesTv = ViewBindings.findChildViewById(view, id);
            if (remarkChangesTv == null) {
                break missingId;
            }

            id = R.id.stay_calm_illustration;
            ImageView stayCalmIllustration = ViewBindings.findChildViewById(view, id);
            if (stayCalmIllustration == null) {
                break missingId;
            }

            id = R.id.stay_calm_tv;
            TextView stayCalmTv = ViewBindings.findChildViewById(view, id);
            if (stayCalmTv == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = ViewBindings.findChildViewById(view, id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            View v2 = ViewBindings.findChildViewById(view, id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.your_changes_tv;
            TextView yourChangesTv = ViewBindings.findChildViewById(view, id);
            if (yourChangesTv == null) {
                break missingId;
            }

            return new MeditateLogBinding((ConstraintLayout) view, evLayout, logWeightBtn,
                    logWeightIllustration, meditateBtn, meditateExercisesTv, remarkChangesTv,
                    stayCalmIllustration, stayCalmTv, v1, v2, yourChangesTv);
        }
        // getResourceName gives the full package:type/entry form of the failed id, so the message
        // names the exact missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
