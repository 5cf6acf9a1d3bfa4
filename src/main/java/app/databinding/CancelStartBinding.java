/*
 * Connects a dialog layout to its base binding class; the layout holds a cancel icon, an image, a
 * text and a start button. The constructor looks up views through the static id-to-index map,
 * hands four of them to the base class, tags the root and marks the binding dirty. No variables or
 * observable fields exist, so every rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class CancelStartBinding extends DialogActionBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;
    static {
        includedLayouts = null;
        viewIdToIndex = new SparseIntArray();
        // The four ids fill slots 1 to 4 of the five-slot bindings array. Slot 0 has no id entry
        // and is read back below as the root FrameLayout.
        viewIdToIndex.put(R.id.iv_cancel, 1);
        viewIdToIndex.put(R.id.iv1, 2);
        viewIdToIndex.put(R.id.tv1, 3);
        viewIdToIndex.put(R.id.btn_start, 4);
    }
    
    public long mDirtyFlags = -1L;
    
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    
    public CancelStartBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdToIndex));
    }
    
    public CancelStartBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // The local field count is zero, so nothing is observed and onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            ,(android.widget.Button) bindings[4] 
            ,(android.widget.ImageView) bindings[2] 
            ,(android.widget.ImageView) bindings[1] 
            ,(android.widget.TextView) bindings[3] 
                );
        mboundView0 = (android.widget.FrameLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts with pending work. The first executeBindings clears the flag, and
        // after that hasPendingBindings returns false until invalidateAll runs again.
        invalidateAll();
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
            // Any non-zero value counts as pending, so both the initial -1 and the 1 set by
            // invalidateAll report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
