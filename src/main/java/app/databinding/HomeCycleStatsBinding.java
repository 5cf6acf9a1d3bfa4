/*
 * Holds direct references to the 28 required child views of a screen layout whose root is a
 * ConstraintLayout. Among them are a BottomNavigationView, a FrameLayout with the id container,
 * and several MaterialTextViews, so callers reach each view without searching again. The static
 * bind method looks up each id in a fixed order and builds the binding only if every view is
 * found. The first absent id ends the search and is reported in a NullPointerException, so a
 * partly filled binding never escapes. All fields are final and assigned once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;

public final class HomeCycleStatsBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to ConstraintLayout, and getRoot returns
   * this exact instance.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View bgCycleStats;

  @NonNull
  public final View bgFertility;

  @NonNull
  public final View bgLogs;

  @NonNull
  public final View bgMedicineLog;

  @NonNull
  public final View bgSeparator;

  /**
   * The view under R.id.bottomNavBar must be a BottomNavigationView or a subclass of it. Otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BottomNavigationView bottomNavBar;

  /**
   * The view with the id container must be a FrameLayout, with the same ClassCastException rule as
   * the other typed fields.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivMedLog;

  /**
   * AppCompatImageView is narrower than ImageView, so a plain ImageView under menu_icon_cw fails
   * the cast. The ImageView-typed ivMedLog accepts either kind.
   */
  @NonNull
  public final AppCompatImageView menuIconCw;

  @NonNull
  public final View s1;

  @NonNull
  public final View s2;

  @NonNull
  public final View s3;

  @NonNull
  public final View s4;

  @NonNull
  public final View sp1Rw;

  @NonNull
  public final View sp2Rw;

  @NonNull
  public final View sp3Rw;

  @NonNull
  public final View sp4Rw;

  @NonNull
  public final View sp5Rw;

  @NonNull
  public final TextView tvCycleStats;

  @NonNull
  public final TextView tvFertility;

  /**
   * This field and tvHomeTrackerCw require a MaterialTextView. The fields typed as TextView accept
   * a MaterialTextView as well, because it is a TextView subclass.
   */
  @NonNull
  public final MaterialTextView tvHomeHeadingCw;

  @NonNull
  public final MaterialTextView tvHomeTrackerCw;

  @NonNull
  public final TextView tvLogs;

  @NonNull
  public final TextView tvMedicineLog;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  /**
   * The parameter order must match the argument order of bind's final call. Many adjacent
   * parameters share the type View, so a swapped pair still compiles and silently stores the wrong
   * view in a field.
   */
  public HomeCycleStatsBinding(@NonNull ConstraintLayout root, @NonNull View bgCycleStats,
      @NonNull View bgFertility, @NonNull View bgLogs, @NonNull View bgMedicineLog,
      @NonNull View bgSeparator, @NonNull BottomNavigationView bottomNavBar,
      @NonNull FrameLayout container, @NonNull ImageView ivMedLog,
      @NonNull AppCompatImageView menuIconCw, @NonNull View s1, @NonNull View s2, @NonNull View s3,
      @NonNull View s4, @NonNull View sp1Rw, @NonNull View sp2Rw, @NonNull View sp3Rw,
      @NonNull View sp4Rw, @NonNull View sp5Rw, @NonNull TextView tvCycleStats,
      @NonNull TextView tvFertility, @NonNull MaterialTextView tvHomeHeadingCw,
      @NonNull MaterialTextView tvHomeTrackerCw, @NonNull TextView tvLogs,
      @NonNull TextView tvMedicineLog, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View v4) {
    this.root = root;
    this.bgCycleStats = bgCycleStats;
    this.bgFertility = bgFertility;
    this.bgLogs = bgLogs;
    this.bgMedicineLog = bgMedicineLog;
    this.bgSeparator = bgSeparator;
    this.bottomNavBar = bottomNavBar;
    this.container = container;
    this.ivMedLog = ivMedLog;
    this.menuIconCw = menuIconCw;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.s4 = s4;
    this.sp1Rw = sp1Rw;
    this.sp2Rw = sp2Rw;
    this.sp3Rw = sp3Rw;
    this.sp4Rw = sp4Rw;
    this.sp5Rw = sp5Rw;
    this.tvCycleStats = tvCycleStats;
    this.tvFertility = tvFertility;
    this.tvHomeHeadingCw = tvHomeHeadingCw;
    this.tvHomeTrackerCw = tvHomeTrackerCw;
    this.tvLogs = tvLogs;
    this.tvMedicineLog = tvMedicineLog;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a ConstraintLayout. Only the cast after all 28 lookups checks this, so a
   * wrong root type shows up as a ClassCastException even when every child is present.
   */
  @NonNull
  public static HomeCycleStatsBinding bind(@NonNull View rootView) {
    // leaves the block with the id of the first view that is not found
    int id;
    missingId: {
      id = R.id.bg_cycle_stats;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view matches. Its generic return type makes every assignment in this block an
      // implicit cast to the declared local type.
      View bgCycleStats = ViewBindings.findChildViewById(rootView, id);
      if (bgCycleStats == null) {
        break missingId;
      }

      id = R.id.bg_fertility;
      View bgFertility = ViewBindings.findChildViewById(rootView, id);
      if (bgFertility == null) {
        break missingId;
      }

      id = R.id.bg_logs;
      View bgLogs = ViewBindings.findChildViewById(rootView, id);
      if (bgLogs == null) {
        break missingId;
      }

      id = R.id.bg_medicine_log;
      View bgMedicineLog = ViewBindings.findChildViewById(rootView, id);
      if (bgMedicineLog == null) {
        break missingId;
      }

      id = R.id.bg_separator;
      View bgSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bgSeparator == null) {
        break missingId;
      }

      id = R.id.bottomNavBar;
      // If the view under this id is not a BottomNavigationView, the implicit cast throws
      // ClassCastException here instead of reaching the null check.
      BottomNavigationView bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_med_log;
      ImageView ivMedLog = ViewBindings.findChildViewById(rootView, id);
      if (ivMedLog == null) {
        break missingId;
      }

      id = R.id.menu_icon_cw;
      AppCompatImageView menuIconCw = ViewBindings.findChildViewById(rootView, id);
      if (menuIconCw == null) {
        break missingId;
      }

      // The lookups run strictly in this order, so only the first missing id is ever reported. For
      // example, if the views for s1 and v4 were both absent, the message names s1, and the ids
      // after it are never searched.
      id = R.id.s1;
      View s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.s2;
      View s2 = ViewBindings.findChildViewById(rootView, id);
      if (s2 == null) {
        break missingId;
      }

      id = R.id.s3;
      View s3 = ViewBindings.findChildViewById(rootView, id);
      if (s3 == null) {
        break missingId;
      }

      id = R.id.s4;
      View s4 = ViewBindings.findChildViewById(rootView, id);
      if (s4 == null) {
        break missingId;
      }

      id = R.id.sp1_rw;
      View sp1Rw = ViewBindings.findChildViewById(rootView, id);
      if (sp1Rw == null) {
        break missingId;
      }

      id = R.id.sp2_rw;
      View sp2Rw = ViewBindings.findChildViewById(rootView, id);
      if (sp2Rw == null) {
        break missingId;
      }

      id = R.id.sp3_rw;
      View sp3Rw = ViewBindings.findChildViewById(rootView, id);
      if (sp3Rw == null) {
        break missingId;
      }

      id = R.id.sp4_rw;
      View sp4Rw = ViewBindings.findChildViewById(rootView, id);
      if (sp4Rw == null) {
        break missingId;
      }

      id = R.id.sp5_rw;
      View sp5Rw = ViewBindings.findChildViewById(rootView, id);
      if (sp5Rw == null) {
        break missingId;
      }

      id = R.id.tv_cycle_stats;
      TextView tvCycleStats = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleStats == null) {
        break missingId;
      }

      id = R.id.tv_fertility;
      TextView tvFertility = ViewBindings.findChildViewById(rootView, id);
      if (tvFertility == null) {
        break missingId;
      }

      id = R.id.tv_home_heading_cw;
      // The implicit cast to MaterialTextView is checked at this assignment, before the null test.
      MaterialTextView tvHomeHeadingCw = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHeadingCw == null) {
        break missingId;
      }

      id = R.id.tv_home_tracker_cw;
      MaterialTextView tvHomeTrackerCw = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTrackerCw == null) {
        break missingId;
      }

      id = R.id.tv_logs;
      TextView tvLogs = ViewBindings.findChildViewById(rootView, id);
      if (tvLogs == null) {
        break missingId;
      }

      id = R.id.tv_medicine_log;
      TextView tvMedicineLog = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineLog == null) {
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

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // This line is reached only when all 28 lookups returned non-null. The arguments must stay
      // in the constructor's order.
      return new HomeCycleStatsBinding((ConstraintLayout) rootView, bgCycleStats, bgFertility,
          bgLogs, bgMedicineLog, bgSeparator, bottomNavBar, container, ivMedLog, menuIconCw, s1, s2,
          s3, s4, sp1Rw, sp2Rw, sp3Rw, sp4Rw, sp5Rw, tvCycleStats, tvFertility, tvHomeHeadingCw,
          tvHomeTrackerCw, tvLogs, tvMedicineLog, v1, v2, v3, v4);
    }
    // id still holds the constant from the failed lookup when break leaves the block.
    // getResourceName expands it to the package:type/entry form, so a missing tv_logs gives a
    // message ending in id/tv_logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
