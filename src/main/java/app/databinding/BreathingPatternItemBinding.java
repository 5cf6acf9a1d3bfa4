/*
 * Holds typed references to the views of one breathing-pattern row, whose root is a
 * ConstraintLayout. bind looks up each child by resource id and stops at the first one it cannot
 * find, throwing an exception that names that id. When every view is found, it passes them all to
 * the constructor, which only stores them. getRoot returns the root so it can be attached to a
 * parent or handed to an adapter.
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

public final class BreathingPatternItemBinding implements ViewBinding {
  /**
   * The row's root view; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the one root view and passes it for both parameters.
   */
  @NonNull
  public final ConstraintLayout layout;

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
  public final View divider;

  public BreathingPatternItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView breathingPatternSelectedBox,
      @NonNull ImageView breathingPatternSelectedCheckbox, @NonNull TextView detailsText,
      @NonNull TextView nameText, @NonNull TextView numberText, @NonNull View divider) {
    this.rootView = rootView;
    this.layout = layout;
    this.breathingPatternSelectedBox = breathingPatternSelectedBox;
    this.breathingPatternSelectedCheckbox = breathingPatternSelectedCheckbox;
    this.detailsText = detailsText;
    this.nameText = nameText;
    this.numberText = numberText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout. Throws NullPointerException
   * naming the first required child id that is not found under it.
   */
  @NonNull
  public static BreathingPatternItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path; only a complete set
    // of views reaches the return.
    missingId: {
      ConstraintLayout layout = (ConstraintLayout) rootView;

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

      // The view2 id is exposed as the divider field.
      id = R.id.view2;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new BreathingPatternItemBinding((ConstraintLayout) rootView, layout, breathingPatternSelectedBox,
          breathingPatternSelectedCheckbox, detailsText, nameText, numberText, divider);
    }
    // getResourceName turns the numeric id into its readable resource name for the message, so a
    // failed name lookup reports the pattern_name_tv entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
