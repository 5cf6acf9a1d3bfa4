/*
 * Data-binding class for a scrolling information screen whose layout has no variables. mapBindings
 * fills a 9-slot array: ids in the static map go to slots 1 to 8, and the root NestedScrollView
 * comes from slot 0. The constructor passes eight of those views to the base class in its
 * parameter order, keeps the root itself, then marks the binding dirty. mDirtyFlags is the only
 * state; it is read and written under the object's lock and cleared by executeBindings without
 * touching any view.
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

public class NeverMenstruatedBinding8 extends NeverMenstruatedBindingBase3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set. Field initializers run right after the super call, so
     * invalidateAll at the end of the constructor overwrites this with 1.
     */
    public long mDirtyFlags = -1L;
    public final NestedScrollView scrollView;

    static {
        sViewsWithIds.put(R.id.breathing_parent_layout, 1);
        sViewsWithIds.put(R.id.app_bar_never_menustruated, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_heading, 4);
        sViewsWithIds.put(R.id.never_menstruated_title_img, 5);
        sViewsWithIds.put(R.id.title_tv_todays_description, 6);
        sViewsWithIds.put(R.id.hormonal_imbalances, 7);
        sViewsWithIds.put(R.id.hormonal_imbalances_discription, 8);
    }

    public NeverMenstruatedBinding8(@NonNull DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // 9 is one past the highest mapped slot, which is 8 for
        // R.id.hormonal_imbalances_discription.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public NeverMenstruatedBinding8(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 2
        // (R.id.app_bar_never_menustruated) comes before slot 1.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                );
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the binding tag that mapBindings used to place the root in slot 0.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and stores nothing.
        return true;
    }
}
