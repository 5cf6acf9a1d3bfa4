/*
 * Binds a follow-us layout of twelve required child views. bind looks up each view by ID under the
 * given root in a fixed order; once all are found, it builds an immutable holder around them and
 * the root cast to ConstraintLayout. The first lookup that returns null stops the chain and throws
 * an exception naming that ID, so a holder is never built with a null view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class SocialFollowBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageView7;

  /**
   * Field names differ from layout IDs: fbIcon is iv_fb, instaIcon is iv_inst and xIcon is iv_x.
   */
  public final ImageView fbIcon;

  public final ImageView instaIcon;

  public final ImageView xIcon;

  /**
   * The three join views are typed as plain View, so any widget type in the layout is accepted for
   * them.
   */
  public final View joinFbView;

  public final View joinInstaView;

  public final TextView joinText;

  public final View joinTwitterView;

  public final TextView stayConnectedText;

  public final TextView followFbText;

  public final TextView followInstaText;

  public final TextView followXText;

  /**
   * Parameters follow the same order as the lookups in bind, and the constructor does no null
   * checks of its own.
   */
  public SocialFollowBinding(final ConstraintLayout rootView,
      final ImageView imageView7, final ImageView fbIcon,
      final ImageView instaIcon, final ImageView xIcon,
      final View joinFbView, final View joinInstaView,
      final TextView joinText, final View joinTwitterView,
      final TextView stayConnectedText, final TextView followFbText,
      final TextView followInstaText, final TextView followXText) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.fbIcon = fbIcon;
    this.instaIcon = instaIcon;
    this.xIcon = xIcon;
    this.joinFbView = joinFbView;
    this.joinInstaView = joinInstaView;
    this.joinText = joinText;
    this.joinTwitterView = joinTwitterView;
    this.stayConnectedText = stayConnectedText;
    this.followFbText = followFbText;
    this.followInstaText = followInstaText;
    this.followXText = followXText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SocialFollowBinding bind(final View rootView) {
    int id;
    // Each break leaves id set to the ID that failed, which is what the error path below reports.
    // For example, a layout without tv_follow_x passes the first eleven lookups and throws naming
    // tv_follow_x.
    missingId: {
      id = R.id.imageView7;
      final ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_fb;
      final ImageView fbIcon = ViewBindings.findChildViewById(rootView, id);
      if (fbIcon == null) {
        break missingId;
      }

      id = R.id.iv_inst;
      final ImageView instaIcon = ViewBindings.findChildViewById(rootView, id);
      if (instaIcon == null) {
        break missingId;
      }

      id = R.id.iv_x;
      final ImageView xIcon = ViewBindings.findChildViewById(rootView, id);
      if (xIcon == null) {
        break missingId;
      }

      id = R.id.join_fb;
      final View joinFbView = ViewBindings.findChildViewById(rootView, id);
      if (joinFbView == null) {
        break missingId;
      }

      id = R.id.join_insta;
      final View joinInstaView = ViewBindings.findChildViewById(rootView, id);
      if (joinInstaView == null) {
        break missingId;
      }

      id = R.id.join_tv;
      final TextView joinText = ViewBindings.findChildViewById(rootView, id);
      if (joinText == null) {
        break missingId;
      }

      id = R.id.join_twitter;
      final View joinTwitterView = ViewBindings.findChildViewById(rootView, id);
      if (joinTwitterView == null) {
        break missingId;
      }

      id = R.id.stay_connected_tv;
      final TextView stayConnectedText = ViewBindings.findChildViewById(rootView, id);
      if (stayConnectedText == null) {
        break missingId;
      }

      id = R.id.tv_follow_fb;
      final TextView followFbText = ViewBindings.findChildViewById(rootView, id);
      if (followFbText == null) {
        break missingId;
      }

      id = R.id.tv_follow_insta;
      final TextView followInstaText = ViewBindings.findChildViewById(rootView, id);
      if (followInstaText == null) {
        break missingId;
      }

      id = R.id.tv_follow_x;
      final TextView followXText = ViewBindings.findChildViewById(rootView, id);
      if (followXText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new SocialFollowBinding((ConstraintLayout) rootView, imageView7, fbIcon, instaIcon,
          xIcon, joinFbView, joinInstaView, joinText, joinTwitterView, stayConnectedText,
          followFbText, followInstaText, followXText);
    }
    // getResourceName turns the numeric ID into its resource name for the message. The thrown
    // NullPointerException is unchecked, so callers are not forced to catch it.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
