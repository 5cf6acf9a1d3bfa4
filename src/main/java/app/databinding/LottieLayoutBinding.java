/*
 * Abstract binding that holds the views of a layout with three Lottie animation views, two
 * buttons, text views, image views, a restore row and two plain views, plus a CycleViewModel
 * reference. The constructor passes the binding component, root and observable-field count to
 * ViewDataBinding and stores each view. Because the class is abstract, a subclass supplies these
 * views and implements the rebinding methods that ViewDataBinding leaves abstract.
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

import app.cycle3.CycleViewModel;

public abstract class LottieLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView ActPause;

  @NonNull
  public final TextView ActTextPause;

  @NonNull
  public final ImageView addHistory;

  @NonNull
  public final Button btnActionPause;

  @NonNull
  public final ImageView imgCloud;

  @NonNull
  public final LinearLayout linearLayoutRestore;

  /**
   * Unlike the view fields, this field is not final and is not set by the constructor. It stays
   * null until something assigns it.
   */
  public CycleViewModel mViewModel;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final LottieAnimationView progressLoop;

  @NonNull
  public final ImageView refreshDrive;

  @NonNull
  public final LottieAnimationView restoreSucess;

  @NonNull
  public final Button retryDrive;

  @NonNull
  public final TextView tvRestoreMsg;

  @NonNull
  public final TextView tvReultMsg;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  public LottieLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ActPause, TextView ActTextPause, ImageView addHistory, Button btnActionPause,
      ImageView imgCloud, LinearLayout linearLayoutRestore, ConstraintLayout main,
      LottieAnimationView progressBar, LottieAnimationView progressLoop, ImageView refreshDrive,
      LottieAnimationView restoreSucess, Button retryDrive, TextView tvRestoreMsg,
      TextView tvReultMsg, View v1, View v2) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ActPause = ActPause;
    this.ActTextPause = ActTextPause;
    this.addHistory = addHistory;
    this.btnActionPause = btnActionPause;
    this.imgCloud = imgCloud;
    this.linearLayoutRestore = linearLayoutRestore;
    this.main = main;
    this.progressBar = progressBar;
    this.progressLoop = progressLoop;
    this.refreshDrive = refreshDrive;
    this.restoreSucess = restoreSucess;
    this.retryDrive = retryDrive;
    this.tvRestoreMsg = tvRestoreMsg;
    this.tvReultMsg = tvReultMsg;
    this.v1 = v1;
    this.v2 = v2;
  }
}
