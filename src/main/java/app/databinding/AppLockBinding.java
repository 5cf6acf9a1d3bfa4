/*
 * Wraps an inflated layout rooted at a NestedScrollView and hands 21 views, found by resource id,
 * to the superclass as typed references. The constructor maps the views, tags the root with this
 * binding and marks the binding dirty. With no variables or observed fields, executeBindings only
 * clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class AppLockBinding extends AppLockBindingBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id maps to its slot in the bindings array. Slots run 1 to 21 because slot 0 is kept for
   * the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.iv_e1, 2);
    sViewsWithIds.put(R.id.app_lock_icon, 3);
    sViewsWithIds.put(R.id.app_lock_title_tv, 4);
    sViewsWithIds.put(R.id.app_lock_description_tv, 5);
    sViewsWithIds.put(R.id.switch_set_pin, 6);
    sViewsWithIds.put(R.id.switch_fingerprint, 7);
    sViewsWithIds.put(R.id.view16, 8);
    sViewsWithIds.put(R.id.app_lock_minimize_icon, 9);
    sViewsWithIds.put(R.id.iv_change_pin, 10);
    sViewsWithIds.put(R.id.app_lock_minimize_title_tv, 11);
    sViewsWithIds.put(R.id.app_lock_minimize_description_tv, 12);
    sViewsWithIds.put(R.id.switch_pin_minimise, 13);
    sViewsWithIds.put(R.id.view271, 14);
    sViewsWithIds.put(R.id.app_lock_change_icon, 15);
    sViewsWithIds.put(R.id.app_lock_change_tv, 16);
    sViewsWithIds.put(R.id.change_pin_description_tv, 17);
    sViewsWithIds.put(R.id.view272, 18);
    sViewsWithIds.put(R.id.app_lock_fingerprint, 19);
    sViewsWithIds.put(R.id.app_lock_fingerprint_tv, 20);
    sViewsWithIds.put(R.id.fingerprint_description_tv, 21);
  }
  // views
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;
  /**
   * A nonzero value means a rebind is pending. It is -1 at first, 1 after the constructor's
   * invalidateAll and 0 after executeBindings.
   */
  @NonNull
  public long mDirtyFlags = -1L;

  public AppLockBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 22 is one more than the highest slot, 21, so every mapped id has a place in the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  public AppLockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so nothing is observed. Arguments follow the superclass parameter order,
    // not slot order, which is why bindings[15] comes first. A slot whose view type differs from
    // its cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[21]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[2]
        , (androidx.appcompat.widget.SwitchCompat) bindings[7]
        , (androidx.appcompat.widget.SwitchCompat) bindings[13]
        , (androidx.appcompat.widget.SwitchCompat) bindings[6]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[18]
        );
    // Slot 0 has no id entry, so mapBindings fills it from the root's binding tag. The tag is
    // cleared once read.
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is reported as accepted and the value is dropped.
    return true;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
