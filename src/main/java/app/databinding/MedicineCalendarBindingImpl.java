/*
 * Concrete binding for a medicine calendar screen that finds twenty-four child views by id and
 * evaluates no expressions. The first constructor has mapBindings fill a 25-slot array from the id
 * table, and the second casts each slot to its view type and passes the results to the superclass
 * in that constructor's parameter order. A dirty-flag field is shared by invalidateAll,
 * executeBindings and hasPendingBindings, and every access to it takes this object's lock.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.architecture.io.R;

public class MedicineCalendarBindingImpl extends MedicineCalendarBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public static final android.util.SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array
    static {
        // Each entry pairs a view id with its slot; slot 0 is left for the root layout, so the
        // indices here run from 1 to 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_heading, 2);
        sViewsWithIds.put(R.id.iv_previous, 3);
        sViewsWithIds.put(R.id.tv_month, 4);
        sViewsWithIds.put(R.id.tv_year, 5);
        sViewsWithIds.put(R.id.iv_next, 6);
        sViewsWithIds.put(R.id.v1, 7);
        sViewsWithIds.put(R.id.iv_medicine_icon, 8);
        sViewsWithIds.put(R.id.tv_medicine_name, 9);
        sViewsWithIds.put(R.id.tv_current_month, 10);
        sViewsWithIds.put(R.id.lv_indication_period, 11);
        sViewsWithIds.put(R.id.iv_period_indication, 12);
        sViewsWithIds.put(R.id.tv_period_indication, 13);
        sViewsWithIds.put(R.id.lv_indication_fertile, 14);
        sViewsWithIds.put(R.id.iv_fertile_indication, 15);
        sViewsWithIds.put(R.id.tv_fertile_indication, 16);
        sViewsWithIds.put(R.id.lv_indication_high_fertility, 17);
        sViewsWithIds.put(R.id.iv_high_indication2, 18);
        sViewsWithIds.put(R.id.tv_high_fertility, 19);
        sViewsWithIds.put(R.id.rv_stats_main, 20);
        sViewsWithIds.put(R.id.v2, 21);
        sViewsWithIds.put(R.id.empty_layout, 22);
        sViewsWithIds.put(R.id.iv_no_medicine, 23);
        sViewsWithIds.put(R.id.tv_no_medicine, 24);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1, with all bits set, so a new instance reports pending bindings even before
     * invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public MedicineCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Array size 25 is the highest index in the table, 24, plus one; a view added to the
        // layout needs both a new table entry and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public MedicineCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: for example,
        // R.id.empty_layout maps to slot 22, which is cast to LinearLayout and passed first.
        // Reordering these casts without the superclass parameters would put views into the wrong
        // fields, or fail with ClassCastException when the types differ.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[21]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag left on the root layout before setRootTag ties this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests a first rebind, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only resets the flag to zero, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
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
            // Reading the flag under the same lock as its writes lets a call on one thread see
            // updates made on another.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and discards the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

}
