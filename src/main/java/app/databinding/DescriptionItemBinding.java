/*
 * Looks up and holds the views of a description row. bind finds three required children by id in
 * order, casts the root to ConstraintLayout and returns a binding, or throws naming the first id
 * not found.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class DescriptionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final View vBullet;

  public DescriptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descText,
      @NonNull TextView tvExtra, @NonNull View vBullet) {
    this.rootView = rootView;
    this.descText = descText;
    this.tvExtra = tvExtra;
    this.vBullet = vBullet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // tv_desc fills descText; the other two ids match their field names.
      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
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

      // The root cast happens only after all three lookups succeed. A root of the wrong type that
      // lacks a child therefore reports the missing view, while one holding all three children
      // throws ClassCastException here.
      return new DescriptionItemBinding((ConstraintLayout) rootView, descText, tvExtra, vBullet);
    }
    // For example, with tv_desc present and tv_extra absent, id still holds R.id.tv_extra at this
    // point, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
