/*
 * View binding for a shimmer placeholder layout: a ShimmerFrameLayout root with five child views
 * found by id. The static bind method looks up each child in turn inside a labeled block and
 * builds the binding once all five are found. If any lookup returns null, control leaves the block
 * with the failed id and throws a NullPointerException carrying that id's resource name. The root
 * is stored twice, as rootView and shimmerRoot.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeAdShimmerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final View adAttrView;

  @NonNull
  public final View adBodyView;

  @NonNull
  public final View adHeadlineView;

  @NonNull
  public final View callToActionView;

  @NonNull
  public final View cardViewMediaView;

  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * The same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerRoot;

  public NativeAdShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View adAttrView, @NonNull View adBodyView, @NonNull View adHeadlineView,
      @NonNull View callToActionView, @NonNull View cardViewMediaView,
      @NonNull ShimmerFrameLayout shimmerRoot) {
    this.rootView = rootView;
    this.adAttrView = adAttrView;
    this.adBodyView = adBodyView;
    this.adHeadlineView = adHeadlineView;
    this.callToActionView = callToActionView;
    this.cardViewMediaView = cardViewMediaView;
    this.shimmerRoot = shimmerRoot;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw below, with id still
    // holding the failed lookup; if adBody1 is absent, for instance, id equals R.id.adBody1 and
    // the message names that resource. The lookups run in a fixed order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.ad_attr1;
      View adAttrView = ViewBindings.findChildViewById(rootView, id);
      if (adAttrView == null) {
        break missingId;
      }

      id = R.id.adBody1;
      View adBodyView = ViewBindings.findChildViewById(rootView, id);
      if (adBodyView == null) {
        break missingId;
      }

      id = R.id.adHeadline1;
      View adHeadlineView = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineView == null) {
        break missingId;
      }

      id = R.id.callToAction1;
      View callToActionView = ViewBindings.findChildViewById(rootView, id);
      if (callToActionView == null) {
        break missingId;
      }

      id = R.id.cardViewMedia1;
      View cardViewMediaView = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMediaView == null) {
        break missingId;
      }

      // This cast runs only after all five lookups succeed, so a root that is not a
      // ShimmerFrameLayout fails here with ClassCastException rather than the missing-view error.
      ShimmerFrameLayout shimmerRoot = (ShimmerFrameLayout) rootView;

      return new NativeAdShimmerBinding((ShimmerFrameLayout) rootView, adAttrView, adBodyView,
          adHeadlineView, callToActionView, cardViewMediaView, shimmerRoot);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
