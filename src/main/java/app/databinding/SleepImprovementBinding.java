/*
 * Binds a layout with a heading and a list inside a ConstraintLayout root. Slots 1 and 2 come from
 * the id table and slot 0 is the root. All three are passed to the base class, and no root field
 * is declared here. The only state is mDirtyFlags, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class SleepImprovementBinding extends ListScreenBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_heading, 1);
        sViewsWithIds.put(R.id.rv_sleep_improvement, 2);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public SleepImprovementBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 3 slots: the root at 0, tv_heading at 1 and rv_sleep_improvement at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludedLayouts, sViewsWithIds));
    }

    public SleepImprovementBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[1]);
        // Dereferences contentLayout straight after super, so the base constructor has to have
        // assigned it.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id while storing nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are updated; only the pending flag is reset.
            mDirtyFlags = 0;
        }
    }
}
