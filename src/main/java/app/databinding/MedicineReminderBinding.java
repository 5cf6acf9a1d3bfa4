/*
 * Binds a medicine reminder form of forty mapped views onto MedicineBaseBinding and keeps only the
 * scrolling root as its own field. The two-argument constructor asks mapBindings for a forty-slot
 * array, in which sViewsWithIds places ids in slots 1 to 39 and slot 0 holds the root. The
 * three-argument constructor then passes slots 1 to 39 to the base class in the order that
 * constructor expects. mDirtyFlags only records whether a rebind is pending: invalidateAll sets it
 * to 1, and executeBindings resets it to 0 without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.architecture.io.R;

public class MedicineReminderBinding extends MedicineBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final NestedScrollView scrollRoot;

    /**
     * Nonzero means a rebind is pending; it is read and written under the same lock on this.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each slot from 1 to 39 is listed once and used once in the base constructor call below.
        // Adding a view needs a new slot here, a larger count in the mapBindings call and a
        // matching argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_heading, 2);
        sViewsWithIds.put(R.id.enter_your_medicine_tv, 3);
        sViewsWithIds.put(R.id.ed_search, 4);
        sViewsWithIds.put(R.id.iv_select_medicine, 5);
        sViewsWithIds.put(R.id.rv_medicine, 6);
        sViewsWithIds.put(R.id.details_layout, 7);
        sViewsWithIds.put(R.id.v1, 8);
        sViewsWithIds.put(R.id.tv_time_frame, 9);
        sViewsWithIds.put(R.id.v2, 10);
        sViewsWithIds.put(R.id.tv_time_date, 11);
        sViewsWithIds.put(R.id.tv_time_day, 12);
        sViewsWithIds.put(R.id.v_select_date, 13);
        sViewsWithIds.put(R.id.v3, 14);
        sViewsWithIds.put(R.id.tv_period, 15);
        sViewsWithIds.put(R.id.v4, 16);
        sViewsWithIds.put(R.id.tv_remind_days_value, 17);
        sViewsWithIds.put(R.id.v5, 18);
        sViewsWithIds.put(R.id.tv_remind_time_value, 19);
        sViewsWithIds.put(R.id.iv_plus_days, 20);
        sViewsWithIds.put(R.id.iv_minus_days, 21);
        sViewsWithIds.put(R.id.iv_plus_per_day, 22);
        sViewsWithIds.put(R.id.iv_minus_per_day, 23);
        sViewsWithIds.put(R.id.v9, 24);
        sViewsWithIds.put(R.id.tv_specific_day, 25);
        sViewsWithIds.put(R.id.switch_specific_day, 26);
        sViewsWithIds.put(R.id.rv_specific_day, 27);
        sViewsWithIds.put(R.id.v10, 28);
        sViewsWithIds.put(R.id.v6, 29);
        sViewsWithIds.put(R.id.tv_remind_time, 30);
        sViewsWithIds.put(R.id.rv_remind_item_medicine, 31);
        sViewsWithIds.put(R.id.v7, 32);
        sViewsWithIds.put(R.id.tv_select_icon, 33);
        sViewsWithIds.put(R.id.rv_icons, 34);
        sViewsWithIds.put(R.id.v8, 35);
        sViewsWithIds.put(R.id.v11, 36);
        sViewsWithIds.put(R.id.btn_add_medicine, 37);
        sViewsWithIds.put(R.id.suggestion_tv_title, 38);
        sViewsWithIds.put(R.id.suggestion_tv_description, 39);
    }

    public MedicineReminderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the highest slot, 39, plus one, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts any index, stores nothing and reports success.
     */
    public boolean setVariable(int index, @Nullable Object value) {
        return true;
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is never a change
     * to react to.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public MedicineReminderBinding(DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: btn_add_medicine maps to
        // slot 37, which is passed first, and slot 13 goes last as a TextView. Each cast is
        // checked at run time, so a layout view of another type fails construction with
        // ClassCastException.
        super(bindingComponent, root, 0, (Button) bindings[37], (ConstraintLayout) bindings[7], (EditText) bindings[4], (TextView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[21], (ImageView) bindings[23], (ImageView) bindings[20], (ImageView) bindings[22], (ImageView) bindings[5], (RecyclerView) bindings[34], (RecyclerView) bindings[6], (RecyclerView) bindings[31], (RecyclerView) bindings[27], (TextView) bindings[39], (TextView) bindings[38], (SwitchCompat) bindings[26], (TextView) bindings[2], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[30], (TextView) bindings[19], (TextView) bindings[33], (TextView) bindings[25], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[9], (View) bindings[8], (View) bindings[28], (View) bindings[36], (View) bindings[10], (View) bindings[14], (View) bindings[16], (View) bindings[18], (View) bindings[29], (View) bindings[32], (View) bindings[35], (View) bindings[24], (TextView) bindings[13]);
        NestedScrollView tag = (NestedScrollView) bindings[0];
        this.scrollRoot = tag;
        // Clears the root's tag once mapping has placed it.
        tag.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
