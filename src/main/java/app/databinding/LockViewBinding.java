package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

/**
 * Holds a ConstraintLayout root and five child views. Two of them are typed only as View, then an
 * ImageView, a FrameLayout and a TextView. The static bind looks each one up by id in a fixed
 * order, and throws NullPointerException naming the first id that is absent. Only a complete set
 * produces an instance.
 */
public final class LockViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View ev1;

  @NonNull
  public final View iv1;

  /**
   * Filled from the view with id iv_lock, not from an id named after this field.
   */
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final FrameLayout ivLockHolder;

  @NonNull
  public final TextView titleText;

  public LockViewBinding(@NonNull ConstraintLayout rootView, @NonNull View ev1, @NonNull View iv1,
      @NonNull ImageView iconView, @NonNull FrameLayout ivLockHolder, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ev1 = ev1;
    this.iv1 = iv1;
    this.iconView = iconView;
    this.ivLockHolder = ivLockHolder;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockViewBinding bind(@NonNull View rootView) {
    // Lookups run in the order ev1, iv1, iconView, ivLockHolder, titleText. id names the first one that
    // returns null.
    int id;
    missingId: {
      id = R.id.ev1;
      View ev1 = ViewBindings.findChildViewById(rootView, id);
      if (ev1 == null) {
        break missingId;
      }

      id = R.id.iv1;
      View iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // The field is iconView, but the lookup id is iv_lock.
      id = R.id.iv_lock;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.iv_lock_holder;
      FrameLayout ivLockHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivLockHolder == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all five
      // lookups succeed.
      return new LockViewBinding((ConstraintLayout) rootView, ev1, iv1, iconView, ivLockHolder,
          titleText);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
