/*
 * Binds a calendar screen layout that has a date header, a notes list, an empty state and an add
 * control. Sixteen slots are mapped from view ids or layout tags. One of them is an included
 * horizontal calendar, which is wrapped in its own CalendarBinding8. The long constructor passes
 * the views to CalendarBaseBinding2, keeps the root ConstraintLayout in its own field and
 * schedules the first rebind. No variables or fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.architecture.io.R;

public class CalendarBinding5 extends CalendarBaseBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 16 come from view ids. Slots 0 and 1 are not listed, so mapBindings can fill
        // them only from the views' binding tags: the root and the FrameLayout that the superclass
        // receives.
        sViewsWithIds = new SparseIntArray();
        // This id is the included calendar layout. Its slot becomes a nested binding, not a plain
        // view.
        sViewsWithIds.put(R.id.horizontal_calendar_layout_v54, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_selected_date, 4);
        sViewsWithIds.put(R.id.iv_pick_date, 5);
        sViewsWithIds.put(R.id.iv_apply, 6);
        sViewsWithIds.put(R.id.tv_today, 7);
        sViewsWithIds.put(R.id.v_today, 8);
        sViewsWithIds.put(R.id.rv_notes, 9);
        sViewsWithIds.put(R.id.iv_no_medicine, 10);
        sViewsWithIds.put(R.id.tv_no_medicine, 11);
        sViewsWithIds.put(R.id.click_to_add, 12);
        sViewsWithIds.put(R.id.view7, 13);
        sViewsWithIds.put(R.id.plus, 14);
        sViewsWithIds.put(R.id.tv_add, 15);
        sViewsWithIds.put(R.id.iv_plus, 16);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public CalendarBinding5(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size is 17 because the highest id slot is 16, for R.id.iv_plus.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17,
                sIncludes, sViewsWithIds));
    }

    public CalendarBinding5(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The arguments follow the superclass parameter order. The click_to_add text in slot 12
        // comes first and the FrameLayout in slot 1 comes second, so a slot number never implies a
        // position here.
        super(bindingComponent, root, 0,
                (TextView) bindings[12],
                (FrameLayout) bindings[1],
                bindings[2] != null ? CalendarBinding8.bind((View) bindings[2]) : null,
                (TextView) bindings[6],
                (ImageView) bindings[3],
                (ImageView) bindings[10],
                (ImageView) bindings[5],
                (View) bindings[16],
                (View) bindings[14],
                (RecyclerView) bindings[9],
                (TextView) bindings[15],
                (TextView) bindings[11],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (View) bindings[8],
                (View) bindings[13]);
        // Clears the tag that mapBindings read. This view has no id in the table, so it was found
        // only through that tag.
        this.calendarContainer.setTag(null);
        // The root is kept here and not passed to super, so it is set only after the superclass
        // constructor returns.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the rebind that clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a rebind only marks the binding clean.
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
        // Any variable id is accepted, and the value is ignored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, after the flag is already visible to
        // hasPendingBindings.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported.
        return false;
    }
}
