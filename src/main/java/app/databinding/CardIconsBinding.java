/*
 * Wraps a CardView that holds three image icons and one title text, exposing them as non-null
 * fields. The static bind looks each child up by id in a fixed order and builds the binding only
 * if all four are found. Otherwise it throws a NullPointerException naming the first missing id's
 * resource name. getRoot returns the card cast from the view passed to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class CardIconsBinding implements ViewBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final TextView titleText;

  public CardIconsBinding(@NonNull CardView rootCard, @NonNull ImageView iconOne,
      @NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull TextView titleText) {
    this.rootCard = rootCard;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  /**
   * Throws ClassCastException if rootView is not a CardView, or if a found child has a different
   * type.
   */
  @NonNull
  public static CardIconsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A break leaves the block with id still holding the failed lookup, so the code after the
    // block can name it.
    missingId: {
      id = R.id.iv1;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      // The third icon comes from R.id.iv4.
      id = R.id.iv4;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new CardIconsBinding((CardView) rootView, iconOne, iconTwo, iconThree, titleText);
    }
    // For example, if iv2 is absent, id is R.id.iv2 at the break, and its full resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
