/*
 * Concrete data binding for ModeSwitchedBottomSheetBinding, built from an 8-slot array. Its root
 * in slot 0 is a NestedScrollView kept in mboundView0. Slot 2 is not stored as a plain view; it is
 * passed through TrackingBinding.bind and the result is stored. No variables are declared, so
 * dirty flags are only set on invalidate and cleared on execute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class SelectGoalBindingImpl extends ModeSwitchedBottomSheetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 7. Slot 0 is the root, and slot 1, the FrameLayout, has no id
        // entry here.
        sViewsWithIds.put(R.id.select_goal_layout3, 2);
        sViewsWithIds.put(R.id.main_holder, 3);
        sViewsWithIds.put(R.id.tv_switch, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.v101, 6);
        sViewsWithIds.put(R.id.btn_continue, 7);
    }

    /**
     * Root view of the layout, kept here because the parent class has no field for it.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public long mDirtyFlags = -1L;

    public SelectGoalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the FrameLayout, and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SelectGoalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[1]
                , (bindings[2] != null ? TrackingBinding.bind((View) bindings[2]) : null)
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[6]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Tags on the root and on the FrameLayout are cleared before setRootTag ties the root to
        // this binding.
        this.mboundView0.setTag(null);
        this.modeSwitchedLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and ignored; nothing is stored.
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
            // Clearing the flags is all this does, since there are no bound expressions to apply.
            mDirtyFlags = 0;
        }
    }
}
