/*
 * Binds a LinearLayout row that holds two ImageViews and a TextView. bind looks each one up once
 * by id, in a fixed order, and throws a NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class TickItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final ImageView ivTickRtl;

  @NonNull
  public final TextView tvTitle;

  public TickItemBinding(@NonNull LinearLayout root, @NonNull ImageView ivTick,
      @NonNull ImageView ivTickRtl, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivTick = ivTick;
    this.ivTickRtl = ivTickRtl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a LinearLayout. That cast runs only after iv_tick, iv_tick_rtl and tv_title
   * are all found, in that order.
   */
  @NonNull
  public static TickItemBinding bind(@NonNull View rootView) {
    // leaves the block with the id of the first view that is not found
    int id;
    missingId: {
      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.iv_tick_rtl;
      ImageView ivTickRtl = ViewBindings.findChildViewById(rootView, id);
      if (ivTickRtl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TickItemBinding((LinearLayout) rootView, ivTick, ivTickRtl, tvTitle);
    }
    // If only iv_tick_rtl is missing, id still holds R.id.iv_tick_rtl when the block is left, so
    // the message names that entry and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
