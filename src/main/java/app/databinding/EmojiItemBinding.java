/*
 * Binds the emoji list item layout through plain view binding. bind looks up six required child
 * views by id under a root that must be a LinearLayout, and it wraps them together with that root.
 * If any lookup fails, it throws with the resource name of the first id that was not found.
 * Otherwise the fields give direct access to each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class EmojiItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView regularEmoji;

  @NonNull
  public final TextView regularTv;

  @NonNull
  public final View transparentView;

  public EmojiItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBox,
      @NonNull AppCompatImageView iv1, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView regularEmoji, @NonNull TextView regularTv, @NonNull View transparentView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.iv1 = iv1;
    this.parentLayout = parentLayout;
    this.regularEmoji = regularEmoji;
    this.regularTv = regularTv;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiItemBinding bind(@NonNull View rootView) {
    int id;
    // This labelled block lets every failed lookup jump to the shared error path below, while id
    // still holds the id that was being searched for.
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.regular_emoji;
      TextView regularEmoji = ViewBindings.findChildViewById(rootView, id);
      if (regularEmoji == null) {
        break missingId;
      }

      id = R.id.regular_tv;
      TextView regularTv = ViewBindings.findChildViewById(rootView, id);
      if (regularTv == null) {
        break missingId;
      }

      id = R.id.transparent_view;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      return new EmojiItemBinding((LinearLayout) rootView, checkBox, iv1, parentLayout,
          regularEmoji, regularTv, transparentView);
    }
    // For example, if check_box is absent, id is still R.id.check_box and the message ends with
    // its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
