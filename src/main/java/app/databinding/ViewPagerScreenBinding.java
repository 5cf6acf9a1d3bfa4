/*
 * Holds the views of a paged screen for data binding: an icon, a scroll view, four RecyclerViews,
 * five TextViews and a ViewPager2. The constructor passes the component, root and field count to
 * ViewDataBinding and keeps each view as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerScreenBinding extends ViewDataBinding {
  public final ImageView icon;

  public final NestedScrollView scrollView;

  public final RecyclerView recyclerA;

  public final RecyclerView recyclerB;

  public final RecyclerView recyclerC;

  public final RecyclerView recyclerD;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView unitText;

  public final TextView labelText;

  public final ViewPager2 pager;

  /**
   * Arguments are matched by position. The four RecyclerViews and the five TextViews each share a
   * type, so a swapped pair compiles but fills the wrong fields.
   */
  public ViewPagerScreenBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView icon, NestedScrollView scrollView, RecyclerView recyclerA, RecyclerView recyclerB,
      RecyclerView recyclerC, RecyclerView recyclerD, TextView titleText, TextView subtitleText,
      TextView valueText, TextView unitText, TextView labelText, ViewPager2 pager) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.scrollView = scrollView;
    this.recyclerA = recyclerA;
    this.recyclerB = recyclerB;
    this.recyclerC = recyclerC;
    this.recyclerD = recyclerD;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.labelText = labelText;
    this.pager = pager;
  }
}
