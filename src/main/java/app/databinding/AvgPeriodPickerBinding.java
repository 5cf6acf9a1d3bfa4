/*
 * Binds the average-period picker layout, with a back control, a heading, an animation, a wheel
 * picker and a next button. mapBindings fills an 11-slot array: the root goes in slot 0 and the
 * ten views with ids go in slots 1 to 10. The long constructor casts these views and passes them
 * to LottieWheelBinding, then requests the first rebind. No variables or observed fields exist, so
 * a rebind only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.base.architecture.io.R;
import com.base.architecture.io.ui.utilities_layouts.horizontal_wheel.TextWheelPickerView;

public class AvgPeriodPickerBinding extends LottieWheelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots are fixed here: for example, R.id.iv_next takes slot 10, so bindings[10] is the
        // view cast to Button below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_heading, 2);
        sViewsWithIds.put(R.id.avg_period_anim, 3);
        sViewsWithIds.put(R.id.view8, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.picker_view, 6);
        sViewsWithIds.put(R.id.center_text_layout, 7);
        sViewsWithIds.put(R.id.date, 8);
        sViewsWithIds.put(R.id.day, 9);
        sViewsWithIds.put(R.id.iv_next, 10);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public AvgPeriodPickerBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array size is 11 because the highest slot is 10 and slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }

    public AvgPeriodPickerBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. The animation
        // from slot 3 comes first, then the root ConstraintLayout from slot 0. A cast that does
        // not match the layout's view type throws ClassCastException during construction.
        super(bindingComponent, root, 0,
                (LottieAnimationView) bindings[3],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (ImageView) bindings[1],
                (Button) bindings[10],
                (LinearLayout) bindings[5],
                (TextWheelPickerView) bindings[6],
                (TextView) bindings[2],
                (View) bindings[4]);
        // Drops the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets the dirty bit and asks for a rebind, so the first frame runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so this only clears the flag that marks a rebind as pending.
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
        // Returns true for any id. The value is neither stored nor used.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The write is locked so that hasPendingBindings on another thread sees a consistent
            // value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered (count 0), so this never asks for a rebind.
        return false;
    }
}
