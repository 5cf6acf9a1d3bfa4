/*
 * Wraps a header ConstraintLayout with a menu icon and two text views, which bind looks up by id.
 * If any of the three children is missing, bind throws a NullPointerException that names the first
 * missing id. getRoot returns the layout passed to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;
import com.google.android.material.textview.MaterialTextView;

public final class HomeHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final MaterialTextView trackerText;

  @NonNull
  public final MaterialTextView headingText;

  /**
   * The parameter order is menu, heading, tracker, which differs from the field order, so callers
   * must pass headingText before trackerText.
   */
  public HomeHeaderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView menuIcon, @NonNull MaterialTextView headingText,
      @NonNull MaterialTextView trackerText) {
    this.rootLayout = rootLayout;
    this.menuIcon = menuIcon;
    this.trackerText = trackerText;
    this.headingText = headingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * rootView must be a ConstraintLayout, and the children must have the declared types; otherwise
   * a ClassCastException is thrown.
   */
  @NonNull
  public static HomeHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The label lets any failed lookup jump past the return with id set to that lookup.
    missingId: {
      id = R.id.menu_icon;
      AppCompatImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      // The heading comes from R.id.tv_home_heading and the tracker text from
      // R.id.tv_home_tracker.
      id = R.id.tv_home_heading;
      MaterialTextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.tv_home_tracker;
      MaterialTextView trackerText = ViewBindings.findChildViewById(rootView, id);
      if (trackerText == null) {
        break missingId;
      }

      // Only reached when all three children were found.
      return new HomeHeaderBinding((ConstraintLayout) rootView, menuIcon, headingText, trackerText);
    }
    // For example, with tv_home_tracker absent, the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
