/*
 * View binding for a dialog with a FrameLayout root, an allow Button, a not-now text and a
 * notifications text. inflate creates the dialog_notifications layout and always passes it to
 * bind. bind finds the three children by id and builds the binding, or throws naming the first id
 * it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class NotificationDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final Button allowButton;
    @NonNull
    public final TextView notNowButton;
    @NonNull
    public final TextView notificationsText;

    public NotificationDialogBinding(@NonNull FrameLayout root, @NonNull Button allowButton,
                                         @NonNull TextView notNowButton,
                                         @NonNull TextView notificationsText) {
        this.root = root;
        this.allowButton = allowButton;
        this.notNowButton = notNowButton;
        this.notificationsText = notificationsText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }


    @NonNull
    public static NotificationDialogBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break the exception names that view.
        // For example, if btn_allow is found but btn_not_now is missing, getResourceName returns
        // the name for btn_not_now.
        int id;
        missingId:
        {
            id = R.id.btn_allow;
            Button allowButton = ViewBindings.findChildViewById(rootView, id);
            if (allowButton == null) {
                break missingId;
            }

            id = R.id.btn_not_now;
            TextView notNowButton = ViewBindings.findChildViewById(rootView, id);
            if (notNowButton == null) {
                break missingId;
            }

            id = R.id.tv_notifications;
            TextView notificationsText = ViewBindings.findChildViewById(rootView, id);
            if (notificationsText == null) {
                break missingId;
            }

            return new NotificationDialogBinding((FrameLayout) rootView, allowButton, notNowButton,
                    notificationsText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout parameters of the XML root are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the new view rather than the parent; the view
        // is then added by hand. When attachToParent is true, parent must be non-null, or addView
        // throws.
        View root = inflater.inflate(R.layout.dialog_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
