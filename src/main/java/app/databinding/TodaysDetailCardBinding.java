/*
 * View binding for a card layout rooted at a FrameLayout. bind looks up six child views by id and
 * returns a holder with them and the root as final fields, but only when all six are found. The
 * first id not found stops the lookup and is reported by resource name in a NullPointerException.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class TodaysDetailCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView readMoreTv;

  @NonNull
  public final ImageView readMoreImg;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView todaysDetailsDayTv;

  @NonNull
  public final TextView todaysDetailsDescripTv;

  @NonNull
  public final TextView todaysDetailsTitleTv;

  public TodaysDetailCardBinding(@NonNull FrameLayout rootFrame, @NonNull TextView readMoreTv,
      @NonNull ImageView readMoreImg, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView todaysDetailsDayTv, @NonNull TextView todaysDetailsDescripTv,
      @NonNull TextView todaysDetailsTitleTv) {
    this.rootFrame = rootFrame;
    this.readMoreTv = readMoreTv;
    this.readMoreImg = readMoreImg;
    this.contentLayout = contentLayout;
    this.todaysDetailsDayTv = todaysDetailsDayTv;
    this.todaysDetailsDescripTv = todaysDetailsDescripTv;
    this.todaysDetailsTitleTv = todaysDetailsTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The root frame doubles as the binding's root for ViewBinding callers.
    return rootFrame;
  }

  @NonNull
  public static TodaysDetailCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.read_more_tv;
      TextView readMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (readMoreTv == null) {
        break missingId;
      }

      id = R.id.readmore_img;
      ImageView readMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (readMoreImg == null) {
        break missingId;
      }

      // root1 is stored as contentLayout, not as the root; the root is rootView itself.
      id = R.id.root1;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.todays_details_day_tv;
      TextView todaysDetailsDayTv = ViewBindings.findChildViewById(rootView, id);
      if (todaysDetailsDayTv == null) {
        break missingId;
      }

      id = R.id.todays_details_descrip_tv;
      TextView todaysDetailsDescripTv = ViewBindings.findChildViewById(rootView, id);
      if (todaysDetailsDescripTv == null) {
        break missingId;
      }

      id = R.id.todays_details_title_tv;
      TextView todaysDetailsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (todaysDetailsTitleTv == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException after all lookups
      // succeed.
      return new TodaysDetailCardBinding((FrameLayout) rootView, readMoreTv, readMoreImg,
          contentLayout, todaysDetailsDayTv, todaysDetailsDescripTv, todaysDetailsTitleTv);
    }
    // Reached only after a break. For example, if readmore_img is absent, id still holds
    // R.id.readmore_img and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
