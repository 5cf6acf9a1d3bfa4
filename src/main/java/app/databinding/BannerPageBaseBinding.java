/*
 * Holds typed references to the views of a banner page layout so callers reach them without
 * lookups. BannerPageBinding fills these fields from the array that ViewDataBinding.mapBindings
 * builds. Every field is final and set once in the constructor, in the order the parameters
 * arrive.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class BannerPageBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerHolder;

  @NonNull
  public final MaterialCardView imgCard;

  @NonNull
  public final View iv1;

  @NonNull
  public final View iv2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final NestedScrollView rootView1;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores each view.
   * Several parameters share a type (iv1 and iv2 as View, tv2 and tvTitle as TextView), so a
   * subclass that passes them out of order still compiles but points fields at the wrong views.
   */
  public BannerPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerHolder, MaterialCardView imgCard, View iv1, View iv2, ImageView ivBack,
      ImageView ivImg, NestedScrollView rootView1, RecyclerView rv1, TextView tv2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerHolder = bannerHolder;
    this.imgCard = imgCard;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.rootView1 = rootView1;
    this.rv1 = rv1;
    this.tv2 = tv2;
    this.tvTitle = tvTitle;
  }
}
