/*
 * Binds an ad placeholder layout whose root is a ShimmerFrameLayout holding the app icon,
 * call-to-action, headline, media and stars views. bind looks up those five children by id in a
 * fixed order. If one is absent, it throws with the resource name of the first missing id;
 * otherwise it builds the binding from the found views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerAdBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final View adAppIcon;

  @NonNull
  public final ImageView adCallToAction;

  @NonNull
  public final ImageView adHeadline;

  @NonNull
  public final ImageView adMedia;

  @NonNull
  public final ImageView adStars;

  @NonNull
  public final ShimmerFrameLayout loaderShimmer;

  public ShimmerAdBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View adAppIcon,
      @NonNull ImageView adCallToAction, @NonNull ImageView adHeadline,
      @NonNull ImageView adMedia, @NonNull ImageView adStars,
      @NonNull ShimmerFrameLayout loaderShimmer) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adStars = adStars;
    this.loaderShimmer = loaderShimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that was not found.
      id = R.id.ad_app_icon;
      View adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      ImageView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      ImageView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      ImageView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      ImageView adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      // The loader is the root itself, not a child, so no lookup is needed and loaderShimmer and
      // rootView refer to the same object. A root that is not a ShimmerFrameLayout throws
      // ClassCastException here.
      ShimmerFrameLayout loaderShimmer = (ShimmerFrameLayout) rootView;

      return new ShimmerAdBinding((ShimmerFrameLayout) rootView, adAppIcon, adCallToAction,
          adHeadline, adMedia, adStars, loaderShimmer);
    }
    // getResourceName gives the full resource name, so a missing ad_media is reported by name
    // instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
