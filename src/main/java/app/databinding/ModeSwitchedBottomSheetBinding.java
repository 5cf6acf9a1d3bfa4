package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

/**
 * Binding for the mode-switched bottom sheet layout. selectGoalLayout3 is a nested binding for an
 * included layout, not a plain view.
 */
public abstract class ModeSwitchedBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout mainHolder;

  @NonNull
  public final FrameLayout modeSwitchedLayout;

  @NonNull
  public final TrackingBinding selectGoalLayout3;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final View v101;

  public ModeSwitchedBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, ConstraintLayout mainHolder, FrameLayout modeSwitchedLayout,
      TrackingBinding selectGoalLayout3, TextView tvDescription, TextView tvSwitch, View v101) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.mainHolder = mainHolder;
    this.modeSwitchedLayout = modeSwitchedLayout;
    this.selectGoalLayout3 = selectGoalLayout3;
    this.tvDescription = tvDescription;
    this.tvSwitch = tvSwitch;
    this.v101 = v101;
  }

  @NonNull
  public static ModeSwitchedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, so adapters registered through
    // DataBindingUtil.setDefaultComponent take effect.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModeSwitchedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root to a hierarchy.
    // The cast assumes the layout produces a subclass of this type.
    return ((ModeSwitchedBottomSheetBinding) inflateInternal(inflater, R.layout.layout_bottom_sheet_mode_switched, null, false, component));
  }
}
