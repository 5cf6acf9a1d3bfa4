/*
 * Binds a ConstraintLayout root holding two image views, six text views and two plain views, all
 * found by id below a given root view. bind looks up every required child in a fixed order. At the
 * first child that is absent, it throws a NullPointerException that names that id. When all are
 * found, it builds the binding, and the constructor only stores the views. getRoot returns the
 * same view that was given to bind, typed as ConstraintLayout.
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

public final class CycleStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOvulationDays;

  @NonNull
  public final ImageView ivSafeDays;

  @NonNull
  public final TextView tv1Ovulation;

  @NonNull
  public final TextView tv1Safe;

  @NonNull
  public final TextView tv2Ovulation;

  @NonNull
  public final TextView tv2Safe;

  @NonNull
  public final TextView tvRemainDaysOvulation;

  @NonNull
  public final TextView tvRemainDaysSafe;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * The views are stored as given, with no checks here. bind is the path that ensures none of them
   * is null.
   */
  public CycleStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOvulationDays, @NonNull ImageView ivSafeDays,
      @NonNull TextView tv1Ovulation, @NonNull TextView tv1Safe, @NonNull TextView tv2Ovulation,
      @NonNull TextView tv2Safe, @NonNull TextView tvRemainDaysOvulation,
      @NonNull TextView tvRemainDaysSafe, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.ivOvulationDays = ivOvulationDays;
    this.ivSafeDays = ivSafeDays;
    this.tv1Ovulation = tv1Ovulation;
    this.tv1Safe = tv1Safe;
    this.tv2Ovulation = tv2Ovulation;
    this.tv2Safe = tv2Safe;
    this.tvRemainDaysOvulation = tvRemainDaysOvulation;
    this.tvRemainDaysSafe = tvRemainDaysSafe;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout. The cast happens only after every lookup succeeds, so a
   * root of another type with all children present fails with ClassCastException rather than with
   * the missing-view error.
   */
  @NonNull
  public static CycleStatusBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still identifies the view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return. Because lookups
    // run in this fixed order, when several views are missing only the first one in this order is
    // reported.
    missingId: {
      id = R.id.iv_ovulation_days;
      // findChildViewById searches the children of rootView, so a matching id on rootView itself
      // is not found.
      ImageView ivOvulationDays = ViewBindings.findChildViewById(rootView, id);
      if (ivOvulationDays == null) {
        break missingId;
      }

      id = R.id.iv_safe_days;
      ImageView ivSafeDays = ViewBindings.findChildViewById(rootView, id);
      if (ivSafeDays == null) {
        break missingId;
      }

      id = R.id.tv1_ovulation;
      TextView tv1Ovulation = ViewBindings.findChildViewById(rootView, id);
      if (tv1Ovulation == null) {
        break missingId;
      }

      id = R.id.tv1_safe;
      TextView tv1Safe = ViewBindings.findChildViewById(rootView, id);
      if (tv1Safe == null) {
        break missingId;
      }

      id = R.id.tv2_ovulation;
      TextView tv2Ovulation = ViewBindings.findChildViewById(rootView, id);
      if (tv2Ovulation == null) {
        break missingId;
      }

      id = R.id.tv2_safe;
      TextView tv2Safe = ViewBindings.findChildViewById(rootView, id);
      if (tv2Safe == null) {
        break missingId;
      }

      id = R.id.tv_remain_days_ovulation;
      TextView tvRemainDaysOvulation = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainDaysOvulation == null) {
        break missingId;
      }

      id = R.id.tv_remain_days_safe;
      TextView tvRemainDaysSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainDaysSafe == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      return new CycleStatusBinding((ConstraintLayout) rootView, ivOvulationDays, ivSafeDays,
          tv1Ovulation, tv1Safe, tv2Ovulation, tv2Safe, tvRemainDaysOvulation, tvRemainDaysSafe,
          v1, v2);
    }
    // Example: if iv_ovulation_days is found but iv_safe_days is not, id still holds the
    // iv_safe_days id here. getResourceName then turns that id into its full "package:type/entry"
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
