/*
 * Abstract base holding the nine views of a guide screen: close and next icons, a Lottie
 * animation, two ConstraintLayouts and four text views. A data-binding subclass supplies them
 * through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieGuideBaseBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout breathingLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout guideLayout;

  @NonNull
  public final TextView overviewText;

  @NonNull
  public final TextView overviewTitleText;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final TextView tipsTitleText;

  @NonNull
  public final TextView warningTitleText;

  /**
   * The parameter order (close icon, animation, breathing layout, next icon, guide layout, then
   * the four texts) differs from the field declaration order, so a subclass must pass views in
   * this order.
   */
  public LottieGuideBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, LottieAnimationView animationView, ConstraintLayout breathingLayout,
      ImageView nextIcon, ConstraintLayout guideLayout, TextView overviewTitleText,
      TextView overviewText, TextView tipsTitleText, TextView warningTitleText) {
    // _localFieldCount is the number of observable fields the base tracks on the subclass's
    // behalf.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.animationView = animationView;
    this.breathingLayout = breathingLayout;
    this.nextIcon = nextIcon;
    this.guideLayout = guideLayout;
    this.overviewTitleText = overviewTitleText;
    this.overviewText = overviewText;
    this.tipsTitleText = tipsTitleText;
    this.warningTitleText = warningTitleText;
  }
}
