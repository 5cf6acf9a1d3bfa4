/*
 * View binding for a dialog layout with a FrameLayout root, a cancel icon, two TextViews and a
 * divider. The one-argument inflate passes no parent and no attachment to the three-argument form,
 * which builds the view tree, optionally attaches it and hands it to bind. bind looks up the four
 * children by id in a fixed order and throws NullPointerException with the resource name of the
 * first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class SurveyInfoDialogBinding implements ViewBinding {
  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView testInfoDesc;

  @NonNull
  public final TextView testName;

  @NonNull
  public final FrameLayout rootFrame;

  public SurveyInfoDialogBinding(@NonNull FrameLayout rootFrame, @NonNull ImageView cancelIcon,
      @NonNull TextView testInfoDesc, @NonNull TextView testName, @NonNull View divider) {
    this.rootFrame = rootFrame;
    this.cancelIcon = cancelIcon;
    this.testInfoDesc = testInfoDesc;
    this.testName = testName;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static SurveyInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root that need a containing ViewGroup are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only after inflation, and only when requested; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.survey_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.tv_test_info_desc;
      TextView testInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (testInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_test_name;
      TextView testName = ViewBindings.findChildViewById(rootView, id);
      if (testName == null) {
        break missingId;
      }

      // The divider is looked up by this id and kept as a plain View, so a view of any type
      // carrying that id satisfies the lookup.
      id = R.id.v2;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException after all
      // four lookups have succeeded.
      return new SurveyInfoDialogBinding((FrameLayout) rootView, cancelIcon, testInfoDesc,
          testName, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
