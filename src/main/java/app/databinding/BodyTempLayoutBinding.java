/*
 * Captures a ConstraintLayout root and the child views under it so callers can reach them as
 * fields. The static bind looks up each child by ID in a fixed order. It stops at the first one
 * not found and throws with that ID's resource name. When all are found it builds the instance and
 * passes the root twice, as rootLayout and as container. Nothing changes after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class BodyTempLayoutBinding implements ViewBinding {
  // ID: R.id.iv_selection_ts
  public final View ivSelectionTs;

  // ID: R.id.iv_temp_info
  public final View ivTempInfo;

  // ID: R.id.rv_temp
  public final RecyclerView rvTemp;

  // Same view as the root layout
  public final ConstraintLayout container;

  // ID: R.id.tv_body_temp
  public final TextView tvBodyTemp;

  // ID: R.id.tv_c1
  public final TextView tvC1;

  // ID: R.id.tv_celsius_ts
  public final TextView tvCelsiusTs;

  // ID: R.id.tv_desc1
  public final TextView tvDesc1;

  // ID: R.id.tv_desc_bg
  public final View tvDescBg;

  // ID: R.id.tv_desc_value
  public final TextView tvDescValue;

  // ID: R.id.tv_f1
  public final TextView tvF1;

  // ID: R.id.v_tab_layout
  public final View vTabLayout;

  /**
   * Returned by getRoot. It is the same object as container, since bind passes rootView for both.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Stores every argument as given, with no null check; only bind guarantees that none is null.
   */
  public BodyTempLayoutBinding(ConstraintLayout rootLayout, View ivSelectionTs, View ivTempInfo,
      RecyclerView rvTemp, ConstraintLayout container, TextView tvBodyTemp, TextView tvC1,
      TextView tvCelsiusTs, TextView tvDesc1, View tvDescBg, TextView tvDescValue, TextView tvF1,
      View vTabLayout) {
    this.rootLayout = rootLayout;
    this.ivSelectionTs = ivSelectionTs;
    this.ivTempInfo = ivTempInfo;
    this.rvTemp = rvTemp;
    this.container = container;
    this.tvBodyTemp = tvBodyTemp;
    this.tvC1 = tvC1;
    this.tvCelsiusTs = tvCelsiusTs;
    this.tvDesc1 = tvDesc1;
    this.tvDescBg = tvDescBg;
    this.tvDescValue = tvDescValue;
    this.tvF1 = tvF1;
    this.vTabLayout = vTabLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Each step assigns id before its lookup, so at a break id names exactly the view that was
   * missing, and later IDs are never searched. Example: if tv_c1 is absent, the four lookups
   * before it succeed, id is left as R.id.tv_c1, and the exception message ends with that entry's
   * full resource name.
   */
  public static BodyTempLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_selection_ts;
      View ivSelectionTs = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionTs == null) {
        break missingId;
      }

      id = R.id.iv_temp_info;
      View ivTempInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTempInfo == null) {
        break missingId;
      }

      id = R.id.rv_temp;
      RecyclerView rvTemp = ViewBindings.findChildViewById(rootView, id);
      if (rvTemp == null) {
        break missingId;
      }

      // The cast comes after the first three lookups, so a root missing one of those reports the
      // missing ID rather than a ClassCastException. A root that is not a ConstraintLayout fails
      // here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_body_temp;
      TextView tvBodyTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyTemp == null) {
        break missingId;
      }

      id = R.id.tv_c1;
      TextView tvC1 = ViewBindings.findChildViewById(rootView, id);
      if (tvC1 == null) {
        break missingId;
      }

      id = R.id.tv_celsius_ts;
      TextView tvCelsiusTs = ViewBindings.findChildViewById(rootView, id);
      if (tvCelsiusTs == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_bg;
      View tvDescBg = ViewBindings.findChildViewById(rootView, id);
      if (tvDescBg == null) {
        break missingId;
      }

      id = R.id.tv_desc_value;
      TextView tvDescValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDescValue == null) {
        break missingId;
      }

      id = R.id.tv_f1;
      TextView tvF1 = ViewBindings.findChildViewById(rootView, id);
      if (tvF1 == null) {
        break missingId;
      }

      id = R.id.v_tab_layout;
      View vTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (vTabLayout == null) {
        break missingId;
      }

      return new BodyTempLayoutBinding((ConstraintLayout) rootView, ivSelectionTs, ivTempInfo,
          rvTemp, rootLayout, tvBodyTemp, tvC1, tvCelsiusTs, tvDesc1, tvDescBg, tvDescValue, tvF1,
          vTabLayout);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full name for
    // the message, and the NullPointerException reports a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
