/*
 * Binds a layout that is only a root ConstraintLayout with no child views. mapBindings fills a
 * one-slot array with the root, which is kept in rootLayout after the ViewOnlyBinding superclass
 * is built with no views. No variables or fields are bound, so a rebind only clears the pending
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintOnlyBinding extends ViewOnlyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No views with ids are mapped, so mapBindings locates only the root.
        sViewsWithIds = null;
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintOnlyBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // One slot is enough, because slot 0 holds the root and nothing else.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }

    public ConstraintOnlyBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The superclass gets only the component, the root and a local field count of 0.
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the dirty flag. No view values are set.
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
        // Returns true for any id. The value is discarded.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Locked so that the flag change is seen by hasPendingBindings on other threads.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always returns false.
        return false;
    }
}
