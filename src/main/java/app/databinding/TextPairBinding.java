/*
 * View binding whose root is a single TextView, which bind stores as both the title and the
 * subtitle field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextPairBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public TextPairBinding(@NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    // Returns the same object as titleText, since both fields hold the root.
    return subtitleText;
  }

  @NonNull
  public static TextPairBinding bind(@NonNull View rootView) {
    // This check gives a NullPointerException with the message rootView before the cast runs; a
    // root that is not a TextView throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view serves as both text views.
    TextView titleText = (TextView) rootView;

    TextView subtitleText = (TextView) rootView;

    return new TextPairBinding(subtitleText, titleText);
  }
}
