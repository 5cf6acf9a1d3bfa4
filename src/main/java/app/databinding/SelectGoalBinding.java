/*
 * Binds a layout whose root is a NestedScrollView and which includes one nested layout wrapped as
 * a TrackingBinding. mapBindings fills eight slots: slots 2 to 7 come from view ids, and slot 1
 * has no id entry. The constructor passes slots 1 to 7 to the superclass and keeps slot 0 as
 * scrollView. dirtyFlags records pending rebinds, and nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.base.architecture.io.R;

public class SelectGoalBinding extends SelectGoalLayoutBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();


    public final NestedScrollView scrollView;

    static {
        // Numbering starts at 2 because slot 1, the FrameLayout, is filled by mapBindings from the
        // view's own binding tag rather than from an id.
        viewIndexMap.put(R.id.select_goal_layout3, 2);
        viewIndexMap.put(R.id.main_holder, 3);
        viewIndexMap.put(R.id.tv_switch, 4);
        viewIndexMap.put(R.id.tv_description, 5);
        viewIndexMap.put(R.id.v101, 6);
        viewIndexMap.put(R.id.btn_continue, 7);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public SelectGoalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the tagged FrameLayout and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIndexMap));
    }
    public SelectGoalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view at slot 2 is wrapped by TrackingBinding.bind when present; when the layout
        // lacks it, null is passed, so the superclass field can be null.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , bindings[2] != null ? app.databinding.TrackingBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
        );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // frameLayout is inherited and comes from bindings[1]; like the root's, its tag is cleared
        // once mapping has read it.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports any variable as set and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the pending flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
