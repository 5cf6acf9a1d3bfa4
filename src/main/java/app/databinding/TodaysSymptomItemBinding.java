/*
 * View binding over a ConstraintLayout root with one ImageView and one TextView. bind looks up the
 * two children by id and throws NullPointerException naming the first one that is absent. The
 * container field is not looked up; it is the root itself.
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

public final class TodaysSymptomItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind casts the root and passes it twice.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView todaysSymptomItemLayImg;

  @NonNull
  public final TextView symptomText;

  public TodaysSymptomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView todaysSymptomItemLayImg,
      @NonNull TextView symptomText) {
    this.rootView = rootView;
    this.container = container;
    this.todaysSymptomItemLayImg = todaysSymptomItemLayImg;
    this.symptomText = symptomText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodaysSymptomItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException, not the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.todays_symptom_item_lay_img;
      // Searches the root's descendants; returns null if no view has this id.
      ImageView todaysSymptomItemLayImg = ViewBindings.findChildViewById(rootView, id);
      if (todaysSymptomItemLayImg == null) {
        break missingId;
      }

      id = R.id.todays_symptoms_item_lay_tv;
      TextView symptomText = ViewBindings.findChildViewById(rootView, id);
      if (symptomText == null) {
        break missingId;
      }

      return new TodaysSymptomItemBinding((ConstraintLayout) rootView, container, todaysSymptomItemLayImg,
          symptomText);
    }
    // id holds the id whose lookup failed. Only the two lookups can fail, since container needs
    // none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
