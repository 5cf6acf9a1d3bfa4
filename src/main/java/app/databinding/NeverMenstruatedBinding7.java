/*
 * Binds a scrolling info screen with no data variables. The NestedScrollView root is kept in
 * mboundView0, alongside eight id-mapped views: two ConstraintLayouts, back and title ImageViews,
 * and four TextViews. mapBindings fills nine slots; the children go to the superclass and the root
 * stays in this class. invalidateAll marks the binding dirty at the end of construction, and
 * executeBindings only clears that mark.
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

public class NeverMenstruatedBinding7 extends BaseNeverMenstruatedBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 8. For example, R.id.app_bar_never_menustruated gets slot 2 and
        // is the first ConstraintLayout argument, while R.id.breathing_parent_layout gets slot 1
        // and is the second.
        sViewsWithIds.put(R.id.breathing_parent_layout, 1);
        sViewsWithIds.put(R.id.app_bar_never_menustruated, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_heading, 4);
        sViewsWithIds.put(R.id.never_menstruated_title_img, 5);
        sViewsWithIds.put(R.id.title_tv_todays_description, 6);
        sViewsWithIds.put(R.id.hormonal_imbalances, 7);
        sViewsWithIds.put(R.id.hormonal_imbalances_discription, 8);
    }

    @NonNull
    public final NestedScrollView mboundView0;
    /**
     * Both -1 and the 1 set by invalidateAll count as pending in hasPendingBindings.
     */
    public long mDirtyFlags = -1L;

    public NeverMenstruatedBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public NeverMenstruatedBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4]);
        // Slot 0 is the root, so it must be a NestedScrollView or this cast throws
        // ClassCastException.
        mboundView0 = (NestedScrollView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executes the bindings.
     */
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
}
