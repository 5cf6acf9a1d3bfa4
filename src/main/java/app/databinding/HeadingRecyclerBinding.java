/*
 * Builds a RecyclerHeadingBinding from a layout that holds a heading text and a list. mapBindings
 * fills three slots: the root at 0, tv_heading at 1 and rv_rh at 2. The constructor passes them to
 * the superclass in its root, list, heading order. dirtyFlags is set on invalidation and cleared
 * by executeBindings, and no data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.base.architecture.io.R;

public class HeadingRecyclerBinding extends RecyclerHeadingBinding
 {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();


    static {
        viewIndexMap.put(R.id.tv_heading, 1);
        viewIndexMap.put( R.id.rv_rh, 2);
    }

    public long dirtyFlags = -1;

    public HeadingRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIndexMap));
    }
    public HeadingRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list at bindings[2] comes before the heading at bindings[1] because the superclass
        // takes the RecyclerView first; swapping them would fail the casts at run time.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        // rootLayout is assigned by the superclass constructor from bindings[0], so it can only be
        // used after the super call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the pending flag under the lock and then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the pending flag, since no values are bound.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
