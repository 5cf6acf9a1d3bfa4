/*
 * Binds a layout rooted at a ConstraintLayout whose twenty-five id-bearing children go to
 * SubscriptionBaseBinding. The short constructor asks mapBindings for a 26-slot array, with the
 * root at 0 and each id from sViewsWithIds at its index. The long constructor casts the slots in
 * the base constructor's order. mDirtyFlags holds one bit: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it without touching any view.
 * setVariable and onFieldChange store or observe nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class SubscriptionPlansBinding3 extends SubscriptionBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Indexes run from 1 to 25, with 0 kept for the root. The 26 passed to mapBindings is the
     * highest index plus one.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        // Slot 2 is later cast to AppCompatImageView, while slot 1 is a plain ImageView. The view
        // at iv1 must therefore be an AppCompatImageView, or the constructor throws
        // ClassCastException.
        sViewsWithIds.put(R.id.iv1, 2);
        sViewsWithIds.put(R.id.tv_special_offer, 3);
        sViewsWithIds.put(R.id.tv_off, 4);
        sViewsWithIds.put(R.id.cl1, 5);
        sViewsWithIds.put(R.id.ivc1, 6);
        sViewsWithIds.put(R.id.ivc2, 7);
        sViewsWithIds.put(R.id.ivc3, 8);
        sViewsWithIds.put(R.id.ivc4, 9);
        sViewsWithIds.put(R.id.v_yearly1, 10);
        sViewsWithIds.put(R.id.tvm1, 11);
        sViewsWithIds.put(R.id.tv_price_original, 12);
        sViewsWithIds.put(R.id.tv_discounted_price, 13);
        sViewsWithIds.put(R.id.tvy5, 14);
        sViewsWithIds.put(R.id.bv1, 15);
        sViewsWithIds.put(R.id.v_monthly1, 16);
        sViewsWithIds.put(R.id.tvm5, 17);
        sViewsWithIds.put(R.id.tvm4, 18);
        sViewsWithIds.put(R.id.iv_next, 19);
        sViewsWithIds.put(R.id.tv_cancel2, 20);
        sViewsWithIds.put(R.id.tv_privacy_policy, 21);
        sViewsWithIds.put(R.id.separator_v1, 22);
        sViewsWithIds.put(R.id.tv_restore_purchases, 23);
        sViewsWithIds.put(R.id.separator_v2, 24);
        sViewsWithIds.put(R.id.tv_manage_subscription, 25);
    }
    
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1;

    public SubscriptionPlansBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludedLayouts, sViewsWithIds));
    }
    public SubscriptionPlansBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slot numbers. Slot 15 (bv1) comes first,
        // slot 19 (iv_next) is the Button, and slots 16 and 10 (v_monthly1, v_yearly1) close the
        // list. Swapping two slots of the same type still compiles but binds the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[19]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then associates this binding with root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the rebind it requests sees every field assigned.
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
            // Nonzero from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // True for every variableId, although nothing is stored.
            return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated here, so resetting the bit is the method's whole effect.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no change notification marks this binding dirty.
        return false;
    }
}
