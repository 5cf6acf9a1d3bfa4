/*
 * Concrete data binding for a medicine reminder screen that binds no variables. The short
 * constructor calls mapBindings with 14 slots: slot 0 holds the NestedScrollView root and slots 1
 * to 13 come from sViewsWithIds. The resulting Object array is handed to FragmentMedicineBinding.
 * The dirty flag only tracks whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without binding anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class MedicineReminderBinding3 extends FragmentMedicineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, e.g. R.id.btn_take to slot 12; slot
        // 0 is not listed because it holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_heading, 1);
        sViewsWithIds.put(R.id.v1, 2);
        sViewsWithIds.put(R.id.tv_medicine_name, 3);
        sViewsWithIds.put(R.id.iv_medicine_icon, 4);
        sViewsWithIds.put(R.id.medicine_start_today_tv, 5);
        sViewsWithIds.put(R.id.tv_medicine_time1, 6);
        sViewsWithIds.put(R.id.check1, 7);
        sViewsWithIds.put(R.id.tv_medicine_time2, 8);
        sViewsWithIds.put(R.id.check2, 9);
        sViewsWithIds.put(R.id.tv_medicine_time3, 10);
        sViewsWithIds.put(R.id.check3, 11);
        sViewsWithIds.put(R.id.btn_take, 12);
        sViewsWithIds.put(R.id.btn_take_disable, 13);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public MedicineReminderBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public MedicineReminderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 12 (btn_take)
        // is passed first and slot 2 (v1) last. A slot filled with an unexpected view type fails
        // these casts.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
