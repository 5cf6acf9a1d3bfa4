/*
 * Holds typed references to the views of a goal card that has switches for tracking cycle and
 * pregnancy. Instances come from bind. bind looks up six children by id in a fixed order and
 * reuses the root itself as goalLayout. It either returns the filled binding or throws an
 * exception naming the first id not found. The constructor only stores its arguments, and its
 * parameter order puts ivSeparatorMyGoal before goalLayout, unlike the field order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;
import com.google.android.material.card.MaterialCardView;

public final class GoalCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvMyGoal;

  /**
   * When built through bind, this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout goalLayout;

  @NonNull
  public final View ivSeparatorMyGoal;

  @NonNull
  public final SwitchCompat switchTrackCycle;

  @NonNull
  public final SwitchCompat switchTrackPregnancy;

  @NonNull
  public final TextView tvMyGoal;

  @NonNull
  public final TextView tvTrackCycle;

  @NonNull
  public final TextView tvTrackPregnancy;

  public GoalCardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cvMyGoal,
      @NonNull View ivSeparatorMyGoal, @NonNull ConstraintLayout goalLayout,
      @NonNull SwitchCompat switchTrackCycle, @NonNull SwitchCompat switchTrackPregnancy,
      @NonNull TextView tvMyGoal, @NonNull TextView tvTrackCycle,
      @NonNull TextView tvTrackPregnancy) {
    this.rootView = rootView;
    this.cvMyGoal = cvMyGoal;
    this.goalLayout = goalLayout;
    this.ivSeparatorMyGoal = ivSeparatorMyGoal;
    this.switchTrackCycle = switchTrackCycle;
    this.switchTrackPregnancy = switchTrackPregnancy;
    this.tvMyGoal = tvMyGoal;
    this.tvTrackCycle = tvTrackCycle;
    this.tvTrackPregnancy = tvTrackPregnancy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalCardBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block while id holds the id just tried; the code after the
    // block turns that id into the error message.
    missingId: {
      id = R.id.cv_my_goal;
      MaterialCardView cvMyGoal = ViewBindings.findChildViewById(rootView, id);
      if (cvMyGoal == null) {
        break missingId;
      }

      id = R.id.iv_separator_my_goal;
      View ivSeparatorMyGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivSeparatorMyGoal == null) {
        break missingId;
      }

      // This view is not looked up: the root is cast and reused, so no id check covers it. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout goalLayout = (ConstraintLayout) rootView;

      id = R.id.switch_track_cycle;
      // The lookup result is cast to SwitchCompat, so a view of another class under this id throws
      // ClassCastException before the null check.
      SwitchCompat switchTrackCycle = ViewBindings.findChildViewById(rootView, id);
      if (switchTrackCycle == null) {
        break missingId;
      }

      id = R.id.switch_track_pregnancy;
      SwitchCompat switchTrackPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (switchTrackPregnancy == null) {
        break missingId;
      }

      id = R.id.tv_my_goal;
      TextView tvMyGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGoal == null) {
        break missingId;
      }

      id = R.id.tv_track_cycle;
      TextView tvTrackCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackCycle == null) {
        break missingId;
      }

      id = R.id.tv_track_pregnancy;
      TextView tvTrackPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackPregnancy == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as goalLayout.
      return new GoalCardBinding((ConstraintLayout) rootView, cvMyGoal, ivSeparatorMyGoal,
          goalLayout, switchTrackCycle, switchTrackPregnancy, tvMyGoal, tvTrackCycle,
          tvTrackPregnancy);
    }
    // Example: if tv_my_goal is missing, the checks for the card, separator and both switches have
    // already passed. id then equals R.id.tv_my_goal, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
