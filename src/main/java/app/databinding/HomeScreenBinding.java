/*
 * Holds the views of a home screen layout for data binding: frames, panels, three RecyclerViews, a
 * scroll view, a custom wheel layout, text views, five ViewStubProxy slots and four nested
 * bindings for included layouts. It declares no behavior of its own. The constructor passes the
 * component, root and field count to ViewDataBinding and stores every view argument as given, so
 * the caller decides which views are present and whether any is null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.base.architecture.io.ui.utilities_layouts.home_custom_wheel.CustomCanvasWheelLayout3;

public abstract class HomeScreenBinding extends ViewDataBinding {
  /**
   * Nested binding for an included layout. This field and the other nested bindings
   * (includedHeader, summary, cycleInfo) are stored without a null check, so a caller may leave
   * them null.
   */
  public final ProfileCardBinding navBar;

  public final ConstraintLayout container;

  public final FrameLayout calendarFrame;

  public final TwoTextBinding includedHeader;

  /**
   * Proxy for a layout inflated on demand; its getBinding stays null until inflation. The same
   * holds for bannerStub, listStub, footerStub and tipStub.
   */
  public final ViewStubProxy statsStub;

  public final FrameLayout wheelFrame;

  public final ImageView logoImage;

  public final ViewStubProxy bannerStub;

  public final ViewStubProxy listStub;

  public final ViewStubProxy footerStub;

  public final CardView cardView;

  public final FrameLayout topFrame;

  public final FrameLayout midFrame;

  public final FrameLayout bottomFrame;

  public final FrameLayout sideFrame;

  public final CustomCanvasWheelLayout3 wheelLayout;

  public final FrameLayout contentFrame;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final NestedScrollView scrollView;

  public final FrameLayout extraFrame;

  public final ChoiceItemBinding summary;

  public final RecyclerView recyclerTop;

  public final RecyclerView recyclerMid;

  public final RecyclerView recyclerBottom;

  public final ViewStubProxy tipStub;

  public final FrameLayout detailFrame;

  public final PromoSpecialBinding cycleInfo;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  public final ConstraintLayout footerLayout;

  public final View divider;

  /**
   * Parameters are matched by position, and many share a type, such as the FrameLayouts and the
   * three RecyclerViews. Swapping two of the same type compiles but wires fields to the wrong
   * views.
   */
  public HomeScreenBinding(Object bindingComponent, View root, int localFieldCount,
      ProfileCardBinding navBar, ConstraintLayout container, FrameLayout calendarFrame,
      TwoTextBinding includedHeader, ViewStubProxy statsStub, FrameLayout wheelFrame,
      ImageView logoImage, ViewStubProxy bannerStub, ViewStubProxy listStub,
      ViewStubProxy footerStub, CardView cardView, FrameLayout topFrame, FrameLayout midFrame,
      FrameLayout bottomFrame, FrameLayout sideFrame, CustomCanvasWheelLayout3 wheelLayout,
      FrameLayout contentFrame, LinearLayout leftPanel, LinearLayout rightPanel,
      NestedScrollView scrollView, FrameLayout extraFrame, ChoiceItemBinding summary,
      RecyclerView recyclerTop, RecyclerView recyclerMid, RecyclerView recyclerBottom,
      ViewStubProxy tipStub, FrameLayout detailFrame, PromoSpecialBinding cycleInfo,
      TextView titleText, TextView subtitleText, TextView footerText,
      ConstraintLayout footerLayout, View divider) {
    super(bindingComponent, root, localFieldCount);
    this.navBar = navBar;
    this.container = container;
    this.calendarFrame = calendarFrame;
    this.includedHeader = includedHeader;
    this.statsStub = statsStub;
    this.wheelFrame = wheelFrame;
    this.logoImage = logoImage;
    this.bannerStub = bannerStub;
    this.listStub = listStub;
    this.footerStub = footerStub;
    this.cardView = cardView;
    this.topFrame = topFrame;
    this.midFrame = midFrame;
    this.bottomFrame = bottomFrame;
    this.sideFrame = sideFrame;
    this.wheelLayout = wheelLayout;
    this.contentFrame = contentFrame;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.scrollView = scrollView;
    this.extraFrame = extraFrame;
    this.summary = summary;
    this.recyclerTop = recyclerTop;
    this.recyclerMid = recyclerMid;
    this.recyclerBottom = recyclerBottom;
    this.tipStub = tipStub;
    this.detailFrame = detailFrame;
    this.cycleInfo = cycleInfo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
    this.divider = divider;
  }
}
