/*
 * Binds a subscription screen with a ConstraintLayout root at slot 0. Twenty-four views are mapped
 * by id to slots 1 to 24: images, two MaterialButtons, separator views and text views. The second
 * constructor casts each slot into the base class in that class's parameter order, keeps the root,
 * clears its tag and marks the binding dirty. mDirtyFlags is guarded by the object's lock:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. setVariable
 * and onFieldChange do no work.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.architecture.io.R;

public class SubscriptionBindingImpl extends BaseSubscriptionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to exactly one slot. Removing a line here leaves that slot null, and the
        // matching cast below then passes null to the base class.
        sViewsWithIds.put(R.id.iv1, 1);
        sViewsWithIds.put(R.id.fade, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.ivc1, 5);
        sViewsWithIds.put(R.id.ivc2, 6);
        sViewsWithIds.put(R.id.ivc3, 7);
        sViewsWithIds.put(R.id.ivc4, 8);
        sViewsWithIds.put(R.id.ivc5, 9);
        sViewsWithIds.put(R.id.ivc6, 10);
        sViewsWithIds.put(R.id.tv_cancel, 11);
        sViewsWithIds.put(R.id.btn1, 12);
        sViewsWithIds.put(R.id.btn2, 13);
        sViewsWithIds.put(R.id.v_yearly1, 14);
        sViewsWithIds.put(R.id.tvm1, 15);
        sViewsWithIds.put(R.id.tvm2, 16);
        sViewsWithIds.put(R.id.v_monthly1, 17);
        sViewsWithIds.put(R.id.tvm5, 18);
        sViewsWithIds.put(R.id.tvm4, 19);
        sViewsWithIds.put(R.id.tv_privacy_policy, 20);
        sViewsWithIds.put(R.id.separator_v1, 21);
        sViewsWithIds.put(R.id.tv_restore_purchases, 22);
        sViewsWithIds.put(R.id.separator_v2, 23);
        sViewsWithIds.put(R.id.tv_manage_subscription, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 25 slots: index 0 for the root and 1 to 24 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public SubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The order follows the base constructor, not slot numbers. The two buttons at slots 12
        // and 13 come first, and slot 14 comes last.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            );
        // Slot 0 is the root; its tag is cleared before setRootTag attaches this binding to root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the reset to 0x1 comes after the field initializer's all-ones value.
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
            // Nonzero means a rebind was requested and executeBindings has not run since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // True for every id, though nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False: no observable field is watched.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags to zero under the same lock that the other two flag methods use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
