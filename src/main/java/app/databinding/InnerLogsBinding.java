/*
 * View binding over a ConstraintLayout root holding sixteen child views: seven ImageViews, four
 * TextViews, three plain Views and two holder layouts. bind looks up each child by id in a fixed
 * order and, if all are found, passes them with the root to the constructor. The first id not
 * found stops the search and is named in a NullPointerException, so later ids are never checked.
 * Callers inflate the layout themselves and pass its root to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class InnerLogsBinding implements ViewBinding {
  /**
   * The same view that bind received; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View btnVLog;

  @NonNull
  public final View clock1;

  @NonNull
  public final ImageView ivInnerLog1;

  @NonNull
  public final ImageView ivInnerLog2;

  @NonNull
  public final ImageView ivInnerLog3;

  @NonNull
  public final ImageView ivInnerLogBg1;

  @NonNull
  public final ImageView ivInnerLogBg2;

  @NonNull
  public final ImageView ivInnerLogBg3;

  /**
   * Holds a TextView, and bind looks it up as one.
   */
  @NonNull
  public final TextView ivInnerLogBg5;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ConstraintLayout logsHolder;

  @NonNull
  public final FrameLayout logsPlusHolder;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final View v1;

  /**
   * Only stores references and does no checks; missing views are caught in bind.
   */
  public InnerLogsBinding(@NonNull ConstraintLayout rootView, @NonNull View btnVLog,
      @NonNull View clock1, @NonNull ImageView ivInnerLog1, @NonNull ImageView ivInnerLog2,
      @NonNull ImageView ivInnerLog3, @NonNull ImageView ivInnerLogBg1,
      @NonNull ImageView ivInnerLogBg2, @NonNull ImageView ivInnerLogBg3,
      @NonNull TextView ivInnerLogBg5, @NonNull ImageView ivPlus,
      @NonNull ConstraintLayout logsHolder, @NonNull FrameLayout logsPlusHolder, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull View v1) {
    this.rootView = rootView;
    this.btnVLog = btnVLog;
    this.clock1 = clock1;
    this.ivInnerLog1 = ivInnerLog1;
    this.ivInnerLog2 = ivInnerLog2;
    this.ivInnerLog3 = ivInnerLog3;
    this.ivInnerLogBg1 = ivInnerLogBg1;
    this.ivInnerLogBg2 = ivInnerLogBg2;
    this.ivInnerLogBg3 = ivInnerLogBg3;
    this.ivInnerLogBg5 = ivInnerLogBg5;
    this.ivPlus = ivPlus;
    this.logsHolder = logsHolder;
    this.logsPlusHolder = logsPlusHolder;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerLogsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a break skips the return and reaches the error code below, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.btn_v_log;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when no view has the id.
      View btnVLog = ViewBindings.findChildViewById(rootView, id);
      if (btnVLog == null) {
        break missingId;
      }

      id = R.id.clock1;
      View clock1 = ViewBindings.findChildViewById(rootView, id);
      if (clock1 == null) {
        break missingId;
      }

      id = R.id.iv_inner_log1;
      // The result is typed by the assignment, so a view of another type under this id raises
      // ClassCastException here instead of returning null.
      ImageView ivInnerLog1 = ViewBindings.findChildViewById(rootView, id);
      if (ivInnerLog1 == null) {
        break missingId;
      }

      id = R.id.iv_inner_log2;
      ImageView ivInnerLog2 = ViewBindings.findChildViewById(rootView, id);
      if (ivInnerLog2 == null) {
        break missingId;
      }

      id = R.id.iv_inner_log3;
      ImageView ivInnerLog3 = ViewBindings.findChildViewById(rootView, id);
      if (ivInnerLog3 == null) {
        break missingId;
      }

      id = R.id.iv_inner_log_bg1;
      ImageView ivInnerLogBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivInnerLogBg1 == null) {
        break missingId;
      }

      id = R.id.iv_inner_log_bg2;
      ImageView ivInnerLogBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivInnerLogBg2 == null) {
        break missingId;
      }

      id = R.id.iv_inner_log_bg3;
      ImageView ivInnerLogBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivInnerLogBg3 == null) {
        break missingId;
      }

      id = R.id.iv_inner_log_bg5;
      TextView ivInnerLogBg5 = ViewBindings.findChildViewById(rootView, id);
      if (ivInnerLogBg5 == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.logs_holder;
      ConstraintLayout logsHolder = ViewBindings.findChildViewById(rootView, id);
      if (logsHolder == null) {
        break missingId;
      }

      id = R.id.logs_plus_holder;
      FrameLayout logsPlusHolder = ViewBindings.findChildViewById(rootView, id);
      if (logsPlusHolder == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root must be a ConstraintLayout, or
      // this cast throws.
      return new InnerLogsBinding((ConstraintLayout) rootView, btnVLog, clock1, ivInnerLog1,
          ivInnerLog2, ivInnerLog3, ivInnerLogBg1, ivInnerLogBg2, ivInnerLogBg3, ivInnerLogBg5,
          ivPlus, logsHolder, logsPlusHolder, tv1, tv2, tv3, v1);
    }
    // Converts the integer id, the last one assigned before the break, into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
