/*
 * Abstract data binding that holds final references to the eleven views of one layout, with the
 * root ConstraintLayout in avgCycleLayout. A subclass such as AverageCycleBindingImpl finds the
 * views and passes them to the constructor, which stores each one exactly once. Callers then reach
 * the views through these public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.base.architecture.io.ui.utilities_layouts.horizontal_wheel.TextWheelPickerView;

public abstract class AverageCycleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView avgCycleAnim;

  @NonNull
  public final ConstraintLayout avgCycleLayout;

  @NonNull
  public final LinearLayout centerTextLayoutCycle;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Button ivNext;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextWheelPickerView pickerView;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final View view8;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * AverageCycleBindingImpl passes 0. Views are stored in the order they are passed, so a subclass
   * must keep that order to put each view in its matching field.
   */
  public AverageCycleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView avgCycleAnim, ConstraintLayout avgCycleLayout,
      LinearLayout centerTextLayoutCycle, TextView date, TextView day, ImageView ivBack,
      Button ivNext, LinearLayout linearLayout, TextWheelPickerView pickerView, TextView tvHeading,
      View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avgCycleAnim = avgCycleAnim;
    this.avgCycleLayout = avgCycleLayout;
    this.centerTextLayoutCycle = centerTextLayoutCycle;
    this.date = date;
    this.day = day;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.linearLayout = linearLayout;
    this.pickerView = pickerView;
    this.tvHeading = tvHeading;
    this.view8 = view8;
  }
}
