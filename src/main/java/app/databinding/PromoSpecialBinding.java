/*
 * View binding over a ConstraintLayout root with an AppCompatImageView, two MaterialTextViews, a
 * TextView and a Button. bind is the only factory, and callers inflate the layout themselves. It
 * looks up the five children in a fixed order and throws NullPointerException naming the first one
 * that is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;
import com.google.android.material.textview.MaterialTextView;

public final class PromoSpecialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgImg;

  @NonNull
  public final MaterialTextView ptv;

  @NonNull
  public final Button spBtn;

  @NonNull
  public final MaterialTextView tvDescSp59;

  @NonNull
  public final TextView tvHeadingSp59;

  /**
   * Stores references without checks; bind does the checking.
   */
  public PromoSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgImg, @NonNull MaterialTextView ptv, @NonNull Button spBtn,
      @NonNull MaterialTextView tvDescSp59, @NonNull TextView tvHeadingSp59) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.ptv = ptv;
    this.spBtn = spBtn;
    this.tvDescSp59 = tvDescSp59;
    this.tvHeadingSp59 = tvHeadingSp59;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoSpecialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a break leaves id at the id of the failed lookup.
    missingId: {
      id = R.id.bgImg;
      AppCompatImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.ptv;
      // The lookup is typed by the variable, so a view under R.id.ptv that is not a
      // MaterialTextView throws ClassCastException here instead of returning null.
      MaterialTextView ptv = ViewBindings.findChildViewById(rootView, id);
      if (ptv == null) {
        break missingId;
      }

      id = R.id.sp_btn;
      Button spBtn = ViewBindings.findChildViewById(rootView, id);
      if (spBtn == null) {
        break missingId;
      }

      id = R.id.tv_desc_sp_v59;
      MaterialTextView tvDescSp59 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescSp59 == null) {
        break missingId;
      }

      id = R.id.tv_heading_sp_59;
      TextView tvHeadingSp59 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingSp59 == null) {
        break missingId;
      }

      // Reached only when all five views are found; the root is cast to ConstraintLayout.
      return new PromoSpecialBinding((ConstraintLayout) rootView, bgImg, ptv, spBtn, tvDescSp59,
          tvHeadingSp59);
    }
    // Converts the int id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
