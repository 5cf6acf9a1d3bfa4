/*
 * Binds the subscription plan screen: a NestedScrollView root holding seventeen child views found
 * by id, namely eight text views, three image views and six plain views. The constructor fills an
 * 18-slot array, passes the children to SubscriptionPlansBindingBase in that class's order, and
 * marks the binding dirty. With no variables or observable fields, the binding pass does no view
 * work and only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class SubscriptionPlansBinding extends SubscriptionPlansBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child slot from 1 to 17 has an id entry, so none is found by tag. Slot 0 is the root,
     * which gives the count of 18 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_heading, 1);
        sViewsWithIds.put(R.id.iv_done, 2);
        sViewsWithIds.put(R.id.v_monthly1, 3);
        sViewsWithIds.put(R.id.iv_yearly, 4);
        sViewsWithIds.put(R.id.tv_yearly, 5);
        sViewsWithIds.put(R.id.tv_yearly_description, 6);
        sViewsWithIds.put(R.id.v_quarterly, 7);
        sViewsWithIds.put(R.id.iv_quarterly, 8);
        sViewsWithIds.put(R.id.tv_quarterly, 9);
        sViewsWithIds.put(R.id.tv_quarterly_description, 10);
        sViewsWithIds.put(R.id.v_yearly1, 11);
        sViewsWithIds.put(R.id.iv_monthly, 12);
        sViewsWithIds.put(R.id.tv_monthly, 13);
        sViewsWithIds.put(R.id.tv_monthly_description, 14);
        sViewsWithIds.put(R.id.iv_tick_monthly, 15);
        sViewsWithIds.put(R.id.iv_tick_yearly, 16);
        sViewsWithIds.put(R.id.iv_tick_quarterly, 17);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;

    public SubscriptionPlansBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public SubscriptionPlansBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base declares for that position. Slot 2 (iv_done) is
        // passed first as a TextView, and slots 15, 17 and 16 follow in positions four to six as
        // plain Views. A view whose class does not match its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.rootScrollView.setTag(null);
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
        // Stores nothing and returns true for every id and value.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
