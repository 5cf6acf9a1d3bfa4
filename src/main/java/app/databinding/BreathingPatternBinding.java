/*
 * Looks up and holds the views of a breathing pattern row. bind searches the inflated root for six
 * required child ids in a fixed order and either builds the binding or throws naming the first id
 * not found. The constructor only stores references, so bind is the path that guarantees every
 * field is non-null.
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

/**
 * Holds the views of one breathing pattern row. The root also fills rootLayout, so
 * both fields point at the same ConstraintLayout.
 */
public final class BreathingPatternBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView breathingPatternSelectedBox;

  @NonNull
  public final ImageView breathingPatternSelectedCheckbox;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final View view2;

  /**
   * Stores references without checks; calling it directly skips the lookups bind performs, so
   * supplying non-null views is up to the caller.
   */
  public BreathingPatternBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView breathingPatternSelectedBox,
      @NonNull ImageView breathingPatternSelectedCheckbox, @NonNull TextView detailsText,
      @NonNull TextView nameText, @NonNull TextView numberText, @NonNull View view2) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.breathingPatternSelectedBox = breathingPatternSelectedBox;
    this.breathingPatternSelectedCheckbox = breathingPatternSelectedCheckbox;
    this.detailsText = detailsText;
    this.nameText = nameText;
    this.numberText = numberText;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreathingPatternBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.breathing_pattern_selected_box;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself.
      ImageView breathingPatternSelectedBox = ViewBindings.findChildViewById(rootView, id);
      if (breathingPatternSelectedBox == null) {
        break missingId;
      }

      id = R.id.breathing_pattern_selected_checkbox;
      ImageView breathingPatternSelectedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (breathingPatternSelectedCheckbox == null) {
        break missingId;
      }

      // The ids differ from the field names: pattern_details_tv fills detailsText, pattern_name_tv
      // fills nameText and pattern_no_tv fills numberText.
      id = R.id.pattern_details_tv;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.pattern_name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.pattern_no_tv;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new BreathingPatternBinding((ConstraintLayout) rootView, rootLayout,
          breathingPatternSelectedBox, breathingPatternSelectedCheckbox, detailsText,
          nameText, numberText, view2);
    }
    // Reached only through a break, with id holding the first failed lookup. For example, if both
    // pattern_name_tv and view2 are absent, the message names pattern_name_tv, in the
    // package:id/pattern_name_tv form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
