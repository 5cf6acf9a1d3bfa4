/*
 * Concrete binding for a medicine-selection row. mapBindings fills a three-slot array from the
 * root. The constructor passes the CheckBox and name text to MedicineItemBinding and keeps slot 0
 * as the root ConstraintLayout. The only state is dirtyFlags: invalidateAll sets it to 1,
 * executeBindings clears it, and hasPendingBindings reads it. No variables or observables change
 * the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.base.architecture.io.R;

public class MedicineSelectionBinding extends MedicineItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, so the binding reads as pending until the constructor's invalidateAll sets it
     * to 1.
     */
    public long dirtyFlags = -1L;

    public MedicineSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, idToIndex));
    }

    public MedicineSelectionBinding(DataBindingComponent dataBindingComponent, View v, Object[] objects) {
        // The superclass takes the CheckBox first, so slot 2 (iv_selection) is passed before slot
        // 1 (tv_medicine_name).
        super(dataBindingComponent, v, 0, (CheckBox) objects[2], (TextView) objects[1]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    static {
        idToIndex.put(R.id.tv_medicine_name, 1);
        idToIndex.put(R.id.iv_selection, 2);
    }

    @Override
    public void executeBindings() {

        synchronized (this) {

            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means clean. Any other value, including the initial -1, is reported as pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Every variable id is accepted and ignored.
        return true;
    }

}
