/*
 * Binds a ConstraintLayout with cycle and pregnancy choices to its views without data binding.
 * bind looks up eleven children by id in a fixed order. If any child is missing, it throws with
 * the first missing id's resource name; otherwise it builds the binding. The root layout is stored
 * twice, as rootView and as contentLayout, and getRoot returns the first.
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

public final class TrackingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView cycleIcon;

  @NonNull
  public final TextView cycleLabel1;

  @NonNull
  public final TextView cycleLabel2;

  @NonNull
  public final View cycleDivider;

  /** The root layout again. */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView pregnancyIcon;

  @NonNull
  public final TextView pregnancyLabel1;

  @NonNull
  public final TextView pregnancyLabel2;

  @NonNull
  public final View pregnancyDivider;

  @NonNull
  public final ImageView wheelImage;

  /**
   * The parameter order differs from the field order: pregnancyIcon and contentLayout come right
   * after cycleIcon, and both divider views come just before wheelImage.
   */
  public TrackingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImage,
      @NonNull ImageView cycleIcon, @NonNull ImageView pregnancyIcon,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView cycleLabel1,
      @NonNull TextView cycleLabel2, @NonNull TextView pregnancyLabel1,
      @NonNull TextView pregnancyLabel2, @NonNull View cycleDivider,
      @NonNull View pregnancyDivider, @NonNull ImageView wheelImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.cycleIcon = cycleIcon;
    this.pregnancyIcon = pregnancyIcon;
    this.contentLayout = contentLayout;
    this.cycleLabel1 = cycleLabel1;
    this.cycleLabel2 = cycleLabel2;
    this.pregnancyLabel1 = pregnancyLabel1;
    this.pregnancyLabel2 = pregnancyLabel2;
    this.cycleDivider = cycleDivider;
    this.pregnancyDivider = pregnancyDivider;
    this.wheelImage = wheelImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup. When a lookup fails, the labeled break leaves id on the
    // first missing view, and the code below names it.
    missingId: {
      id = R.id.avatar_preg_goal;
      // avatar_preg_goal becomes avatarImage. The two selection icons follow as cycleIcon and
      // pregnancyIcon.
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_selection_cycle;
      ImageView cycleIcon = ViewBindings.findChildViewById(rootView, id);
      if (cycleIcon == null) {
        break missingId;
      }

      id = R.id.iv_selection_pregnancy;
      ImageView pregnancyIcon = ViewBindings.findChildViewById(rootView, id);
      if (pregnancyIcon == null) {
        break missingId;
      }

      // The cast comes after the first three lookups. If one of those is missing, the missing-view
      // exception wins; only when all three exist does a root that is not a ConstraintLayout fail
      // here with ClassCastException.
      ConstraintLayout comptracking = (ConstraintLayout) rootView;

      id = R.id.tv_track_cycle1;
      TextView cycleLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (cycleLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_track_cycle2;
      TextView cycleLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (cycleLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_track_pregnancy1;
      TextView pregnancyLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (pregnancyLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_track_pregnancy2;
      TextView pregnancyLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (pregnancyLabel2 == null) {
        break missingId;
      }

      id = R.id.v_cycle;
      // v_cycle and v_pregnancy are looked up as plain Views, so any view type under those ids is
      // accepted.
      View cycleDivider = ViewBindings.findChildViewById(rootView, id);
      if (cycleDivider == null) {
        break missingId;
      }

      id = R.id.v_pregnancy;
      View pregnancyDivider = ViewBindings.findChildViewById(rootView, id);
      if (pregnancyDivider == null) {
        break missingId;
      }

      id = R.id.wheel_per_goal;
      ImageView wheelImage = ViewBindings.findChildViewById(rootView, id);
      if (wheelImage == null) {
        break missingId;
      }

      // The same comptracking reference is passed twice, as rootView and as contentLayout, so both
      // fields point to the one root object.
      return new TrackingBinding(comptracking, avatarImage, cycleIcon,
          pregnancyIcon, comptracking, cycleLabel1, cycleLabel2, pregnancyLabel1, pregnancyLabel2,
          cycleDivider, pregnancyDivider, wheelImage);
    }
    // This is reached only through a break, so getResourceName always receives an id whose lookup
    // returned null. For example, a layout without wheel_per_goal produces a message ending in
    // that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
