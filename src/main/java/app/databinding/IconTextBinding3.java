/*
 * Binds a layout with one image view and one text view. bind finds both by ID below the root and
 * returns an immutable holder, or throws naming the first missing ID.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class IconTextBinding3 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageView;

  public final TextView textView;

  public IconTextBinding3(final ConstraintLayout rootView,
      final ImageView imageView, final TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IconTextBinding3 bind(final View rootView) {
    int id;
    // Lookups run in order, so if both views are absent the error names iv1. The resource name
    // lookup turns the numeric ID into a readable name for the message.
    missingId: {
      id = R.id.iv1;
      final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv1;
      final TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new IconTextBinding3((ConstraintLayout) rootView, imageView, textView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
