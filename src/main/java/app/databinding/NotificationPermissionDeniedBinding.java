/*
 * View binding for the notification_permission_denied_dialog layout, a FrameLayout root with four
 * TextViews. Both inflate overloads end in bind. bind looks up the four children in a fixed order
 * and throws NullPointerException naming the first id that is absent.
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

public final class NotificationPermissionDeniedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnNew;

  @NonNull
  public final TextView btnProceed;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeading;

  public NotificationPermissionDeniedBinding(@NonNull FrameLayout rootView, @NonNull TextView btnNew,
      @NonNull TextView btnProceed, @NonNull TextView tvDescription, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.btnNew = btnNew;
    this.btnProceed = btnProceed;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout params. Passing false stops the inflater from attaching,
    // and the next lines attach the view by hand.
    View root = inflater.inflate(R.layout.notification_permission_denied_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs bind after any attach, so a missing view throws even though the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static NotificationPermissionDeniedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out with id set to that view's id.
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

      // The root must be a FrameLayout; any other type makes this cast throw.
      return new NotificationPermissionDeniedBinding((FrameLayout) rootView, btnNew, btnProceed,
          tvDescription, tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
