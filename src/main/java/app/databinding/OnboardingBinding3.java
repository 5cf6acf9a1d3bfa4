/*
 * Abstract data binding base that holds typed references to a screen's two frames, image, three
 * buttons, title, root layout, progress indicator, divider and ViewPager2, plus a slot for a view
 * model. A subclass passes in views it has already found. The constructor stores them after the
 * ViewDataBinding setup has run.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.cycle3.CycleViewModel;

public abstract class OnboardingBinding3 extends ViewDataBinding {

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final View divider;

  /**
   * This is the only field that is not final. It starts null and stays null until code outside
   * this class assigns a CycleViewModel.
   */
  public CycleViewModel viewModel;

  @NonNull
  public final ViewPager2 viewPager;

  public OnboardingBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout firstFrame, FrameLayout secondFrame, ImageView image, Button primaryButton,
      Button secondaryButton, Button skipButton, TextView titleText, ConstraintLayout rootLayout,
      LinearProgressIndicator progressIndicator, View divider, ViewPager2 viewPager) {
    // super must run first; _localFieldCount tells ViewDataBinding how many observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.image = image;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.skipButton = skipButton;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.progressIndicator = progressIndicator;
    this.divider = divider;
    this.viewPager = viewPager;
  }
}
