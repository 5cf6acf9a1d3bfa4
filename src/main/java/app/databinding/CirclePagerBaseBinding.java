/*
 * Holds final references to a back ImageView, a RecyclerView and a ViewPager2.
 * CarouselPagerBinding supplies these from its mapped views after ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class CirclePagerBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCircle;

  @NonNull
  public final ViewPager2 vp;

  public CirclePagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvCircle, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvCircle = rvCircle;
    this.vp = vp;
  }
}
