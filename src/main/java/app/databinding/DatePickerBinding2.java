/*
 * Binds a date picker layout with a heading and month, day and year wheels, which mapBindings
 * finds and places in a five-slot array; slot 0 is the root ConstraintLayout. The array
 * constructor passes these views to DatePickerBinding in that class's parameter order and tags the
 * root with this binding. No variables are bound, so the dirty flag only records that
 * invalidateAll asked for a rebind, until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;
import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.DateWheel;
import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.MonthWheel;
import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.YearWheel;

public class DatePickerBinding2  extends DatePickerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    // view ids mapped to their binding slots
    static {
        viewIdIndexes.put(R.id.tv_heading, 1);
        viewIdIndexes.put(R.id.wheel_view_month, 2);
        viewIdIndexes.put(R.id.wheel_view_day, 3);
        viewIdIndexes.put(R.id.wheel_view_year, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public DatePickerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdIndexes));
    }
    public DatePickerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The day wheel in slot 3 is passed before the month wheel in slot 2, because the argument
        // order follows DatePickerBinding's parameters rather than slot numbers; swapping them
        // would make the DateWheel and MonthWheel casts throw.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (DateWheel) bindings[3]
            , (MonthWheel) bindings[2]
            , (YearWheel) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones dirty value with 0x1L
        // and schedules a rebind.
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
            // A non-zero value means a rebind was requested and executeBindings has not yet
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
