/*
 * Concrete binding for a layout with page1, page2 and iv_export views, rooted at a FrameLayout. It
 * maps those three views into slots 1 to 3, passes them to the abstract content holder and
 * schedules a first rebind. The binding carries no variables, so its dirty flag only records that
 * a rebind is pending.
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

public class ExportPagesBinding extends ContentBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 belongs to the root frame, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page1, 1);
        sViewsWithIds.put(R.id.page2, 2);
        sViewsWithIds.put(R.id.iv_export, 3);
    }
    // views
    @NonNull
    public final FrameLayout rootFrame;

    public ExportPagesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover the root plus three ids; adding an id needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ExportPagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // iv_export in slot 3 is passed first, cast to TextView, followed by the two page
        // containers from slots 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags it with this binding.
        this.rootFrame.setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observables, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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
