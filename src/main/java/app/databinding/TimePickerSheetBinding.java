/*
 * Concrete binding for the time picker sheet. mapBindings fills a 6-slot array: the id map places
 * the heading, the done view and three wheels in slots 1 to 5, and the root FrameLayout comes from
 * slot 0. The constructor hands the five views to ReminderTimeBinding, keeps the root, clears its
 * tag and marks the binding dirty. There are no variables, so executeBindings only resets
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;
import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.AmPmWheel;
import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.HourWheel;
import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.MinuteWheel;

// TimePickerSheetBinding extends the base ReminderTimeBinding.
public class TimePickerSheetBinding extends ReminderTimeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_heading, 1);
        sViewsWithIds.put(R.id.iv_done, 2);
        sViewsWithIds.put(R.id.wheel_view_hour, 3);
        sViewsWithIds.put(R.id.wheel_view_minute, 4);
        sViewsWithIds.put(R.id.wheel_view_am_pm, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public TimePickerSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TimePickerSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ReminderTimeBinding takes doneText first, so slot 2 (R.id.iv_done) goes before slot 1
        // (R.id.tv_heading). The wheels then go am/pm, hour, minute, which is slots 5, 3, 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (AmPmWheel) bindings[5]
            , (HourWheel) bindings[3]
            , (MinuteWheel) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to put the root in slot 0.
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
            // Any nonzero value counts as pending. After construction the value is 1 until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every variableId without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
