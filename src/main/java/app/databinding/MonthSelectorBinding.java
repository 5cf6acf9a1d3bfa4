/*
 * Wraps a month-selector row: a LinearLayout holding two month texts and a selection view. bind
 * looks up the three children by id and throws a NullPointerException naming the first missing
 * one. getRoot returns the LinearLayout passed to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class MonthSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Filled from R.id.tv_month_s.
   */
  @NonNull
  public final TextView monthLongText;

  /**
   * Filled from R.id.tv_month_us.
   */
  @NonNull
  public final TextView monthShortText;

  /**
   * Typed as a plain View, so the layout can use any view class for the selection marker.
   */
  @NonNull
  public final View selectionView;

  public MonthSelectorBinding(@NonNull LinearLayout rootLayout, @NonNull TextView monthLongText,
      @NonNull TextView monthShortText, @NonNull View selectionView) {
    this.rootLayout = rootLayout;
    this.monthLongText = monthLongText;
    this.monthShortText = monthShortText;
    this.selectionView = selectionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * rootView must be a LinearLayout, and the two texts must be TextViews; otherwise a
   * ClassCastException is thrown.
   */
  @NonNull
  public static MonthSelectorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The label block lets any missing child skip the return while id keeps the failing lookup.
    missingId: {
      id = R.id.tv_month_s;
      TextView monthLongText = ViewBindings.findChildViewById(rootView, id);
      if (monthLongText == null) {
        break missingId;
      }

      id = R.id.tv_month_us;
      TextView monthShortText = ViewBindings.findChildViewById(rootView, id);
      if (monthShortText == null) {
        break missingId;
      }

      id = R.id.v_selection;
      View selectionView = ViewBindings.findChildViewById(rootView, id);
      if (selectionView == null) {
        break missingId;
      }

      // Only reached when all three children were found.
      return new MonthSelectorBinding((LinearLayout) rootView, monthLongText, monthShortText,
          selectionView);
    }
    // For example, if v_selection is absent, id holds R.id.v_selection, and its full resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
