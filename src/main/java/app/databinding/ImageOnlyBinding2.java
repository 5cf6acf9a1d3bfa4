/*
 * Binds a layout whose root view is itself a single ImageView. mapBindings places that view in
 * slot 0, and the long constructor passes it to SingleImageBinding, then schedules a first rebind.
 * Nothing is bound, so a rebind only resets the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageOnlyBinding2 extends SingleImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No table is needed, because the only mapped view is the root.
        sViewsWithIds = null;
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public ImageOnlyBinding2(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // A one-slot array holds just the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }

    public ImageOnlyBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 0 is cast to ImageView, so the inflated root must be an ImageView or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0,
                (ImageView) bindings[0]);
        // Clears the tag that mapBindings used to find this root view.
        this.imageIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so this only marks the binding clean.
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
        // Any variable id is reported as accepted. The value is not kept.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the dirty bit under the lock before the rebind is requested.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }
}
