/*
 * Binds a calendar layout that has four id-mapped views and no bound variables. The first
 * constructor asks mapBindings for a five-slot array. The second passes slots 1 to 4 to
 * CalendarBinding2 and keeps slot 0 as the root FrameLayout. The dirty flag is only set and
 * cleared, since executeBindings writes no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.base.architecture.io.R;
import com.kizitonwose.calendarview.CalendarView;

public class CalendarBinding3 extends CalendarBinding2 {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 has no entry because it holds
     * the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    @NonNull
    public final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.rv_calendar_month, 2);
        sViewsWithIds.put(R.id.main_calendar, 3);
        sViewsWithIds.put(R.id.btn_select_date, 4);
    }

    public CalendarBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public CalendarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of index order to fit the superclass parameters. Slot 4 is the
        // Button, 1 the ImageView, 3 the CalendarView and 2 the RecyclerView.
        super(bindingComponent, root, 0, (Button) bindings[4], (ImageView) bindings[1], (CalendarView) bindings[3], (RecyclerView) bindings[2]);
        mDirtyFlags = -1;
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag((Object) null);
        setRootTag(root);
        // Replaces the -1 set above with 1 and requests a rebind. hasPendingBindings then returns
        // true until executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value, since no field here stores it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}
