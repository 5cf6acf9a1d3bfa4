/*
 * View binding for a ConstraintLayout root with nine required children, built by the static bind.
 * bind looks each child up by id in a fixed order and passes them all to the constructor. Each
 * result is typed by the local it is assigned to, so a view of another type fails with
 * ClassCastException. If any lookup returns null, the labelled block is left and a
 * NullPointerException naming that id's resource is thrown instead of returning a partial binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.base.architecture.io.R;

public final class ProfileCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView TestTV;

    @NonNull
    public final LottieAnimationView chatAnim;

    @NonNull
    public final ImageView ivHi;

    @NonNull
    public final View ivSettings;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final View remoteDoor;

    @NonNull
    public final View sHolder;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvWelcome;

    public ProfileCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TestTV,
            @NonNull LottieAnimationView chatAnim, @NonNull ImageView ivHi,
            @NonNull View ivSettings, @NonNull ImageView menuIcon, @NonNull View remoteDoor,
            @NonNull View sHolder, @NonNull TextView tvName, @NonNull TextView tvWelcome) {
        this.rootView = rootView;
        this.TestTV = TestTV;
        this.chatAnim = chatAnim;
        this.ivHi = ivHi;
        this.ivSettings = ivSettings;
        this.menuIcon = menuIcon;
        this.remoteDoor = remoteDoor;
        this.sHolder = sHolder;
        this.tvName = tvName;
        this.tvWelcome = tvWelcome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind cast from its argument.
        return rootView;
    }

    @NonNull
    public static ProfileCardBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // id always holds the last id tried, so after a break it names the missing view. For
        // example, if TestTV was found but chat_anim is absent, id holds R.id.chat_anim and the
        // message ends with that resource's name.
        missingId: {
            id = R.id.TestTV;
            // findChildViewById searches rootView's children, and its generic result is cast to
            // TextView at this assignment.
            TextView TestTV = ViewBindings.findChildViewById(rootView, id);
            if (TestTV == null) {
                break missingId;
            }

            id = R.id.chat_anim;
            LottieAnimationView chatAnim = ViewBindings.findChildViewById(rootView, id);
            if (chatAnim == null) {
                break missingId;
            }

            id = R.id.iv_hi;
            ImageView ivHi = ViewBindings.findChildViewById(rootView, id);
            if (ivHi == null) {
                break missingId;
            }

            id = R.id.iv_settings;
            View ivSettings = ViewBindings.findChildViewById(rootView, id);
            if (ivSettings == null) {
                break missingId;
            }

            id = R.id.menu_icon;
            ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }

            id = R.id.remote_door;
            View remoteDoor = ViewBindings.findChildViewById(rootView, id);
            if (remoteDoor == null) {
                break missingId;
            }

            id = R.id.s_holder;
            View sHolder = ViewBindings.findChildViewById(rootView, id);
            if (sHolder == null) {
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

            // Reached only when all nine lookups succeed; rootView must itself be a
            // ConstraintLayout or this cast throws ClassCastException.
            return new ProfileCardBinding((ConstraintLayout) rootView, TestTV, chatAnim, ivHi,
                    ivSettings, menuIcon, remoteDoor, sHolder, tvName, tvWelcome);
        }
        // getResourceName turns the numeric id into its package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
