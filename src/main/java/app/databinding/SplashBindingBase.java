/*
 * Abstract data binding for the main screen: the protected constructor stores fourteen views as
 * final fields, and one bindable CycleViewModel variable sits beside them. Only the subclass's
 * setPresenter is declared to set that variable, and getPresenter reads it back, returning null
 * until a presenter has been set. The subclass passes the views in the declared order and owns all
 * binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.cycle3.CycleViewModel;

/**
 * Views of the main screen's layout (splash animation, navigation host, bottom bar, banner
 * holders), in the order SplashBinding2 passes them.
 */
public abstract class SplashBindingBase extends ViewDataBinding {

  @NonNull
  public final FrameLayout bannerHolder1;

  @NonNull
  public final FrameLayout bannerPromotionHolder;

  @NonNull
  public final FrameLayout bannerSuperHolder;

  @NonNull
  public final FrameLayout bannerSuperHolderInner;

  @NonNull
  public final BottomNavigationView bottomNavBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View goTrack;

  @NonNull
  public final View goTrack2;

  @NonNull
  public final ImageView ivEPlus;

  @NonNull
  public final ImageView ivFlower2;

  @NonNull
  public final LinearLayout layoutBottomTv;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final LottieAnimationView splashAnim;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected CycleViewModel mPresenter;

  /**
   * Arguments are assigned purely by position, so swapping two of the same type, such as the four
   * FrameLayouts or goTrack and goTrack2, still compiles but wires the wrong views.
   */
  protected SplashBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerHolder1, FrameLayout bannerPromotionHolder, FrameLayout bannerSuperHolder,
      FrameLayout bannerSuperHolderInner, BottomNavigationView bottomNavBar, ConstraintLayout container,
      View goTrack, View goTrack2, ImageView ivEPlus, ImageView ivFlower2, LinearLayout layoutBottomTv,
      FragmentContainerView navHostFragment, LottieAnimationView splashAnim, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerHolder1 = bannerHolder1;
    this.bannerPromotionHolder = bannerPromotionHolder;
    this.bannerSuperHolder = bannerSuperHolder;
    this.bannerSuperHolderInner = bannerSuperHolderInner;
    this.bottomNavBar = bottomNavBar;
    this.container = container;
    this.goTrack = goTrack;
    this.goTrack2 = goTrack2;
    this.ivEPlus = ivEPlus;
    this.ivFlower2 = ivFlower2;
    this.layoutBottomTv = layoutBottomTv;
    this.navHostFragment = navHostFragment;
    this.splashAnim = splashAnim;
    this.viewPager = viewPager;
  }

  /**
   * Accepts null, per the annotation; the subclass decides how the value is stored and when the
   * layout rebinds.
   */
  public abstract void setPresenter(@Nullable CycleViewModel presenter);

  /**
   * Returns whatever mPresenter holds, which is null before any presenter has been set.
   */
  @Nullable
  public CycleViewModel getPresenter() {
    return mPresenter;
  }
}
