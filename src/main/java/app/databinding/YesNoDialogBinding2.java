/*
 * Binds a yes/no dialog layout whose root is a ConstraintLayout. It holds two sets of arrow,
 * yes-button and text views, one set named with an Ls suffix, plus an image and a second text
 * view. bind looks up all ten children by id in a fixed order and returns the binding only when
 * every one is found; otherwise it throws, naming the first missing id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class YesNoDialogBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View arrow;

  @NonNull
  public final View arrowLs;

  @NonNull
  public final View btnYes;

  @NonNull
  public final View btnYesLs;

  @NonNull
  public final ImageView subImg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1Ls;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvBtnLs;

  public YesNoDialogBinding2(@NonNull ConstraintLayout rootView, @NonNull View arrow,
      @NonNull View arrowLs, @NonNull View btnYes, @NonNull View btnYesLs,
      @NonNull ImageView subImg, @NonNull TextView tv1, @NonNull TextView tv1Ls,
      @NonNull TextView tv2, @NonNull TextView tvBtn, @NonNull TextView tvBtnLs) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrowLs = arrowLs;
    this.btnYes = btnYes;
    this.btnYesLs = btnYesLs;
    this.subImg = subImg;
    this.tv1 = tv1;
    this.tv1Ls = tv1Ls;
    this.tv2 = tv2;
    this.tvBtn = tvBtn;
    this.tvBtnLs = tvBtnLs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YesNoDialogBinding2 bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a null result can break straight to the error path
    // with the missing id already in hand. Reordering the lookups changes which view is reported
    // when several are absent.
    missingId: {
      id = R.id.arrow;
      // arrow, btnYes and their Ls twins are kept as plain View, so any view class in the layout
      // satisfies them. subImg and the text views must be ImageView and TextView, or the
      // assignment fails with ClassCastException.
      View arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow_ls;
      View arrowLs = ViewBindings.findChildViewById(rootView, id);
      if (arrowLs == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      View btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.btn_yes_ls;
      View btnYesLs = ViewBindings.findChildViewById(rootView, id);
      if (btnYesLs == null) {
        break missingId;
      }

      id = R.id.sub_img;
      ImageView subImg = ViewBindings.findChildViewById(rootView, id);
      if (subImg == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv1_ls;
      TextView tv1Ls = ViewBindings.findChildViewById(rootView, id);
      if (tv1Ls == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_btn_ls;
      TextView tvBtnLs = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLs == null) {
        break missingId;
      }

      // The root is not looked up, only cast, so a layout whose root is not a ConstraintLayout
      // fails here rather than in a lookup.
      return new YesNoDialogBinding2((ConstraintLayout) rootView, arrow, arrowLs, btnYes, btnYesLs,
          subImg, tv1, tv1Ls, tv2, tvBtn, tvBtnLs);
    }
    // getResourceName converts the numeric id, so a missing tv_btn_ls is reported by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
