/*
 * Captures a ConstraintLayout root and the child views under it: image, label and remaining-days
 * views for ovulation, period and safe days, plus three more views. The static bind searches for
 * each child by ID in a fixed order and stops at the first one not found, throwing with that ID's
 * resource name. Only when all are present does it build the instance. The views are held in final
 * fields, and no state changes afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class OvulationDaysBinding implements ViewBinding {
  // ID: R.id.iv_ovulation_days
  public final ImageView ivOvulationDays;

  // ID: R.id.iv_period_days
  public final ImageView ivPeriodDays;

  // ID: R.id.iv_safe_days
  public final ImageView ivSafeDays;

  // ID: R.id.tv1_ovulation
  public final TextView tv1Ovulation;

  // ID: R.id.tv1_period
  public final TextView tv1Period;

  // ID: R.id.tv1_safe
  public final TextView tv1Safe;

  // ID: R.id.tv2_ovulation
  public final TextView tv2Ovulation;

  // ID: R.id.tv2_period
  public final TextView tv2Period;

  // ID: R.id.tv2_safe
  public final TextView tv2Safe;

  // ID: R.id.tv_remain_days_ovulation
  public final TextView remainDaysOvulation;

  // ID: R.id.tv_remain_days_period
  public final TextView remainDaysPeriod;

  // ID: R.id.tv_remain_days_safe
  public final TextView remainDaysSafe;

  // ID: R.id.v1
  public final View v1;

  // ID: R.id.v2
  public final View v2;

  // ID: R.id.v_period
  public final View vPeriod;

  /**
   * Returned by getRoot. bind sets it to rootView itself, so it is the outer view of the layout
   * rather than a child.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Stores each argument as given, with no null check. Use bind to get the guarantee that every
   * view was found.
   */
  public OvulationDaysBinding(ConstraintLayout rootLayout, ImageView ivOvulationDays,
      ImageView ivPeriodDays, ImageView ivSafeDays, TextView tv1Ovulation, TextView tv1Period,
      TextView tv1Safe, TextView tv2Ovulation, TextView tv2Period, TextView tv2Safe,
      TextView remainDaysOvulation, TextView remainDaysPeriod, TextView remainDaysSafe, View v1,
      View v2, View vPeriod) {
    this.rootLayout = rootLayout;
    this.ivOvulationDays = ivOvulationDays;
    this.ivPeriodDays = ivPeriodDays;
    this.ivSafeDays = ivSafeDays;
    this.tv1Ovulation = tv1Ovulation;
    this.tv1Period = tv1Period;
    this.tv1Safe = tv1Safe;
    this.tv2Ovulation = tv2Ovulation;
    this.tv2Period = tv2Period;
    this.tv2Safe = tv2Safe;
    this.remainDaysOvulation = remainDaysOvulation;
    this.remainDaysPeriod = remainDaysPeriod;
    this.remainDaysSafe = remainDaysSafe;
    this.v1 = v1;
    this.v2 = v2;
    this.vPeriod = vPeriod;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Each step writes id before its lookup, so when a break leaves the block, id still names the
   * view that was missing, and later IDs are never searched. Example: if tv2_period is absent, the
   * seven lookups before it succeed, id stays R.id.tv2_period, and the exception names that
   * resource.
   */
  public static OvulationDaysBinding bind(View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below it.
    missingId: {
      id = R.id.iv_ovulation_days;
      ImageView ivOvulationDays = ViewBindings.findChildViewById(rootView, id);
      if (ivOvulationDays == null) {
        break missingId;
      }

      id = R.id.iv_period_days;
      ImageView ivPeriodDays = ViewBindings.findChildViewById(rootView, id);
      if (ivPeriodDays == null) {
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

      id = R.id.tv1_period;
      TextView tv1Period = ViewBindings.findChildViewById(rootView, id);
      if (tv1Period == null) {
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

      id = R.id.tv2_period;
      TextView tv2Period = ViewBindings.findChildViewById(rootView, id);
      if (tv2Period == null) {
        break missingId;
      }

      id = R.id.tv2_safe;
      TextView tv2Safe = ViewBindings.findChildViewById(rootView, id);
      if (tv2Safe == null) {
        break missingId;
      }

      id = R.id.tv_remain_days_ovulation;
      TextView remainDaysOvulation = ViewBindings.findChildViewById(rootView, id);
      if (remainDaysOvulation == null) {
        break missingId;
      }

      id = R.id.tv_remain_days_period;
      TextView remainDaysPeriod = ViewBindings.findChildViewById(rootView, id);
      if (remainDaysPeriod == null) {
        break missingId;
      }

      id = R.id.tv_remain_days_safe;
      TextView remainDaysSafe = ViewBindings.findChildViewById(rootView, id);
      if (remainDaysSafe == null) {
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

      id = R.id.v_period;
      View vPeriod = ViewBindings.findChildViewById(rootView, id);
      if (vPeriod == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a ConstraintLayout
      // fails with a ClassCastException, but only once all the children were found.
      return new OvulationDaysBinding((ConstraintLayout) rootView, ivOvulationDays, ivPeriodDays,
          ivSafeDays, tv1Ovulation, tv1Period, tv1Safe, tv2Ovulation, tv2Period, tv2Safe,
          remainDaysOvulation, remainDaysPeriod, remainDaysSafe, v1, v2, vPeriod);
    }
    // getResourceName turns the integer ID into its full package, type and entry name for the
    // message. The NullPointerException signals a layout without a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
