/*
 * Connects a one-text layout to its text binding base class. The root ConstraintLayout is bindings
 * slot 0 and the day text is slot 1. Because no variables exist, executeBindings only resets the
 * dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class DayBinding extends TextBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;
    static {
        includedLayouts = null;
        viewIdToIndex = new SparseIntArray();
        // This is the only id entry, which is why mapBindings below allocates two slots: the root
        // plus this text.
        viewIdToIndex.put(R.id.tv_day, 1);
    }
    
    public long mDirtyFlags = -1L;
    
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    
    public DayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdToIndex));
    }
    
    public DayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            ,(android.widget.TextView) bindings[1] 
                );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag once the root has been resolved leaves the view without the marker that
        // mapBindings looked for.
        mboundView0.setTag(null);
        
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so the first frame calls executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value but stores nothing.
        return true;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        // The flag is reset under the same lock that invalidateAll and hasPendingBindings use, so
        // a concurrent invalidation either happens before the reset or survives it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
