/*
 * Holds direct references to the views of a logs layout. bind looks up 23 child views by resource
 * id under the given root and either returns a LogsBinding holding all of them or throws, naming
 * the first id it could not find. The constructor only stores references, so bind is where the
 * checks happen, and getRoot returns the ConstraintLayout passed in as the root. Nothing is
 * observed or rebound: the views are found once and the final fields never change.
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

public final class LogsBinding implements ViewBinding {
  @NonNull
  public final View btnRMore;

  @NonNull
  public final View btnVLog;

  @NonNull
  public final View calendar1;

  @NonNull
  public final View clock1;

  @NonNull
  public final ImageView dayImg1;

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
   * Declared as a TextView and filled from the view with id iv_inner_log_bg5. A view of another
   * type under that id fails the implicit cast in bind with ClassCastException.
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
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * The rootView given to bind, returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  public LogsBinding(@NonNull ConstraintLayout root, @NonNull View btnRMore,
      @NonNull View btnVLog, @NonNull View calendar1, @NonNull View clock1,
      @NonNull ImageView dayImg1, @NonNull ImageView ivInnerLog1, @NonNull ImageView ivInnerLog2,
      @NonNull ImageView ivInnerLog3, @NonNull ImageView ivInnerLogBg1,
      @NonNull ImageView ivInnerLogBg2, @NonNull ImageView ivInnerLogBg3,
      @NonNull TextView ivInnerLogBg5, @NonNull ImageView ivPlus,
      @NonNull ConstraintLayout logsHolder, @NonNull FrameLayout logsPlusHolder,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull View v1, @NonNull View v2) {
    this.root = root;
    this.btnRMore = btnRMore;
    this.btnVLog = btnVLog;
    this.calendar1 = calendar1;
    this.clock1 = clock1;
    this.dayImg1 = dayImg1;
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
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LogsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every failed lookup breaks out to the throw below, and only passing all 23 checks reaches
    // the return inside the block.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one is
      // reported. For example, if both tv2 and v1 are absent, id holds R.id.tv2 at the break.
      id = R.id.btn_r_more;
      View btnRMore = ViewBindings.findChildViewById(rootView, id);
      if (btnRMore == null) {
        break missingId;
      }

      id = R.id.btn_v_log;
      View btnVLog = ViewBindings.findChildViewById(rootView, id);
      if (btnVLog == null) {
        break missingId;
      }

      // The id is cal1 while the field is calendar1, so a failure here names cal1 in the message.
      id = R.id.cal1;
      View calendar1 = ViewBindings.findChildViewById(rootView, id);
      if (calendar1 == null) {
        break missingId;
      }

      id = R.id.clock1;
      View clock1 = ViewBindings.findChildViewById(rootView, id);
      if (clock1 == null) {
        break missingId;
      }

      id = R.id.day_img1;
      ImageView dayImg1 = ViewBindings.findChildViewById(rootView, id);
      if (dayImg1 == null) {
        break missingId;
      }

      id = R.id.iv_inner_log1;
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
      // Found by the same call as the other views, with the same null check; a missing logs_holder
      // stops bind here before tv1 onward are searched.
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

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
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

      // The cast throws ClassCastException when rootView is not a ConstraintLayout. It runs only
      // after every lookup has succeeded, so a missing view is reported before a wrong root type.
      return new LogsBinding((ConstraintLayout) rootView, btnRMore, btnVLog, calendar1, clock1,
          dayImg1, ivInnerLog1, ivInnerLog2, ivInnerLog3, ivInnerLogBg1, ivInnerLogBg2,
          ivInnerLogBg3, ivInnerLogBg5, ivPlus, logsHolder, logsPlusHolder, tv1, tv2, tv3, tv4, tv5,
          tv6, v1, v2);
    }
    // Turns the id into its full resource name in the package:type/entry form. An id with no
    // resource entry would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; any missing view ends in this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
