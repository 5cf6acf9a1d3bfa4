/*
 * Binds a layout of eight views under a ConstraintLayout root. The id table fills slots 1–8 of a
 * 9-slot array, slot 0 is the root kept in root, and the other eight go to the base class in its
 * parameter order. There are no variables, so the only state is mDirtyFlags, set by invalidateAll
 * and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class MedicineListBinding extends MedicineListBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_heading, 2);
        sViewsWithIds.put(R.id.v_all_medicines, 3);
        sViewsWithIds.put(R.id.rv_all_medicine, 4);
        sViewsWithIds.put(R.id.empty_layout, 5);
        sViewsWithIds.put(R.id.iv_no_medicine, 6);
        sViewsWithIds.put(R.id.tv_no_medicine, 7);
        sViewsWithIds.put(R.id.btn_add_medicine, 8);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    // dirty flag
    public long mDirtyFlags = -1L;

    public MedicineListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: index 0 for the root plus the eight ids mapped to 1–8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                sIncludedLayouts, sViewsWithIds));
    }

    public MedicineListBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor, not slot order: slot 8 first, then 5, 1, 6, 4, 2,
        // 7 and 3.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[8],
                (android.widget.LinearLayout) bindings[5], (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[3]);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Called after root is assigned, so the rebind it requests sees a complete binding.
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
            // True from construction, since the constructor calls invalidateAll, until
            // executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work done.
            mDirtyFlags = 0;
        }
    }
}
