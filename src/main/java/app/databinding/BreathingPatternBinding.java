package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

/**
 * Holds the views of one breathing pattern row. The root also fills breathingPatternRootLayout, so
 * both fields point at the same ConstraintLayout.
 */
public final class BreathingPatternBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout breathingPatternRootLayout;

  @NonNull
  public final ImageView breathingPatternSelectedBox;

  @NonNull
  public final ImageView breathingPatternSelectedCheckbox;

  @NonNull
  public final TextView patternDetailsTv;

  @NonNull
  public final TextView patternNameTv;

  @NonNull
  public final TextView patternNoTv;

  @NonNull
  public final View view2;

  public BreathingPatternBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout breathingPatternRootLayout, @NonNull ImageView breathingPatternSelectedBox,
      @NonNull ImageView breathingPatternSelectedCheckbox, @NonNull TextView patternDetailsTv,
      @NonNull TextView patternNameTv, @NonNull TextView patternNoTv, @NonNull View view2) {
    this.rootView = rootView;
    this.breathingPatternRootLayout = breathingPatternRootLayout;
    this.breathingPatternSelectedBox = breathingPatternSelectedBox;
    this.breathingPatternSelectedCheckbox = breathingPatternSelectedCheckbox;
    this.patternDetailsTv = patternDetailsTv;
    this.patternNameTv = patternNameTv;
    this.patternNoTv = patternNoTv;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child in field order and stops at the first one that is absent. A
   * missing view throws a NullPointerException naming its resource, so a returned binding never
   * has a null field.
   */
  @NonNull
  public static BreathingPatternBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The root is reused as the inner layout rather than looked up by id. rootView must
      // therefore be a ConstraintLayout, or this cast throws a ClassCastException before any child
      // is checked.
      ConstraintLayout breathingPatternRootLayout = (ConstraintLayout) rootView;

      id = R.id.breathing_pattern_selected_box;
      ImageView breathingPatternSelectedBox = ViewBindings.findChildViewById(rootView, id);
      if (breathingPatternSelectedBox == null) {
        break missingId;
      }

      id = R.id.breathing_pattern_selected_checkbox;
      ImageView breathingPatternSelectedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (breathingPatternSelectedCheckbox == null) {
        break missingId;
      }

      id = R.id.pattern_details_tv;
      TextView patternDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (patternDetailsTv == null) {
        break missingId;
      }

      id = R.id.pattern_name_tv;
      TextView patternNameTv = ViewBindings.findChildViewById(rootView, id);
      if (patternNameTv == null) {
        break missingId;
      }

      id = R.id.pattern_no_tv;
      TextView patternNoTv = ViewBindings.findChildViewById(rootView, id);
      if (patternNoTv == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new BreathingPatternBinding((ConstraintLayout) rootView, breathingPatternRootLayout,
          breathingPatternSelectedBox, breathingPatternSelectedCheckbox, patternDetailsTv,
          patternNameTv, patternNoTv, view2);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
