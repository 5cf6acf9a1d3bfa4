/*
 * Data-binding class for an image card layout. mapBindings walks the inflated tree once and fills
 * a 13-slot array, and the id map fixes where ten id-bearing views land. The second constructor
 * hands ten slots to the base constructor and keeps slots 0 to 2 itself. mDirtyFlags tracks
 * pending work under the object's lock: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class ImageCardBinding extends BaseCalendarBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps a view id to its slot in the bindings array. Slots 0 to 2 are not in this map;
   * mapBindings fills them from the layout's binding tags instead.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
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
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final FrameLayout mboundView1;
  @Nullable
  public final ShimmerBinding mboundView10;

  public ImageCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 13 is one more than the highest mapped slot, which is 12 for R.id.banner_holder.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Slot 2 holds the root of an included layout. It is wrapped in its own ShimmerBinding when
    // present and left null otherwise, which is why the field is nullable.
    this.mboundView10 = bindings[2] != null ? ShimmerBinding.bind((android.view.View) bindings[2]) : null;
    setRootTag(root);
    // This runs after the field initializer, so the initial -1 in mDirtyFlags is replaced by 1
    // before the constructor returns.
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
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variableId is reported as set, although nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
