package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

/**
 * Holds a scrolling information layout. Twelve named views plus a ConstraintLayout in slot 1 are
 * passed to NeverMenstruatedBindingBase2, and the root NestedScrollView is kept here as
 * mboundView0. The two-argument constructor maps fourteen slots through sViewsWithIds and hands
 * them to the three-argument constructor. That constructor casts each slot in the base's parameter
 * order and then marks the binding dirty. No variables are bound, so executeBindings just clears
 * the flag.
 */
public class NeverMenstruatedBinding5 extends NeverMenstruatedBindingBase2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 13. breathing_parent_layout takes slot 1, and the root in slot 0 has
     * no entry.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.breathing_parent_layout, 1);
        sViewsWithIds.put(R.id.progressLayout, 2);
        sViewsWithIds.put(R.id.app_bar_never_menustruated, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_heading, 5);
        sViewsWithIds.put(R.id.never_menstruated_title_img, 6);
        sViewsWithIds.put(R.id.title_tv_todays_description, 7);
        sViewsWithIds.put(R.id.hormonal_imbalances, 8);
        sViewsWithIds.put(R.id.hormonal_imbalances_discription, 9);
        sViewsWithIds.put(R.id.genteic_conditions, 10);
        sViewsWithIds.put(R.id.genteic_conditions_discription, 11);
        sViewsWithIds.put(R.id.amenorrhea, 12);
        sViewsWithIds.put(R.id.amenorrhea_discription, 13);
    }

    /**
     * The root is kept here, since the base constructor takes no root parameter.
     */
    public final NestedScrollView mboundView0;
    /**
     * The starting value -1 counts as pending; invalidateAll then replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public NeverMenstruatedBinding5(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers slot 0 for the root and slots 1 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public NeverMenstruatedBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base's parameters. For example, amenorrhea in slot 12 comes first,
        // and tv_heading in slot 5 comes last. Slots 1, 2 and 3 must be ConstraintLayouts, and 4
        // and 6 must be ImageViews, or the cast throws ClassCastException.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        // The root is a NestedScrollView here, unlike the ConstraintLayout roots of the other
        // bindings.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so a rebind never sees an unset field.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Always true, even though there is no variable to store.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so nothing is reported as
        // changed.
        return false;
    }

}
