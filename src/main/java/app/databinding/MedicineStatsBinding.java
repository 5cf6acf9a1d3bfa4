/*
 * Binds a medicine statistics row layout with an icon, a name, a nested RecyclerView and two plain
 * views. mapBindings fills a six-slot array: the root goes in slot 0 and the five views with ids
 * go in slots 1 to 5. The views go to RecyclerListBinding, and the root ConstraintLayout is kept
 * here. A first rebind is then scheduled, and it only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.architecture.io.R;

public class MedicineStatsBinding extends RecyclerListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers set the indexes read below. For example, R.id.rv_stats_main takes slot 4,
        // which is cast to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v1, 1);
        sViewsWithIds.put(R.id.iv_medicine_icon, 2);
        sViewsWithIds.put(R.id.tv_medicine_name, 3);
        sViewsWithIds.put(R.id.rv_stats_main, 4);
        sViewsWithIds.put(R.id.v2, 5);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public MedicineStatsBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    public MedicineStatsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The order follows the superclass parameters, not the slots: 2, 4, 3, 1 and then 5. The
        // two plain views go last.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (RecyclerView) bindings[4],
                (TextView) bindings[3],
                (View) bindings[1],
                (View) bindings[5]);
        // The root is stored only after super returns, because the superclass constructor does not
        // take it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings used to identify the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No bound values exist, so this only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true whatever the id, and the value goes unused.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the lock and read under the same lock in
            // hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so this returns false.
        return false;
    }
}
