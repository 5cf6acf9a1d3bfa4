/*
 * Concrete data binding for a reports layout rooted at a ConstraintLayout, without bound
 * variables. The short constructor has mapBindings fill nine slots. Slot 0 is the root, slot 1 a
 * FrameLayout passed to ReportsLayoutBase, slot 2 a view wrapped in a ShimmerBinding, and slots 3
 * to 8 the views listed in sViewsWithIds. Its dirty flag only records a pending rebind, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class ReportsBinding extends ReportsLayoutBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are absent from this table. Only views with these ids are placed by id,
        // e.g. viewPagerReports goes into slot 8, which the constructor passes on as the
        // ViewPager2.
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_heading, 4);
        sViewsWithIds.put(R.id.v_tab_layout, 5);
        sViewsWithIds.put(R.id.tv_logs, 6);
        sViewsWithIds.put(R.id.tv_notes, 7);
        sViewsWithIds.put(R.id.viewPagerReports, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final ShimmerBinding mboundView1;

    public ReportsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ReportsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // frameLayout is the superclass field filled from slot 1; like the root, its tag is
        // cleared after mapping.
        this.frameLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object childBinding_1 = bindings[2];
        // Slot 2 may be empty, in which case mboundView1 is set to null instead of a
        // ShimmerBinding.
        this.mboundView1 = childBinding_1 != null ? ShimmerBinding.bind((android.view.View) childBinding_1) : null;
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
            return true;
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
