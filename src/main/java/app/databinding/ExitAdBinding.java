/*
 * View binding for the bottom_sheet_exit_ad layout: a ConstraintLayout root holding a CardView, a
 * FrameLayout and a TextView. inflate builds the view tree from the layout and passes it to bind.
 * bind finds the three children by id and throws, naming the id, on the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class ExitAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView layoutNative;

  @NonNull
  public final FrameLayout nativeAdHolder;

  @NonNull
  public final TextView exitButton;

  public ExitAdBinding(@NonNull ConstraintLayout rootView, @NonNull CardView layoutNative,
      @NonNull FrameLayout nativeAdHolder, @NonNull TextView exitButton) {
    this.rootView = rootView;
    this.layoutNative = layoutNative;
    this.nativeAdHolder = nativeAdHolder;
    this.exitButton = exitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitAdBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id and reports it below.
    int id;
    missingId: {
      id = R.id.layout_native;
      CardView layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      // Field names differ from the ids here: nativeAdHolder comes from layout_native_holder, and
      // exitButton below comes from tapToExitBtn.
      id = R.id.layout_native_holder;
      FrameLayout nativeAdHolder = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdHolder == null) {
        break missingId;
      }

      id = R.id.tapToExitBtn;
      TextView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      return new ExitAdBinding((ConstraintLayout) rootView, layoutNative, nativeAdHolder,
          exitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ExitAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from the XML are not applied and the
    // returned view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout parameters. When
    // attaching is requested, addView does it before bind runs, and bind finds the children the
    // same way in either case.
    View root = inflater.inflate(R.layout.bottom_sheet_exit_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
