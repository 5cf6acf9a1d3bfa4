/*
 * Binds an already-inflated feedback layout to typed references. bind looks up four required
 * children by resource id in a fixed order and stops at the first one that is missing. If all four
 * are found, it passes the root and the four views to the constructor, which only stores them.
 * Because the fields are final, a binding always points at the views it was built with.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class FeedbackHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button feedbackButton;

  @NonNull
  public final TextView joinUsText;

  @NonNull
  public final Button rateNowButton;

  @NonNull
  public final ImageView illustrationImage;

  public FeedbackHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button feedbackButton,
      @NonNull TextView joinUsText, @NonNull Button rateNowButton,
      @NonNull ImageView illustrationImage) {
    this.rootView = rootView;
    this.feedbackButton = feedbackButton;
    this.joinUsText = joinUsText;
    this.rateNowButton = rateNowButton;
    this.illustrationImage = illustrationImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. id always holds the id of the
    // lookup that just ran, so the exception names the first missing view. For example, if the
    // button is found but the text view is not, it names R.id.joinus_tv_home.
    missingId: {
      id = R.id.feedbackhome;
      Button feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.joinus_tv_home;
      TextView joinUsText = ViewBindings.findChildViewById(rootView, id);
      if (joinUsText == null) {
        break missingId;
      }

      id = R.id.ratenow;
      Button rateNowButton = ViewBindings.findChildViewById(rootView, id);
      if (rateNowButton == null) {
        break missingId;
      }

      id = R.id.rateus_home_illus_img;
      ImageView illustrationImage = ViewBindings.findChildViewById(rootView, id);
      if (illustrationImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException even when all four children exist.
      return new FeedbackHomeBinding((ConstraintLayout) rootView, feedbackButton, joinUsText,
          rateNowButton, illustrationImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
