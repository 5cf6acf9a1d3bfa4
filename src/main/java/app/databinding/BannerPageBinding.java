/*
 * Binds the banner page layout. The constructor maps the inflated tree into a 13-slot array, hands
 * slots 3 to 12 to BannerPageBaseBinding and keeps slots 0 to 2 itself, then marks the binding
 * dirty. The layout has no variables or expressions, so the dirty flag is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class BannerPageBinding extends BannerPageBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. For example, R.id.banner_holder goes to
    // slot 12, which the constructor casts to FrameLayout and passes as bannerHolder. Slots 0 to 2
    // are not listed; mapBindings fills them from the views' binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_view1, 3);
    sViewsWithIds.put(R.id.img_card, 4);
    sViewsWithIds.put(R.id.iv_img, 5);
    sViewsWithIds.put(R.id.iv_back, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.iv2, 8);
    sViewsWithIds.put(R.id.tv2, 9);
    sViewsWithIds.put(R.id.iv1, 10);
    sViewsWithIds.put(R.id.rv1, 11);
    sViewsWithIds.put(R.id.banner_holder, 12);
  }
  /**
   * -1 sets every bit until the constructor's invalidateAll replaces it with 1.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.FrameLayout mboundView01;
  @Nullable
  public final ShimmerBinding mboundView1;

  public BannerPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the slot count and must exceed every index read below, the highest being 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public BannerPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which is why onFieldChange
    // has nothing to react to.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[12]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag on this view once it has been mapped.
    this.mboundView0.setTag(null);
    this.mboundView01 = (android.widget.FrameLayout) bindings[1];
    this.mboundView01.setTag(null);
    // Slot 2 can be null, so ShimmerBinding.bind runs only on a present view and mboundView1 is
    // otherwise null.
    this.mboundView1 = (bindings[2] != null) ? ShimmerBinding.bind((android.view.View) bindings[2]) : null;


    // Registers this binding on the root, then marks it dirty so a first rebind is requested.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;

      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
