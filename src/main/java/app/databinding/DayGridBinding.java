/*
 * Wraps a layout whose root is a FrameLayout and holds four TextViews and thirty-one plain Views,
 * each found by its id. The static bind method looks up each child under the given root in a fixed
 * order. It stops at the first id with no view and throws a NullPointerException that names that
 * id's resource. When every lookup succeeds, it passes the views to the constructor, which stores
 * each one once in a final field. getRoot then gives callers the stored root to attach to a parent
 * or window.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class DayGridBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from R.id.tv1; tvSecond, tvThird and tvFourth come from tv2, tv3 and tv4 in the same
   * way.
   */
  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  /**
   * Each dayCell field pairs with the R.id.v entry of the same number, for example dayCell10 with
   * R.id.v10. Each is typed as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dayCell1;

  @NonNull
  public final View dayCell10;

  @NonNull
  public final View dayCell11;

  @NonNull
  public final View dayCell12;

  @NonNull
  public final View dayCell13;

  @NonNull
  public final View dayCell14;

  @NonNull
  public final View dayCell15;

  @NonNull
  public final View dayCell16;

  @NonNull
  public final View dayCell17;

  @NonNull
  public final View dayCell18;

  @NonNull
  public final View dayCell19;

  @NonNull
  public final View dayCell2;

  @NonNull
  public final View dayCell20;

  @NonNull
  public final View dayCell21;

  @NonNull
  public final View dayCell22;

  @NonNull
  public final View dayCell23;

  @NonNull
  public final View dayCell24;

  @NonNull
  public final View dayCell25;

  @NonNull
  public final View dayCell26;

  @NonNull
  public final View dayCell27;

  @NonNull
  public final View dayCell28;

  @NonNull
  public final View dayCell29;

  @NonNull
  public final View dayCell3;

  @NonNull
  public final View dayCell30;

  @NonNull
  public final View dayCell31;

  @NonNull
  public final View dayCell4;

  @NonNull
  public final View dayCell5;

  @NonNull
  public final View dayCell6;

  @NonNull
  public final View dayCell7;

  @NonNull
  public final View dayCell8;

  @NonNull
  public final View dayCell9;

  /**
   * Parameters run in the same text order as the field names (dayCell1, dayCell10 … dayCell19,
   * dayCell2, dayCell20 …), not numeric order. Anyone passing views by position must keep this
   * order, as bind does, or views land in the wrong fields with no compile error.
   */
  public DayGridBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvFirst, @NonNull TextView tvSecond, @NonNull TextView tvThird,
      @NonNull TextView tvFourth, @NonNull View dayCell1, @NonNull View dayCell10,
      @NonNull View dayCell11, @NonNull View dayCell12, @NonNull View dayCell13,
      @NonNull View dayCell14, @NonNull View dayCell15, @NonNull View dayCell16,
      @NonNull View dayCell17, @NonNull View dayCell18, @NonNull View dayCell19,
      @NonNull View dayCell2, @NonNull View dayCell20, @NonNull View dayCell21,
      @NonNull View dayCell22, @NonNull View dayCell23, @NonNull View dayCell24,
      @NonNull View dayCell25, @NonNull View dayCell26, @NonNull View dayCell27,
      @NonNull View dayCell28, @NonNull View dayCell29, @NonNull View dayCell3,
      @NonNull View dayCell30, @NonNull View dayCell31, @NonNull View dayCell4,
      @NonNull View dayCell5, @NonNull View dayCell6, @NonNull View dayCell7,
      @NonNull View dayCell8, @NonNull View dayCell9) {
    this.rootView = rootView;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.dayCell1 = dayCell1;
    this.dayCell10 = dayCell10;
    this.dayCell11 = dayCell11;
    this.dayCell12 = dayCell12;
    this.dayCell13 = dayCell13;
    this.dayCell14 = dayCell14;
    this.dayCell15 = dayCell15;
    this.dayCell16 = dayCell16;
    this.dayCell17 = dayCell17;
    this.dayCell18 = dayCell18;
    this.dayCell19 = dayCell19;
    this.dayCell2 = dayCell2;
    this.dayCell20 = dayCell20;
    this.dayCell21 = dayCell21;
    this.dayCell22 = dayCell22;
    this.dayCell23 = dayCell23;
    this.dayCell24 = dayCell24;
    this.dayCell25 = dayCell25;
    this.dayCell26 = dayCell26;
    this.dayCell27 = dayCell27;
    this.dayCell28 = dayCell28;
    this.dayCell29 = dayCell29;
    this.dayCell3 = dayCell3;
    this.dayCell30 = dayCell30;
    this.dayCell31 = dayCell31;
    this.dayCell4 = dayCell4;
    this.dayCell5 = dayCell5;
    this.dayCell6 = dayCell6;
    this.dayCell7 = dayCell7;
    this.dayCell8 = dayCell8;
    this.dayCell9 = dayCell9;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout reference that bind cast from its argument.
    return rootView;
  }

  /**
   * The argument must be a FrameLayout, but that is checked only by the cast at the return, after
   * all 35 lookups have succeeded.
   */
  @NonNull
  public static DayGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run tv1 to tv4, then v1, v10 to v19, v2, v20 to v29, v3, v30, v31, then v4 to v9.
      // When several views are missing, the first in this order is reported. For example, with
      // both v2 and v15 absent, the error names v15.
      id = R.id.tv1;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tvFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvFourth == null) {
        break missingId;
      }

      id = R.id.v1;
      View dayCell1 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell1 == null) {
        break missingId;
      }

      id = R.id.v10;
      View dayCell10 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell10 == null) {
        break missingId;
      }

      id = R.id.v11;
      View dayCell11 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell11 == null) {
        break missingId;
      }

      id = R.id.v12;
      View dayCell12 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell12 == null) {
        break missingId;
      }

      id = R.id.v13;
      View dayCell13 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell13 == null) {
        break missingId;
      }

      id = R.id.v14;
      View dayCell14 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell14 == null) {
        break missingId;
      }

      id = R.id.v15;
      View dayCell15 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell15 == null) {
        break missingId;
      }

      id = R.id.v16;
      View dayCell16 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell16 == null) {
        break missingId;
      }

      id = R.id.v17;
      View dayCell17 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell17 == null) {
        break missingId;
      }

      id = R.id.v18;
      View dayCell18 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell18 == null) {
        break missingId;
      }

      id = R.id.v19;
      View dayCell19 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell19 == null) {
        break missingId;
      }

      id = R.id.v2;
      View dayCell2 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell2 == null) {
        break missingId;
      }

      id = R.id.v20;
      View dayCell20 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell20 == null) {
        break missingId;
      }

      id = R.id.v21;
      View dayCell21 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell21 == null) {
        break missingId;
      }

      id = R.id.v22;
      View dayCell22 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell22 == null) {
        break missingId;
      }

      id = R.id.v23;
      View dayCell23 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell23 == null) {
        break missingId;
      }

      id = R.id.v24;
      View dayCell24 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell24 == null) {
        break missingId;
      }

      id = R.id.v25;
      View dayCell25 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell25 == null) {
        break missingId;
      }

      id = R.id.v26;
      View dayCell26 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell26 == null) {
        break missingId;
      }

      id = R.id.v27;
      View dayCell27 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell27 == null) {
        break missingId;
      }

      id = R.id.v28;
      View dayCell28 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell28 == null) {
        break missingId;
      }

      id = R.id.v29;
      View dayCell29 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell29 == null) {
        break missingId;
      }

      id = R.id.v3;
      View dayCell3 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell3 == null) {
        break missingId;
      }

      id = R.id.v30;
      View dayCell30 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell30 == null) {
        break missingId;
      }

      id = R.id.v31;
      View dayCell31 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell31 == null) {
        break missingId;
      }

      id = R.id.v4;
      View dayCell4 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View dayCell5 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell5 == null) {
        break missingId;
      }

      id = R.id.v6;
      View dayCell6 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell6 == null) {
        break missingId;
      }

      id = R.id.v7;
      View dayCell7 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell7 == null) {
        break missingId;
      }

      id = R.id.v8;
      View dayCell8 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell8 == null) {
        break missingId;
      }

      id = R.id.v9;
      View dayCell9 = ViewBindings.findChildViewById(rootView, id);
      if (dayCell9 == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, not the missing-view
      // error.
      return new DayGridBinding((FrameLayout) rootView, tvFirst, tvSecond, tvThird,
          tvFourth, dayCell1, dayCell10, dayCell11, dayCell12, dayCell13, dayCell14, dayCell15,
          dayCell16, dayCell17, dayCell18, dayCell19, dayCell2, dayCell20, dayCell21, dayCell22,
          dayCell23, dayCell24, dayCell25, dayCell26, dayCell27, dayCell28, dayCell29, dayCell3,
          dayCell30, dayCell31, dayCell4, dayCell5, dayCell6, dayCell7, dayCell8, dayCell9);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns that numeric id into its package:type/entry name for the message, and
    // it throws Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises an exception instead of returning null, so bind never hands back a
    // binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
