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

public final class LockViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View ev1;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View iv1;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final FrameLayout ivLockHolder;

  @NonNull
  public final TextView tv1;

  public LockViewBinding(@NonNull ConstraintLayout rootView, @NonNull View ev1, @NonNull View iv1,
      @NonNull ImageView ivLock, @NonNull FrameLayout ivLockHolder, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.ev1 = ev1;
    this.iv1 = iv1;
    this.ivLock = ivLock;
    this.ivLockHolder = ivLockHolder;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockViewBinding bind(@NonNull View rootView) {
    // Lookups run in the order ev1, iv1, ivLock, ivLockHolder, tv1. id names the first one that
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

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_lock_holder;
      FrameLayout ivLockHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivLockHolder == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LockViewBinding((ConstraintLayout) rootView, ev1, iv1, ivLock, ivLockHolder,
          tv1);
    }
    // Reached only after a failed lookup. id still holds that view's resource ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
