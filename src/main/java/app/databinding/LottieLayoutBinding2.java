/*
 * Declares an abstract data-binding base that holds seventeen views for a screen with texts,
 * buttons, images, three Lottie animation views and two divider views. A subclass supplies the
 * views and the local field count, and the constructor copies each into a final public field. A
 * separate mutable field carries a CycleViewModel that the constructor does not set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.cycle3.CycleViewModel;

public abstract class LottieLayoutBinding2 extends ViewDataBinding {
  /**
   * Parameters follow the same order as the field declarations below, so a subclass's argument
   * list can be checked against that list one by one.
   */
  public LottieLayoutBinding2(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView titleText, final TextView subtitleText,
      final ImageView iconImage, final Button primaryButton, final ImageView secondaryIcon,
      final Button secondaryButton, final LinearLayout contentLayout,
      final ConstraintLayout rootLayout, final LottieAnimationView animationView1,
      final LottieAnimationView animationView2, final ImageView badgeImage,
      final LottieAnimationView animationView3, final TextView label1, final TextView label2,
      final TextView label3, final View divider1, final View divider2) {
    // The superclass receives the binding component, the root and the field count before any view
    // is stored. The views themselves are never passed to it.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.primaryButton = primaryButton;
    this.secondaryIcon = secondaryIcon;
    this.secondaryButton = secondaryButton;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.animationView1 = animationView1;
    this.animationView2 = animationView2;
    this.badgeImage = badgeImage;
    this.animationView3 = animationView3;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView iconImage;

  public final Button primaryButton;

  public final ImageView secondaryIcon;

  public final Button secondaryButton;

  public final LinearLayout contentLayout;

  /**
   * This field is separate from _root. The constructor stores whatever layout the caller passes
   * here, so it may or may not be the same object as the root.
   */
  public final ConstraintLayout rootLayout;

  public final LottieAnimationView animationView1;

  public final LottieAnimationView animationView2;

  public final ImageView badgeImage;

  /**
   * This is the third animation view; in both the parameter order and the field order it comes
   * after badgeImage, not next to the other two.
   */
  public final LottieAnimationView animationView3;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final View divider1;

  public final View divider2;

  /**
   * This field is not final and is not assigned in the constructor, so it stays null until
   * something outside this class sets it.
   */
  public CycleViewModel viewModel;
}
