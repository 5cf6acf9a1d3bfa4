/*
 * Concrete stop-pairing binding rooted at a NestedScrollView. It maps four id-bearing views into
 * slots 1 to 4 and passes them to BottomSheetStopPairingBinding as the title, message and two
 * action views. With no variables, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class StopPairingScrollBinding extends BottomSheetStopPairingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root scroll view, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 1);
        sViewsWithIds.put(R.id.tv2, 2);
        sViewsWithIds.put(R.id.btn1, 3);
        sViewsWithIds.put(R.id.btn2, 4);
    }
    // views
    @NonNull
    public final NestedScrollView rootScroll;

    public StopPairingScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public StopPairingScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments map by position: btn1 (slot 3) becomes negativeTv, btn2 (slot 4) positiveTv,
        // tv1 titleTv and tv2 messageTv. All are cast to TextView, so the views behind btn1 and
        // btn2 must be TextViews or subclasses, or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared before the binding is recorded on the root.
        this.rootScroll.setTag(null);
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
                // Pending while any flag bit is set.
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
