/*
 * Binds a LinearLayout root holding two background views, two image views and a title text view,
 * passing all five to IconPairBinding and keeping the root as rootLayout. No variables or
 * observable fields are tracked. The only state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.architecture.io.R;

public class InnerLogBinding extends IconPairBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids fill slots 1 to 5. The array size of 6 passed to mapBindings adds slot 0 for the
        // root.
        sViewsWithIds.put(R.id.iv_inner_log_bg_unselected, 1);
        sViewsWithIds.put(R.id.iv_inner_log_bg_selected, 2);
        sViewsWithIds.put(R.id.iv_inner_log_un_selected, 3);
        sViewsWithIds.put(R.id.iv_inner_log_selected, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public InnerLogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public InnerLogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Within each pair, the higher slot comes first: slot 2 (iv_inner_log_bg_selected) goes
        // before slot 1, and slot 4 (iv_inner_log_selected) before slot 3. Reordering these hands
        // the superclass the wrong view of each pair. The two background views are cast only to
        // View.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 holds the root, which must be a LinearLayout or this cast fails.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so no lock is held while the rebind is scheduled.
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
        // The layout has no variables; the argument is ignored and true is returned regardless of
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count of observable fields given to the superclass is zero, so there is never
        // anything to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
