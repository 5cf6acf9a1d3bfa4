/*
 * Data binding for a single calendar day cell with no variables. mapBindings fills five slots: the
 * root ConstraintLayout at slot 0 through its tag, and the four children at slots 1 to 4 through
 * sViewsWithIds. The constructor hands the children to CycleOptionBinding, clears the root tag and
 * schedules a bind that only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class CalendarDayBinding extends CycleOptionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.tv_legend, 1);
        sViewsWithIds.put(R.id.iv_selection, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.v_dot, 4);
    }

    public CalendarDayBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View value) {
        this(dataBindingComponent, value, ViewDataBinding.mapBindings(dataBindingComponent, value, 5, sIncludes, sViewsWithIds));
    }

    public CalendarDayBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are passed in the order 2, 3, 1, 4 to match the superclass parameters, so
        // iv_selection (slot 2) goes first although tv_legend holds slot 1.
        super(dataBindingComponent, view, 0, (ImageView) objArr[2], (TextView) objArr[3], (TextView) objArr[1], (ImageView) objArr[4]);

        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, so any call marks the whole binding as pending until
            // executeBindings sets it back to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
