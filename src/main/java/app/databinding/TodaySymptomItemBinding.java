/*
 * View binding for a list item whose ConstraintLayout root holds an icon and a label. bind casts
 * the root, finds the two children by id and throws NullPointerException naming the first id it
 * cannot find.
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

public final class TodaySymptomItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView symptomIcon;

  @NonNull
  public final TextView symptomText;

  @NonNull
  public final ConstraintLayout rootLayout;

  public TodaySymptomItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView symptomIcon,
      @NonNull TextView symptomText) {
    this.rootLayout = rootLayout;
    this.itemLayout = itemLayout;
    this.symptomIcon = symptomIcon;
    this.symptomText = symptomText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TodaySymptomItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as itemLayout, so itemLayout and rootLayout hold the same view.
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view error.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.todays_symptom_item_lay_img;
      ImageView symptomIcon = ViewBindings.findChildViewById(rootView, id);
      if (symptomIcon == null) {
        break missingId;
      }

      id = R.id.todays_symptoms_item_lay_tv;
      TextView symptomText = ViewBindings.findChildViewById(rootView, id);
      if (symptomText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootLayout and once as itemLayout.
      return new TodaySymptomItemBinding((ConstraintLayout) rootView, itemLayout, symptomIcon,
          symptomText);
    }
    // id still holds the lookup that failed, so the message names the icon id or the label id,
    // whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
