/*
 * Concrete data binding for a medicine item layout that locates views but binds no data. The short
 * constructor calls mapBindings to collect eight views into an array, with index 0 the root and
 * indices 1 to 7 the ids listed in viewIdMap. The long constructor then hands those views to the
 * base class. invalidateAll sets dirtyFlags to 1 and requests a rebind; executeBindings only
 * clears the flags, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.base.architecture.io.R;
import com.google.android.material.textview.MaterialTextView;

public class MedicineItemBinding3 extends TodayMedicineItemBinding {
    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public MedicineItemBinding3(DataBindingComponent dataBindingComponent, View root) {
        // The count 8 is one more than the highest index in viewIdMap (7 for tv_time3). A smaller
        // count leaves no array slot for that view.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    public MedicineItemBinding3(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Array indices are reordered to the base constructor's parameter order: ev1 (3) as a
        // plain View, the icon (2), medicine_start_today_tv (4), the name (1), then the three
        // times (5 to 7). A localFieldCount of 0 means no observable fields are tracked.
        super(dataBindingComponent, root, 0, (View) bindings[3], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6], (MaterialTextView) bindings[7]);
        // -1 sets every bit, but invalidateAll below replaces it with 1 straight away.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this same lock in hasPendingBindings and
        // executeBindings.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // With zero observable fields tracked, there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the dirty flags. There are no expressions to evaluate, so views keep
        // whatever callers set on them.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // Maps layout view ids to their index in the bindings array.
    static {
        viewIdMap.put(R.id.tv_medicine_name, 1);
        viewIdMap.put(R.id.iv_medicine_icon, 2);
        viewIdMap.put(R.id.ev1, 3);
        viewIdMap.put(R.id.medicine_start_today_tv, 4);
        viewIdMap.put(R.id.tv_time1, 5);
        viewIdMap.put(R.id.tv_time2, 6);
        viewIdMap.put(R.id.tv_time3, 7);
    }
}
