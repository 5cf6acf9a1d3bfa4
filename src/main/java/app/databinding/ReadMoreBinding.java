/*
 * Binds a ConstraintLayout row to its seven views without data binding. bind looks up six children
 * by id in a fixed order. If any child is missing, it reports the first missing id by resource
 * name; otherwise it builds the binding from the root and the six children. getRoot returns the
 * same layout that bind cast and stored.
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

public final class ReadMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Parameter order differs from field order: leftIcon and rightIcon come before ivArrow.
   */
  public ReadMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull ImageView ivArrow, @NonNull TextView readMore,
      @NonNull TextView titleLabel, @NonNull TextView subtitleLabel) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.ivArrow = ivArrow;
    this.readMore = readMore;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step assigns id before the lookup, so when a lookup fails and breaks out, id still
      // holds that failing id for the error message.
      id = R.id.iv1;
      // The view found under iv1 becomes leftIcon, and the one under iv1_rtl becomes rightIcon.
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        // Leaving the labeled block skips the remaining lookups and the return, and goes straight
        // to the exception below.
        break missingId;
      }

      id = R.id.iv1_rtl;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.read_more;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      // The cast happens only after all six children are found. A root that is not a
      // ConstraintLayout therefore fails here with a ClassCastException, not with the missing-view
      // error.
      return new ReadMoreBinding((ConstraintLayout) rootView, leftIcon, rightIcon, ivArrow,
          readMore, titleLabel, subtitleLabel);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // names the view; for iv_arrow, the entry part reads iv_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
