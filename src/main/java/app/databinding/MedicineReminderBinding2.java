/*
 * Concrete binding for a medicine reminder layout rooted at a ConstraintLayout. It maps thirteen
 * id-bearing views into slots 1 to 13, passes them to the abstract reminder holder in that
 * holder's order, and schedules a first rebind. With no variables, the dirty flag only marks a
 * pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class MedicineReminderBinding2 extends MedicineReminderBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow declaration order: three times at 4, 6 and 8 and three tick views at 9 to
        // 11, with v1, v2 and v4 placed at 5, 7 and 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_medicine_name, 1);
        sViewsWithIds.put(R.id.iv_medicine_icon, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.tv_time1, 4);
        sViewsWithIds.put(R.id.v1, 5);
        sViewsWithIds.put(R.id.tv_time2, 6);
        sViewsWithIds.put(R.id.v2, 7);
        sViewsWithIds.put(R.id.tv_time3, 8);
        sViewsWithIds.put(R.id.v_tick1, 9);
        sViewsWithIds.put(R.id.v_tick2, 10);
        sViewsWithIds.put(R.id.v_tick3, 11);
        sViewsWithIds.put(R.id.medicine_start_today_tv, 12);
        sViewsWithIds.put(R.id.v4, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public MedicineReminderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the root at 0 plus thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public MedicineReminderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order differs from slots. The inner constraintLayout (slot 3) goes first, then the icon
        // (2), the start-today text (12) and the name (1). The times 4, 6 and 8 follow, then plain
        // views 5, 7 and 13, and finally the tick images 9 to 11.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]);
        // The root in slot 0 is a different ConstraintLayout from the inner one in slot 3.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind before the binding is used.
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
            // Non-zero means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
