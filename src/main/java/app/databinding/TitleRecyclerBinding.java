/*
 * Connects a layout made of a title TextView and an inner RecyclerView inside a LinearLayout to
 * its recycler base class. The root is handed to the base class as its container layout rather
 * than stored in a separate root field. No variables exist, so executeBindings only clears the
 * dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.architecture.io.R;

public class TitleRecyclerBinding extends RecyclerBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;
    static {
        includedLayouts = null;
        viewIdToIndex = new SparseIntArray();
        // The title takes slot 1 and the inner list takes slot 2. Slot 0 has no id entry and holds
        // the root, which is why mapBindings below allocates three slots.
        viewIdToIndex.put(R.id.tv_title, 1);
        viewIdToIndex.put(R.id.inner_rv, 2);
    }
    
    public long mDirtyFlags = -1L;
    
    public TitleRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdToIndex));
    }
    
    public TitleRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // The arguments are recycler, root, title, so the slot numbers run 2, 0, 1 and not in
        // index order.
        super(bindingComponent, root, 0
            ,(RecyclerView) bindings[2]
            ,(LinearLayout) bindings[0]
            ,(TextView) bindings[1]
            );
        // containerLayout is the base class field that received bindings[0], so this clears the
        // tag on the root view after it has been resolved.
        containerLayout.setTag(null);
        
        setRootTag(root);
        // Called after setRootTag so the first rebind finds the binding already attached to its
        // root.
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
        // Returns true for every variable id, yet stores nothing, because the layout declares no
        // variables.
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
