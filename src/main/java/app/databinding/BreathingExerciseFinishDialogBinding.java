/*
 * Binds the breathing-exercise finish dialog layout, whose root is a FrameLayout, to typed
 * references for its illustration, two buttons and two text views. The inflate overloads build the
 * view tree from the layout resource and delegate to bind. bind looks up each child by id in a
 * fixed order. It either returns a fully populated binding or throws, naming the first id it could
 * not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

public final class BreathingExerciseFinishDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView breathingExerciseFinishIllus;

  @NonNull
  public final ImageView btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView tvCongratulation;

  @NonNull
  public final TextView tvHeading;

  public BreathingExerciseFinishDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView breathingExerciseFinishIllus, @NonNull ImageView btnNo,
      @NonNull Button btnYes, @NonNull TextView tvCongratulation, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.breathingExerciseFinishIllus = breathingExerciseFinishIllus;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvCongratulation = tvCongratulation;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreathingExerciseFinishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreathingExerciseFinishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself afterwards, so bind
    // receives the inflated root rather than the parent. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.breathing_exercise_finish_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreathingExerciseFinishDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.breathing_exercise_finish_illus;
      ImageView breathingExerciseFinishIllus = ViewBindings.findChildViewById(rootView, id);
      if (breathingExerciseFinishIllus == null) {
        break missingId;
      }

      id = R.id.btn_no;
      ImageView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tv_congratulation;
      TextView tvCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulation == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // given root is not a FrameLayout.
      return new BreathingExerciseFinishDialogBinding((FrameLayout) rootView,
          breathingExerciseFinishIllus, btnNo, btnYes, tvCongratulation, tvHeading);
    }
    // id still holds the first id whose lookup returned null. For example, it is R.id.btn_yes when
    // the illustration and btn_no were found but the Button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
