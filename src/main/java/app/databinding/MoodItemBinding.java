/*
 * Binds a LinearLayout-rooted layout that has two plain Views and two TextViews. bind tries
 * bg_mood, iv_mood, tv_day1 and tv_mood1 in that order and throws a NullPointerException with the
 * resource name of the first one missing. When all four are found, it casts the root and builds
 * the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class MoodItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View bgMood;

  /**
   * Filled from R.id.iv_mood but typed as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ivMood;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvMood1;

  public MoodItemBinding(@NonNull LinearLayout rootView, @NonNull View bgMood,
      @NonNull View ivMood, @NonNull TextView tvDay1, @NonNull TextView tvMood1) {
    this.rootView = rootView;
    this.bgMood = bgMood;
    this.ivMood = ivMood;
    this.tvDay1 = tvDay1;
    this.tvMood1 = tvMood1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bg_mood;
      View bgMood = ViewBindings.findChildViewById(rootView, id);
      if (bgMood == null) {
        break missingId;
      }

      id = R.id.iv_mood;
      View ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.tv_day1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_mood1;
      TextView tvMood1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMood1 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed, so a root of another type
      // fails with ClassCastException, not the missing-view error.
      return new MoodItemBinding((LinearLayout) rootView, bgMood, ivMood, tvDay1, tvMood1);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
