/*
 * Wraps an already inflated list row rooted at a ConstraintLayout, exposing two text views and
 * three plain views: eView, vBullet and vBulletRtl. bind is the only way to build it from a view.
 * It checks the five child ids in order and throws for the first one that is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class BulletListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View eView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final View vBullet;

  @NonNull
  public final View vBulletRtl;

  public BulletListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View eView,
      @NonNull TextView tvDesc, @NonNull TextView tvExtra, @NonNull View vBullet,
      @NonNull View vBulletRtl) {
    this.rootView = rootView;
    this.eView = eView;
    this.tvDesc = tvDesc;
    this.tvExtra = tvExtra;
    this.vBullet = vBullet;
    this.vBulletRtl = vBulletRtl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no inflate method, so the caller must supply a view already inflated from the
   * matching layout.
   */
  @NonNull
  public static BulletListItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.e_view;
      View eView = ViewBindings.findChildViewById(rootView, id);
      if (eView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_extra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.v_bullet;
      View vBullet = ViewBindings.findChildViewById(rootView, id);
      if (vBullet == null) {
        break missingId;
      }

      id = R.id.v_bullet_rtl;
      View vBulletRtl = ViewBindings.findChildViewById(rootView, id);
      if (vBulletRtl == null) {
        break missingId;
      }

      // The cast runs only after all five children were found, and throws ClassCastException when
      // the root is not a ConstraintLayout.
      return new BulletListItemBinding((ConstraintLayout) rootView, eView, tvDesc, tvExtra, vBullet,
          vBulletRtl);
    }
    // Turns the unresolved id into its resource name for the message; getResourceName throws its
    // own exception if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
