/*
 * Concrete data binding that fills the eleven view fields of AverageCycleLayoutBinding and
 * declares no bindable variables. The one-argument constructor gathers the layout's views into an
 * 11-slot array and passes each slot, cast to its type, to the parent constructor. Dirty flags
 * start fully set, are narrowed to 0x1 by invalidateAll, and are cleared by executeBindings, which
 * updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class AverageCycleBindingImpl extends AverageCycleLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // ids take slots 1 to 10; for example, R.id.picker_view goes to slot 9, which the
        // constructor casts to TextWheelPickerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.avg_cycle_anim, 2);
        sViewsWithIds.put(R.id.tv_heading, 3);
        sViewsWithIds.put(R.id.center_text_layout_cycle, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.day, 6);
        sViewsWithIds.put(R.id.view8, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.picker_view, 9);
        sViewsWithIds.put(R.id.iv_next, 10);
    }

    /**
     * Bit set of pending changes. The value -1 marks every bit dirty until the constructor's
     * invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public AverageCycleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root in slot 0 plus the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public AverageCycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. The slot order must match
        // sViewsWithIds, or a cast fails or a view lands in the wrong field.
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Button) bindings[10]
                , (android.widget.LinearLayout) bindings[8]
                , (com.base.architecture.io.ui.utilities_layouts.horizontal_wheel.TextWheelPickerView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[7]
        );
        // Clears the root layout's tag before setRootTag links the root view to this binding.
        this.avgCycleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses this object's lock, the same lock that hasPendingBindings and executeBindings take
        // for mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; with no variables there are no views to update, and
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
