/*
 * Binds a day cell layout. bind looks up the day text and the dot view by ID under the given root,
 * then wraps them with the root in an immutable holder; it fails fast when either view is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class DayItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView dayText;

  public final View peakDot;

  public DayItemBinding(final ConstraintLayout rootView, final TextView dayText,
      final View peakDot) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.peakDot = peakDot;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DayItemBinding bind(final View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path, while id still
    // holds the ID that was not found.
    missingId: {
      id = R.id.day_txt_new;
      final TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.tv_peak_dot;
      final View peakDot = ViewBindings.findChildViewById(rootView, id);
      if (peakDot == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new DayItemBinding((ConstraintLayout) rootView, dayText, peakDot);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
