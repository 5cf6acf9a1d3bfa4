/*
 * Data-binding implementation for a goal selection screen with no bound variables. The static
 * table maps view IDs to slots, the two-argument constructor collects views into a seven-slot
 * array, and the three-argument constructor hands them to the superclass. Its dirty flag only
 * records that a rebind is pending, and executeBindings clears it without changing any view.
 */
package app.databinding;

import android.view.View;

import com.base.architecture.io.R;

public class GoalSelectBindingImpl extends GoalSelectBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are not listed here; the constructor reads slot 0 as the root scroll view
        // and slot 1 as the frame layout.
        sViewsWithIds.put(R.id.select_goal_layout3, 2);
        sViewsWithIds.put(R.id.main_holder, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.v101, 5);
        sViewsWithIds.put(R.id.btn_continue, 6);
    }
    // views
    public final androidx.core.widget.NestedScrollView scrollView;

    public GoalSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public GoalSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the root of an included layout, which is wrapped by
        // IncludedPeriodBinding.bind when present and passed as null when the lookup found
        // nothing.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , bindings[2] != null ? IncludedPeriodBinding.bind((android.view.View) bindings[2]) : null
            , (android.view.View) bindings[5]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // resets the flag to zero.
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
    public boolean setVariable(int variableId, Object variable)  {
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
