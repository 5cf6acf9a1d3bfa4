/*
 * Binds the add_height_dialog layout to typed fields. inflate creates the view tree and hands it
 * to bind, which looks up each required child by id and builds the binding. If a child is missing,
 * bind fails with the resource name of the first id it cannot find. The root must be a
 * FrameLayout, and the height pickers are the FootWheel and InchWheel children. Callers reach
 * views through the public fields and attach getRoot() themselves unless they ask inflate to
 * attach it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;
import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.FootWheel;
import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.InchWheel;

public final class AddHeightDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnRetrieve;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView tvFeet1;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvInches1;

  @NonNull
  public final FootWheel wheelViewFoot;

  @NonNull
  public final InchWheel wheelViewInch;

  public AddHeightDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnRetrieve,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull TextView tvFeet1,
      @NonNull TextView tvHeading, @NonNull TextView tvInches1, @NonNull FootWheel wheelViewFoot,
      @NonNull InchWheel wheelViewInch) {
    this.rootView = rootView;
    this.btnRetrieve = btnRetrieve;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.tvFeet1 = tvFeet1;
    this.tvHeading = tvHeading;
    this.tvInches1 = tvInches1;
    this.wheelViewFoot = wheelViewFoot;
    this.wheelViewInch = wheelViewInch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddHeightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddHeightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand afterwards still lets a
    // non-null parent supply layout params; when attachToParent is true, parent must not be null
    // or addView throws.
    View root = inflater.inflate(R.layout.add_height_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddHeightDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a lookup returns null and breaks out of
    // this block, id still names the missing view. The lookups run in a fixed order, so when
    // several views are absent, the first one in that order is reported.
    missingId: {
      id = R.id.btn_retrieve;
      Button btnRetrieve = ViewBindings.findChildViewById(rootView, id);
      if (btnRetrieve == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.tv_feet1;
      TextView tvFeet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeet1 == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_inches1;
      TextView tvInches1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInches1 == null) {
        break missingId;
      }

      id = R.id.wheel_view_foot;
      FootWheel wheelViewFoot = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewFoot == null) {
        break missingId;
      }

      id = R.id.wheel_view_inch;
      InchWheel wheelViewInch = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewInch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new AddHeightDialogBinding((FrameLayout) rootView, btnRetrieve, layout1, layout2,
          tvFeet1, tvHeading, tvInches1, wheelViewFoot, wheelViewInch);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so a
    // missing wheel_view_inch is reported by that name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
